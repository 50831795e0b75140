/*
 * Fills in WebGame's hooks for one web game, each returning a new listener, runnable or
 * WebViewClient made from a shared app.listeners class and a kind number. It also keeps a flag
 * raised when the inherited timer ends, and copies of the exit and cancel views taken once the
 * exit dialog is shown.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.CancelDialogClickListener;
import app.listeners.DeferredAction;
import app.listeners.DownloadStartListener8;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.galmenia.smartearn.Activities.WebPage;

public class Archery3D extends WebGame {
    public RelativeLayout cancelLayout;
    public RelativeLayout exitLayout;
    public boolean isTimerFinished;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base timer handling returns, and in this class it only ever goes from
        // false to true.
        isTimerFinished = true;
    }

    @Override
    public void showExitDialog() {
        super.showExitDialog();
        // These are copied after super.showExitDialog() returns, so they hold whatever exitButton
        // and cancelButton the base call left behind.
        exitLayout = exitButton;
        cancelLayout = cancelButton;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener(this, 22);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 21);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 11);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name are captured in the listener so a later yes answer
        // still has them. downloadNo needs none of them.
        return new DownloadTwoListener(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogClickListener(5);
    }

    @Override
    protected Runnable exitWire() {
        return new FlipDelayTask(this, 13);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 5);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(Archery3D activity) {
            super(activity);
        }
    }
}
