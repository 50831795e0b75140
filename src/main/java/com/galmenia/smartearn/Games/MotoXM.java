/*
 * Configures one WebGame screen by overriding the base class's factory hooks, each returning a
 * fresh listener or runnable built from this activity and a fixed integer. Besides close, refresh
 * and download handling, it also overrides startRunnable, exitListener and cancelListener. Its web
 * client is a MotoXmExitHandler wrapping this activity, and its no-connection listener is built
 * from the client passed in. The public exitEnabled flag records that the inherited timer has
 * finished.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameRewardClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.ads.RewardClickListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.MultiActionRunnable;

public class MotoXM extends WebGame {
    public static final int NONE = 0;
    /**
     * False until onTimerFinish runs; it is public so objects given this activity can read it.
     */
    public boolean exitEnabled;

    @Override
    protected void onTimerFinish() {
        // Super runs before the flag is set, so the flag is still false throughout the base timer
        // handling.
        super.onTimerFinish();
        exitEnabled = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new RewardClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameRewardClickListener(this, 3);
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 19);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The download's url, user agent and file name are forwarded unchanged; the matching
        // downloadNo listener gets the same value, 10.
        return new DownloadDialogListener(this, url, userAgent, fileName, 10);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(10);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new LoginCheckClickListener(this, 5);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ListClickListener(this, 4);
    }

    @Override
    protected WebViewClient webClient() {
        return new MotoXmExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Receives the WebViewClient argument, so the handler is tied to the client rather than
        // directly to the activity.
        return new ExitToMainOneClickListener(client, 9);
    }
}
