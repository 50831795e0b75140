/*
 * Hooks one game into WebGame. A flag records that the timer ended, and each overridden factory
 * returns a new listener, Runnable or WebViewClient that holds this activity. noConnection only
 * wraps the client passed to it, so which client it gets is decided by the caller.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadStartListener3;
import app.listeners.FinishToMainListener;

import com.galmenia.smartearn.Activities.WebPage;

public class Dart extends WebGame {
    public static final int INITIAL_VALUE = 0;
    public boolean exitEnabled;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // super runs before exitEnabled becomes true. The flag is set only here and never cleared.
        exitEnabled = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // Close and refresh both pass 28, but to different listener classes.
        return new ClickHandler(this, 28);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener2(this, 28);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener3(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 8 matches downloadNo, so the paired download handlers agree.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(8);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 13);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishToMainListener(client, 7);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(Dart activity) {
            // Only forwards the activity to WebPage.Client and keeps no outer field of its own.
            super(activity);
        }
    }
}
