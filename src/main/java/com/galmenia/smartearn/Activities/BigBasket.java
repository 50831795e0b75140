/*
 * Provides a WebPage subclass with new objects for closing, refreshing, starting, downloading and
 * the no-connection case. Each object is built fresh on every call from this activity or the
 * supplied client.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.CancelClickListener2;
import app.listeners.DownloadClickListener5;
import app.listeners.DownloadPermissionListener2;
import app.listeners.ReturnHomeDialogListenerSecond;
import app.listeners.SwitchRunnable;

public class BigBasket extends WebPage {
    public static final int NO_FLAGS = 0;

    /**
     * The close and refresh listeners both pass 1, while the start runnable and the download
     * listeners pass 0.
     */
    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener2(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityActionListener(this, 1);
    }

    /**
     * The Runnable is only constructed here, with this activity and 0; this method neither posts
     * nor runs it.
     */
    @Override
    protected Runnable startRunnable() {
        return new SwitchRunnable(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener2(this, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener5(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener2(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    /**
     * Uses the WebViewClient parameter, not this activity, when building the listener.
     */
    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnHomeDialogListenerSecond(client, 0);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(BigBasket activity) {
            super(activity);
        }
    }
}
