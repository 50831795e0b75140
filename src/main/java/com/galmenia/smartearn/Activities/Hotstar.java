/*
 * Overrides only five WebPage hooks, returning new objects built around this activity or the given
 * client with the number 2. The close, refresh and downloadNo hooks are left to WebPage, and none
 * of these listener classes is built by another activity here.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.DownloadClickListener7;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitDialogListener;
import app.listeners.MultiActionRunnable;

public class Hotstar extends WebPage {

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener7(this, url, userAgent, fileName, 2);
    }

    @Override
    protected WebViewClient webClient() {
        return new PageClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitDialogListener(client, 2);
    }

    public static class PageClient extends WebPage.Client {
        /**
         * Final and set once in the constructor after super returns, so it always refers to the
         * Hotstar that created this client.
         */
        public final Hotstar this$0;

        public PageClient(Hotstar activity) {
            super(activity);
            this.this$0 = activity;
        }
    }
}
