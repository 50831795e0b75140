/*
 * Configures one full-screen game page by swapping each hook of WebGame and its parent page for a
 * listener, runnable or client from shared classes, each built with this activity and a kind
 * number that selects its action. The exit dialog keeps WebGame's delayed wiring, but that wiring
 * reads exitListener and cancelListener, so the two overrides here decide what the dialog's
 * buttons do once WebGame posts the wiring 1200 ms after the dialog shows.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameRewardClickListener;
import app.ads.NavigationClickListener;
import app.ads.RewardClickListener;
import app.ads.SurpriseClickListener;
import app.listeners.CancelClickListener4;
import app.listeners.DownloadOneListener;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.MultiActionRunnable;

public class WorldBlitz extends WebGame {
    public static final int initialFlag = 0;
    public boolean timeUp;

    @Override
    protected void onTimerFinish() {
        // Calling super first keeps WebGame's timerFinished true as well, so code reading either
        // flag sees the minute as over.
        super.onTimerFinish();
        timeUp = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // Replaces WebGame's default, which opened the exit dialog straight away.
        return new RewardClickListener(this, 3);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameRewardClickListener(this, 8);
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 24);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadOneListener(this, url, userAgent, fileName, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener4(7);
    }

    /**
     * WebGame's exitWire calls this when it wires the dialog, so the default of paying the reward
     * and finishing no longer applies.
     */
    @Override
    protected View.OnClickListener exitListener() {
        return new SurpriseClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        // Replaces the default, which only dismissed the dialog.
        return new NavigationClickListener(this, 3);
    }

    @Override
    protected WebViewClient webClient() {
        // The no-connection listener below receives this client, so its concrete type must stay
        // WorldBlitzExitHandler.
        return new WorldBlitzExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainOneClickListener(client, 11);
    }
}
