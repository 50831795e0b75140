/*
 * Overrides only the download listener, the two download-dialog listeners, webClient and
 * noConnection. Close, refresh and startRunnable stay as WebPage defines them. Every listener is
 * built with 3.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStarter;
import app.listeners.FinishAndRestartListener;

public class PrivacyPolicy extends WebPage {
    public static final int INIT_MARKER = 0;

    @Override
    protected DownloadListener downloadListener() {
        // A fresh DownloadStarter is created on every call, tied to this activity.
        return new DownloadStarter(this, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogListener(this, url, userAgent, fileName, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(3);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Wraps the client argument, not the activity.
        return new FinishAndRestartListener(client, 3);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Final reference to the PrivacyPolicy passed in, set after the super call.
         */
        public final PrivacyPolicy outer;

        public WebClient(PrivacyPolicy activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
