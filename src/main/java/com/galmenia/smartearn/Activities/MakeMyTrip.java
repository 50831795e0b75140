/*
 * Overrides five WebPage hooks: the three download ones, the web client and the no-connection
 * listener. Each builds a new object with this activity or the given client and the number 2, and
 * none of these listener classes is built by any other activity here.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener7;
import app.listeners.ExitToMainListener2;

public class MakeMyTrip extends WebPage {
    public static final int DEFAULT_MODE = 0;

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener7(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        // A fresh DismissDialogListener on each call, given only the number and not the activity.
        return new DismissDialogListener(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 2);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Adds no state; the activity is only handed to WebPage.Client.
         */
        public WebClient(MakeMyTrip activity) {
            super(activity);
        }
    }
}
