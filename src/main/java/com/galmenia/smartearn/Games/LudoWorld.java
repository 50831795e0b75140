/*
 * Configures one game over WebGame with a countdown flag and overrides that each build a new
 * listener, Runnable or WebViewClient around this activity. The close and refresh listeners come
 * from app.ads. noConnection wraps the client it receives, and the nested LudoWorldWebClient keeps
 * a typed back-reference to the activity.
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

public class LudoWorld extends WebGame {
    public boolean countdownFinished;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set only after super returns, and never reset by this class.
        countdownFinished = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // Both app.ads listeners in this class are built with 1.
        return new DynamicLinkClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new MultiActionClickListener(this, 1);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener5(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 12 matches downloadNo, keeping the yes and no handlers paired.
        return new DownloadClickListener6(this, url, userAgent, fileName, 12);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(12);
    }

    @Override
    protected Runnable exitWire() {
        return new ClickDispatcher(this, 16);
    }

    @Override
    protected WebViewClient webClient() {
        return new LudoWorldWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Wraps the supplied client in the same listener type CrushStack and FunRace use, here
        // with 9.
        return new ExitToMainListener(client, 9);
    }

    public static class LudoWorldWebClient extends WebPage.Client {
        public final LudoWorld outer;

        public LudoWorldWebClient(LudoWorld activity) {
            super(activity);
            // outer is final and assigned once after super, so it always names the activity passed
            // in.
            this.outer = activity;
        }
    }
}
