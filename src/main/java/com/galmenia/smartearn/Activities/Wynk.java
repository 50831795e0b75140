/*
 * A shop page built on WebPage that keeps the base close and refresh buttons and start runnable.
 * It replaces the download listener, both download dialog buttons and the no-connection button
 * with listener objects built with this activity, or its WebClient, and the number 4. The URL is
 * read from Url/Wynk.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStarter;
import app.listeners.FinishAndRestartListener;

public class Wynk extends WebPage {
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStarter(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogListener(this, url, userAgent, fileName, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(4);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartListener(client, 4);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Typed as Wynk, unlike the inherited activity field, which is typed WebPage.
         */
        public final Wynk outer;

        public WebClient(Wynk activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
