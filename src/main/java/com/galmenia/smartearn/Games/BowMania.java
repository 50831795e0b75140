/*
 * Supplies WebGame's hooks for this web game, each a new object from a shared listener class with
 * a kind number. It overrides startRunnable but not exitWire, so the exit runnable comes from the
 * base class. Downloads start through DownloadPermissionListener2 with kind 5 and are answered
 * with kind 6 listeners.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.CancelDialogListener4;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadPermissionListener2;
import app.listeners.ReturnToMainGameListener;
import app.listeners.SwitchRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class BowMania extends WebGame {

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener2(this, 24);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityActionListener(this, 21);
    }

    @Override
    protected Runnable startRunnable() {
        // SwitchRunnable is the start runnable here with kind 14. BallHope and BasketballFRVR use
        // it as their exit runnable with kinds 12 and 13.
        return new SwitchRunnable(this, 14);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener2(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(6);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainGameListener(client, 5);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(BowMania activity) {
            super(activity);
        }
    }
}
