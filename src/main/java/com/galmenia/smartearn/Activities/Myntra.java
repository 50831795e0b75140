/*
 * Fills WebPage's factory hooks for this screen, except startRunnable, which keeps WebPage's
 * version. Both click listeners are built with 6 and the rest with 3. noConnection wraps a client,
 * and webClient returns the nested WebClient.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActivityActionListener;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickHandler2;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadPermissionListener3;
import app.listeners.FinishToMainListener;

public class Myntra extends WebPage {

    @Override
    protected View.OnClickListener closeListener() {
        // ActivityActionListener is Quikr's refreshListener, where it is built with 7.
        return new ActivityActionListener(this, 6);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // PaytmMall uses ClickHandler2 as its closeListener, with 7.
        return new ClickHandler2(this, 6);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener3(this, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener(this, url, userAgent, fileName, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(3);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // The client argument is passed through to the listener unchanged.
        return new FinishToMainListener(client, 3);
    }

    /**
     * Adds no members. Only a Myntra can construct it.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(Myntra activity) {
            super(activity);
        }
    }
}
