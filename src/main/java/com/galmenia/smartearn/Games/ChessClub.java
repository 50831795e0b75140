/*
 * Supplies WebGame's hooks for this web game, keeps its own copy of the url it is given, and
 * raises timeUp when the inherited timer ends. Like BombBall it overrides exitListener and
 * cancelListener rather than exitWire. It returns ChessClubExitHandler as the client its
 * no-connection listener receives.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.CancelClickListener4;
import app.listeners.DownloadOneListener;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.MultiActionRunnable;
import app.listeners.SwitchClickListener;

public class ChessClub extends WebGame {
    public boolean timeUp;
    public String url;

    @Override
    protected void setUrl(String url) {
        // Stored before the base call, so any override reached during super.setUrl already sees
        // the new value in this field.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        timeUp = true;
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 13);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Download start, yes and no use kind 5, and the no-connection listener uses kind 6.
        return new DownloadOneListener(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener4(5);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new SwitchClickListener(this, 22);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ButtonClickListener(this, 24);
    }

    @Override
    protected WebViewClient webClient() {
        return new ChessClubExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainOneClickListener(client, 6);
    }
}
