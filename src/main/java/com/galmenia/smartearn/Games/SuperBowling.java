/*
 * Overrides WebGame factory hooks to supply close, refresh and cancel click listeners, a start
 * runnable, a download listener with yes/no dialog handlers, a web client and a no-connection
 * handler. Each hook returns a new object built from this activity, or the client, and a fixed
 * integer. It overrides neither onTimerFinish, exitWire nor exitListener, so it keeps no exit flag
 * of its own. The nested WebClient only narrows its constructor parameter to SuperBowling.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.ListClickListener;
import app.ads.ToolbarClickListener;
import app.listeners.ActivityActionListener;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadPermissionListener2;
import app.listeners.ReturnToMainGameListener;
import app.listeners.SwitchRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class SuperBowling extends WebGame {
    public static final int defaultFlag = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ListClickListener(this, 8);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityActionListener(this, 28);
    }

    @Override
    protected Runnable startRunnable() {
        return new SwitchRunnable(this, 20);
    }

    @Override
    protected DownloadListener downloadListener() {
        // A new download listener is created on each call, built with 8.
        return new DownloadPermissionListener2(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name pass through unchanged; the paired downloadNo uses the
        // same value, 11.
        return new DownloadClickListener(this, url, userAgent, fileName, 11);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(11);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ToolbarClickListener(this, 1);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the WebViewClient argument rather than the activity.
        return new ReturnToMainGameListener(client, 10);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(SuperBowling activity) {
            super(activity);
        }
    }
}
