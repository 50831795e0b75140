/*
 * Configures another full-screen game page by returning shared listener and runnable instances,
 * each keyed by a kind number, in place of WebGame's defaults. It replaces exitWire itself, so the
 * runnable WebGame posts 1200 ms after the exit dialog shows is a DeferredAction rather than the
 * base lambda, and exitListener and cancelListener keep their base versions. showExitDialog also
 * keeps copies of the dialog's two buttons in exitLayout and cancelLayout.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.ads.GameNavClickListener;
import app.listeners.CancelDialogListener;
import app.listeners.ClickHandler2;
import app.listeners.DeferredAction;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener4;
import app.listeners.ExitToMainTwoClickListener;

public class ZombiesJump extends WebGame {
    public static final int initialFlag = 0;
    public RelativeLayout cancelLayout;
    public RelativeLayout exitLayout;
    public boolean timeExpired;

    @Override
    protected void onTimerFinish() {
        // Super first keeps WebGame's timerFinished in step with timeExpired.
        super.onTimerFinish();
        timeExpired = true;
    }

    @Override
    public void showExitDialog() {
        // The base call fills exitButton and cancelButton from the dialog's views, so the copies
        // must come after it; the runnable posted for 1200 ms later runs after both.
        super.showExitDialog();
        exitLayout = exitButton;
        cancelLayout = cancelButton;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler2(this, 29);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameNavClickListener(this, 5);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener4(this, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener(this, url, userAgent, fileName, 12);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(12);
    }

    @Override
    protected Runnable exitWire() {
        // Replaces the base lambda that set both button backgrounds and listeners.
        return new DeferredAction(this, 22);
    }

    @Override
    protected WebViewClient webClient() {
        return new ZombiesJumpExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 11);
    }
}
