/*
 * Adapts WebGame for one game by returning freshly built objects from its hooks: a start Runnable,
 * download listeners, an exit Runnable, a WebViewClient and a no-connection handler. A
 * timer-finish override records in a public flag that time ran out. The nested WebClient keeps a
 * typed reference back to the activity alongside what WebPage.Client receives.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadPermissionListener;
import app.listeners.FinishAndRestartListener;
import app.listeners.FlipDelayTask;
import app.listeners.MultiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class CrazyBall3D extends WebGame {
    public static final int ZERO_VALUE = 0;
    public boolean timeExpired;

    @Override
    protected void onTimerFinish() {
        // The base handler runs before timeExpired is set, so it cannot see the flag as true on
        // this call. Nothing here resets it.
        super.onTimerFinish();
        timeExpired = true;
    }

    @Override
    protected Runnable startRunnable() {
        return new FlipDelayTask(this, 16);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Shares the value 5 with downloadNo and downloadListener.
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(5);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 14);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Wraps the client it is given rather than calling webClient, so no new client is made
        // here.
        return new FinishAndRestartListener(client, 6);
    }

    public static class WebClient extends WebPage.Client {
        public final CrazyBall3D outer;

        public WebClient(CrazyBall3D activity) {
            super(activity);
            // outer is final and assigned once, right after the superclass constructor, so it
            // always names the activity passed in.
            this.outer = activity;
        }
    }
}
