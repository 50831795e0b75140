/*
 * Supplies WebGame's hooks for this web game and raises canExit when the inherited timer ends.
 * Each hook returns a fresh object from a shared listener class with a kind number. Downloads use
 * kind 5 throughout, the no-connection listener uses 6, and ClickDispatcher serves as the exit
 * runnable.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.listeners.DownloadClickListener2;
import app.listeners.DownloadStartListener3;
import app.listeners.FinishToMainListener;

import com.galmenia.smartearn.Activities.WebPage;

public class Chess extends WebGame {
    public static final int RESULT_NONE = 0;
    public boolean canExit;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Raised after super.onTimerFinish(), so the base timer handling runs first.
        canExit = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // ClickHandler kind 26 fills the close hook here. ReferEarnActivity uses the same class
        // with kind 20 and BallHope with 23 for refresh.
        return new ClickHandler(this, 26);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener2(this, 26);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener3(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener2(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelSubsetDialogListener(5);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 12);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishToMainListener(client, 6);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(Chess activity) {
            super(activity);
        }
    }
}
