/*
 * Supplies WebGame's hooks for another web game, each as a fresh object from a shared listener
 * class and a kind number, and raises timeUp once the inherited timer ends. It leaves
 * startRunnable to the base class, and its no-connection listener is handed the WebClient subclass
 * declared at the bottom.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickHandler;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadStartListener9;
import app.listeners.FinishToMainListener;
import app.listeners.SwitchRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class BallHope extends WebGame {
    public static final int NONE = 0;
    public boolean timeUp;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after super.onTimerFinish() returns, so the base handling runs before this flag
        // flips.
        timeUp = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ButtonClickListener(this, 22);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ClickHandler(this, 23);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener9(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Download start, yes and no all use kind 5 here. The yes listener also carries the url,
        // user agent and file name for the confirmed download.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(5);
    }

    @Override
    protected Runnable exitWire() {
        return new SwitchRunnable(this, 12);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishToMainListener(client, 5);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(BallHope activity) {
            super(activity);
        }
    }
}
