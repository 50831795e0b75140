/*
 * Adapts WebGame for one game. A flag notes the end of the timer, and overrides return fresh
 * listeners, Runnables and a WebViewClient that hold this activity. It uses the same refresh,
 * start, download, exit and no-connection classes as CubeShift with different values. Its close
 * listener comes from app.ads.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.DeferredAction;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener8;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.galmenia.smartearn.Activities.WebPage;

public class MakeJuice extends WebGame {
    public static final int NO_FLAGS = 0;
    public boolean timeUp;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base handler runs, and never cleared here.
        timeUp = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // This is the app.ads ActionClickListener, not the app.listeners class of the same simple
        // name used by CubeShift and ColorRush.
        return new ActionClickListener(this, 3);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 27);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 18);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 9 matches both downloadNo and downloadListener in this class.
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(9);
    }

    @Override
    protected Runnable exitWire() {
        return new FlipDelayTask(this, 22);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 9);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(MakeJuice activity) {
            // Only forwards the activity to WebPage.Client and keeps no field of its own.
            super(activity);
        }
    }
}
