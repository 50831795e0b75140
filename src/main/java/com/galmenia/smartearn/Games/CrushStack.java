/*
 * Configures one game on top of WebGame with three pieces. A countdown flag is set when the timer
 * ends. A public startDownload entry forwards to the base download prompt. Overrides each build a
 * new listener, Runnable or WebViewClient. noConnection wraps the client it is given, and the
 * nested CrushStackWebClient keeps a typed back-reference to the activity.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener3;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;
import app.listeners.MultiActionRunnable;
import app.listeners.ViewClickListener;

import com.galmenia.smartearn.Activities.WebPage;

public class CrushStack extends WebGame {
    public static final int initialValue = 0;
    public boolean countdownFinished;

    @Override
    protected void onTimerFinish() {
        // The superclass handler finishes before countdownFinished flips to true. The flag is
        // never reset in this class.
        super.onTimerFinish();
        countdownFinished = true;
    }

    /**
     * Passes all four arguments to showDownloadDialog unchanged and in the same order. It adds no
     * checks, so null or empty values reach the base method as given.
     */
    public void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        showDownloadDialog(url, userAgent, contentDisposition, mimeType);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener3(this, 28);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ViewClickListener(this, 26);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 9 matches downloadNo, keeping the yes and no handlers paired.
        return new DownloadClickListener6(this, url, userAgent, fileName, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(9);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 15);
    }

    @Override
    protected WebViewClient webClient() {
        return new CrushStackWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 7);
    }

    public static class CrushStackWebClient extends WebPage.Client {
        public final CrushStack outer;

        public CrushStackWebClient(CrushStack activity) {
            super(activity);
            // outer is final and set once after super(activity), so it always names the activity
            // this client was made for.
            this.outer = activity;
        }
    }
}
