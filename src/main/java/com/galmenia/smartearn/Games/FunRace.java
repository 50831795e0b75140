/*
 * Customizes WebGame for one game with two kinds of state. A flag is set when the timer finishes,
 * and public copies of the exit dialog's exit and cancel layouts are refreshed on every
 * showExitDialog call. The other overrides each return a new listener, Runnable or WebViewClient.
 * The nested FunRaceWebClient keeps a typed reference back to the activity.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.ads.MultiActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener5;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;

import com.galmenia.smartearn.Activities.WebPage;

public class FunRace extends WebGame {
    public static final int defaultFlag = 0;
    public RelativeLayout cancelView;
    public boolean countdownFinished;
    public RelativeLayout exitView;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base handler runs, and never reset in this class.
        countdownFinished = true;
    }

    @Override
    public void showExitDialog() {
        // The copies are made only after super returns, so the fields mirror the base references
        // at that moment. They are null before the first call and go stale if those references are
        // later replaced, until the dialog is shown again.
        super.showExitDialog();
        exitView = exitButton;
        cancelView = cancelButton;
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // Imported from app.ads and built with 0.
        return new MultiActionClickListener(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener5(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 10 matches downloadNo.
        return new DownloadClickListener6(this, url, userAgent, fileName, 10);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(10);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 15);
    }

    @Override
    protected WebViewClient webClient() {
        return new FunRaceWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 8);
    }

    public static class FunRaceWebClient extends WebPage.Client {
        public final FunRace outer;

        public FunRaceWebClient(FunRace activity) {
            super(activity);
            // outer is final and set right after super, so it always refers to the activity that
            // built this client.
            this.outer = activity;
        }
    }
}
