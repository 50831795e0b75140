/*
 * Configures a WebPage screen only through overridden hooks, each building a new listener or
 * client from this activity or the given client and the number 2. Dominos overrides the same five
 * hooks with identical listener classes but passes 1.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelDialogListener3;
import app.listeners.DownloadClickListener4;
import app.listeners.DownloadPermissionListener;
import app.listeners.FinishAndRestartDialogListener;
import app.listeners.FlipDelayTask;

public class Ixigo extends WebPage {
    public static final int INIT_MARKER = 0;

    @Override
    protected Runnable startRunnable() {
        // A new FlipDelayTask is created on every call; no instance is kept here.
        return new FlipDelayTask(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener4(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener3(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartDialogListener(client, 2);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Final and set once in the constructor, so holders of this client reach the activity as
         * an Ixigo without casting.
         */
        public final Ixigo outer;

        public WebClient(Ixigo activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
