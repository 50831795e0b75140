/*
 * Overrides WebPage's refresh, download, web-client and no-connection hooks so that each returns a
 * new object built with this activity (or the given client) and 0. closeListener() and
 * startRunnable() are not overridden, so whatever WebPage provides for them applies here.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener3;
import app.listeners.CancelClickListener;
import app.listeners.DownloadStartListener5;
import app.listeners.ReturnHomeDialogListener;
import app.listeners.SecondDownloadClickListener;

public class AajTak extends WebPage {

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener3(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener5(this, 0);
    }

    /**
     * The URL, user agent and file name pass through unchecked to the listener, which is also
     * given this activity and 0.
     */
    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new SecondDownloadClickListener(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnHomeDialogListener(client, 0);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(AajTak activity) {
            super(activity);
        }
    }
}
