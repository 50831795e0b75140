/*
 * Supplies the behaviour of a WebPage subclass by overriding its factory hooks, each of which
 * builds a new listener, runnable or web-client object on every call. Most objects receive this
 * activity and the integer 0; the download-confirm listener also gets the URL, user agent and file
 * name, and the no-connection listener gets a WebViewClient instead of the activity.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener2;
import app.listeners.ReturnToMainGameListener;
import app.listeners.UrlLoadRunnable;

public class ABP extends WebPage {
    public static final int INITIAL_FLAG = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ActivityClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener(this, 0);
    }

    @Override
    protected Runnable startRunnable() {
        return new UrlLoadRunnable(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener2(this, 0);
    }

    /**
     * The three strings go to the new listener unchanged, together with this activity and 0;
     * nothing here checks them for null or emptiness.
     */
    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainGameListener(client, 0);
    }

    /**
     * Adds nothing to WebPage.Client; its constructor only narrows the accepted activity to this
     * class.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(ABP activity) {
            super(activity);
        }
    }
}
