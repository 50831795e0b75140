/*
 * Supplies a WebGame screen with its game-specific collaborators through overridden factory hooks.
 * Each hook builds a new listener, runnable or web client on every call and hands it this activity
 * plus a fixed integer. The no-connection hook is the exception: it gets the WebViewClient passed
 * in rather than the activity. A public canExit flag stays false until the inherited timer
 * finishes, so objects holding this activity can read whether that point has passed.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.LoginCheckClickListener;
import app.ads.NavigationClickListener;
import app.listeners.CancelDialogListener4;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadStartListener9;
import app.listeners.FinishToMainListener;
import app.listeners.SwitchRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class MonsterBash extends WebGame {
    /**
     * Starts false by Java default; onTimerFinish is the only place in this class that sets it,
     * and nothing here clears it again.
     */
    public boolean canExit;

    @Override
    protected void onTimerFinish() {
        // The base handling runs first, so anything reading canExit during it still sees false.
        super.onTimerFinish();
        canExit = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new NavigationClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new LoginCheckClickListener(this, 4);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener9(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name pass through unchanged; downloadNo builds its listener
        // with the same value, 11.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 11);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(11);
    }

    @Override
    protected Runnable exitWire() {
        return new SwitchRunnable(this, 18);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built around the client argument, not this activity, so the listener gets whatever
        // WebViewClient the caller supplies.
        return new FinishToMainListener(client, 9);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(MonsterBash activity) {
            super(activity);
        }
    }
}
