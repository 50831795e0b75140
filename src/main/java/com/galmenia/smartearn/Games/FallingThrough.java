/*
 * Configures one game on WebGame with a timer flag, a helper that dismisses the inherited exit
 * dialog, and overrides that build new listeners, a start Runnable and a WebViewClient. Unlike
 * most games here, it supplies its own exit and cancel listeners. noConnection wraps the client it
 * is given in a RestartOnClickListener.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActivityActionListener;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListener2;
import app.listeners.DownloadStartHandler;
import app.listeners.RestartOnClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;

public class FallingThrough extends WebGame {
    public boolean canExit;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // super runs before canExit is set, and nothing in this class clears canExit.
        canExit = true;
    }

    public void dismissExitDialog() {
        // exitDialog must already exist. This method does no null check, so calling it before the
        // dialog is created throws NullPointerException.
        exitDialog.dismiss();
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new SwitchClickListener(this, 25);
    }

    @Override
    protected Runnable startRunnable() {
        return new ClickDispatcher(this, 14);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartHandler(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 6 matches downloadNo, while downloadListener uses 5.
        return new DownloadClickListener2(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelSubsetDialogListener(6);
    }

    @Override
    protected View.OnClickListener exitListener() {
        // The exit and cancel buttons get different listener classes, each a new instance per
        // call.
        return new ActivityActionListener(this, 23);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ViewClickListener(this, 27);
    }

    @Override
    protected WebViewClient webClient() {
        return new FallingThroughRestartListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartOnClickListener(client, 7);
    }
}
