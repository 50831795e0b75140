/*
 * Supplies WebGame's hooks for this web game and raises exitAllowed once the inherited timer ends.
 * It also exposes startDownload, a public entry that forwards straight to the inherited
 * showDownloadDialog, so code holding this activity can open the download dialog directly. Its own
 * WebClient subclass keeps the activity in outer.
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

public class BubbleShooter extends WebGame {
    public boolean exitAllowed;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        exitAllowed = true;
    }

    /**
     * Takes the first four arguments of DownloadListener.onDownloadStart, dropping the content
     * length, and passes them unchanged to showDownloadDialog.
     */
    public void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        showDownloadDialog(url, userAgent, contentDisposition, mimeType);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener3(this, 26);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ViewClickListener(this, 24);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Both answer listeners use kind 7, while the start listener uses 5 and the no-connection
        // listener 6.
        return new DownloadClickListener6(this, url, userAgent, fileName, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(7);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 12);
    }

    @Override
    protected WebViewClient webClient() {
        return new BubbleShooterWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 6);
    }

    public static class BubbleShooterWebClient extends WebPage.Client {
        public final BubbleShooter outer;

        public BubbleShooterWebClient(BubbleShooter activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
