/*
 * Configures a WebGame screen by overriding its factory hooks. The hooks build close and refresh
 * click listeners, a download listener with yes/no dialog handlers, an exit runnable, a web client
 * and a no-connection handler. Each is a new object per call, given this activity, or the client,
 * and a fixed integer. The public countdownFinished flag becomes true once the inherited timer
 * finishes, so objects holding this activity can check it.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadStartListener3;
import app.listeners.FinishToMainListener;

import com.galmenia.smartearn.Activities.WebPage;

public class RunRace extends WebGame {
    public static final int NO_FLAG = 0;
    /**
     * False until onTimerFinish; nothing in this class sets it back.
     */
    public boolean countdownFinished;

    @Override
    protected void onTimerFinish() {
        // Super runs first, so the flag is still false while the base timer handling executes.
        super.onTimerFinish();
        countdownFinished = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new LoginCheckClickListener(this, 7);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ListClickListener(this, 7);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener3(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes listener receives the url, user agent and file name unchanged; downloadNo is
        // built with the same value, 12.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 12);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(12);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 19);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Uses the client argument rather than the activity to build the handler.
        return new FinishToMainListener(client, 10);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(RunRace activity) {
            super(activity);
        }
    }
}
