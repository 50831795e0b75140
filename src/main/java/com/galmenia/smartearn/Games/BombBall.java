/*
 * Supplies WebGame's hooks for this web game. Instead of exitWire it overrides exitListener and
 * cancelListener, supplying those click listeners directly. Download start uses kind 5 and the yes
 * and no answers kind 6, and webClient returns BombBallRestartListener for the no-connection
 * listener.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener6;
import app.listeners.GameCancelClickListener;
import app.listeners.RestartOnClickListener;
import app.listeners.SwitchClickListener;

public class BombBall extends WebGame {
    public static final int ZERO_VALUE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new SwitchClickListener(this, 21);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ButtonClickListener(this, 23);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes listener keeps the url, user agent and file name. The kind changes from 5 to 6
        // between the start listener and the answer listeners, because each number belongs to its
        // own listener class, not to the game.
        return new DownloadClickListener6(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(6);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new ActivityClickListener(this, 22);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ActionClickListener(this, 25);
    }

    @Override
    protected WebViewClient webClient() {
        return new BombBallRestartListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartOnClickListener(client, 5);
    }
}
