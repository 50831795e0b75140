/*
 * Sets up a WebPage screen only through overridden factory hooks. Each hook builds a new listener
 * from app.listeners on every call, passing this activity (or, in noConnection, the given client)
 * and the number 1. Ixigo overrides the same five hooks with the same listener classes but passes
 * 2, so that number is the only difference between the two here.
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

public class Dominos extends WebPage {
    public static final int DEFAULT_THEME = 0;

    @Override
    protected Runnable startRunnable() {
        return new FlipDelayTask(this, 1);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener4(this, url, userAgent, fileName, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener3(1);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartDialogListener(client, 1);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Final and set once in the constructor, so anything holding this client reaches the
         * activity as a Dominos without a cast.
         */
        public final Dominos outer;

        public WebClient(Dominos activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
