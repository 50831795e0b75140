/*
 * A WebGame subclass that keeps three pieces of public state: a canExit flag set when the
 * inherited timer finishes, and the exit and cancel buttons captured each time the exit dialog is
 * shown. Its close listener, start and exit runnables, download handlers, web client and
 * no-connection handler come from overridden factory hooks. Each builds a new object from this
 * activity, or the client, and a fixed integer.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.ads.ActionClickListener;
import app.listeners.CancelDialogClickListener;
import app.listeners.DeferredAction;
import app.listeners.DownloadStartListener8;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.galmenia.smartearn.Activities.WebPage;

public class UNO extends WebGame {
    /**
     * False until onTimerFinish runs; nothing in this class resets it.
     */
    public boolean canExit;
    /**
     * Null until showExitDialog first runs, then holds whatever cancelButton referenced at that
     * moment.
     */
    public RelativeLayout cancelView;
    public RelativeLayout exitView;

    @Override
    protected void onTimerFinish() {
        // Super first, so canExit still reads false during base timer handling.
        super.onTimerFinish();
        canExit = true;
    }

    @Override
    public void showExitDialog() {
        // The buttons are copied only after the base call returns, so the fields hold the values
        // cancelButton and exitButton have once the dialog is shown; each call overwrites them.
        super.showExitDialog();
        exitView = exitButton;
        cancelView = cancelButton;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener(this, 7);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 21);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 10);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name pass through unchanged; downloadNo uses the same
        // value, 8.
        return new DownloadTwoListener(this, url, userAgent, fileName, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogClickListener(8);
    }

    @Override
    protected Runnable exitWire() {
        return new FlipDelayTask(this, 25);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the supplied client rather than this activity.
        return new ExitToMainListener2(client, 11);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(UNO activity) {
            super(activity);
        }
    }
}
