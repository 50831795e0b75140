/*
 * Supplies a WebGame screen with game-specific objects through overridden factory hooks: close,
 * refresh, exit and cancel click listeners, a start runnable, a download listener and its yes/no
 * dialog handlers, a web client and a no-connection handler. Each hook creates a new object on
 * every call, passing this activity, or the client, and a fixed integer. The public canExit flag
 * turns true once the inherited timer finishes. The web client is a ShadowRunnerExitHandler
 * wrapping this activity.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameRewardClickListener;
import app.ads.NavigationClickListener;
import app.ads.RewardClickListener;
import app.listeners.CancelClickListener4;
import app.listeners.DownloadOneListener;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.MultiActionRunnable;
import app.listeners.SwitchClickListener;

public class ShadowRunner extends WebGame {
    /**
     * Defaults to false, is set only in onTimerFinish here, and is never cleared by this class.
     */
    public boolean canExit;

    @Override
    protected void onTimerFinish() {
        // Base handling comes first, so canExit still reads false for its duration.
        super.onTimerFinish();
        canExit = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new RewardClickListener(this, 2);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameRewardClickListener(this, 6);
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 21);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name are forwarded unchanged; downloadNo gets the same
        // value, 6.
        return new DownloadOneListener(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener4(6);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new SwitchClickListener(this, 29);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new NavigationClickListener(this, 1);
    }

    @Override
    protected WebViewClient webClient() {
        return new ShadowRunnerExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Receives the WebViewClient argument, so the handler works from the client.
        return new ExitToMainOneClickListener(client, 10);
    }
}
