/*
 * Overrides WebPage's start, download and no-connection hooks, while the close and refresh
 * listeners come from WebPage because they are not overridden. Each hook builds a new object from
 * this activity (or the given client) and 0.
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

public class AltBalaji extends WebPage {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Returns a new task on each call, constructed with this activity and 0; nothing is run or
     * scheduled by this method itself.
     */
    @Override
    protected Runnable startRunnable() {
        return new FlipDelayTask(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener4(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener3(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartDialogListener(client, 0);
    }

    /**
     * Stores the activity in the public final field outer as well as passing it to WebPage.Client.
     * The field is assigned after super() returns, because Java requires the super call to come
     * first.
     */
    public static class WebClient extends WebPage.Client {
        public final AltBalaji outer;

        public WebClient(AltBalaji activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
