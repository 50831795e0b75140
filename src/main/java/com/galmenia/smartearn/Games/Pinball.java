/*
 * Wires a WebGame screen through overridden factory hooks. Each hook returns a new click listener,
 * download handler, exit runnable, web client or no-connection handler, built from this activity
 * and a fixed integer. A public exitEnabled flag turns true once the inherited timer finishes. The
 * nested PinballWebClient extends WebPage.Client and stores a Pinball-typed reference to its
 * activity, so code holding the client can reach this activity's public state.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.DynamicLinkClickListener;
import app.ads.MultiActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener5;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;

import com.galmenia.smartearn.Activities.WebPage;

public class Pinball extends WebGame {
    public static final int ZERO = 0;
    /**
     * False by default; onTimerFinish is the only place in this class that sets it, and nothing
     * here clears it.
     */
    public boolean exitEnabled;

    @Override
    protected void onTimerFinish() {
        // The base handling completes before the flag changes, so it still reads false during that
        // call.
        super.onTimerFinish();
        exitEnabled = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new DynamicLinkClickListener(this, 4);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new MultiActionClickListener(this, 3);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener5(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes listener gets the url, user agent and file name unchanged; downloadNo uses the
        // same value, 14.
        return new DownloadClickListener6(this, url, userAgent, fileName, 14);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(14);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 18);
    }

    @Override
    protected WebViewClient webClient() {
        return new PinballWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Takes the WebViewClient argument instead of the activity.
        return new ExitToMainListener(client, 10);
    }

    public static class PinballWebClient extends WebPage.Client {
        /**
         * The same activity passed to super, stored with its concrete type so no cast is needed to
         * read exitEnabled.
         */
        public final Pinball outer;

        public PinballWebClient(Pinball activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
