/*
 * Supplies WebGame's hooks for this web game, keeping no timer flag and no fields beyond a
 * constant. Each hook builds a new object from a shared listener class and a kind number, and
 * webClient returns BasketballFrvrExitHandler, the client type its no-connection listener expects.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener2;
import app.listeners.ExitToMainTwoClickListener;
import app.listeners.SwitchRunnable;
import app.listeners.UrlLoadRunnable;

public class BasketballFRVR extends WebGame {
    public static final int ZERO = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ActivityClickListener(this, 21);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener(this, 24);
    }

    @Override
    protected Runnable startRunnable() {
        // UrlLoadRunnable kind 11 fills startRunnable here, where other games use DeferredAction
        // or SwitchRunnable.
        return new UrlLoadRunnable(this, 11);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener2(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener(this, url, userAgent, fileName, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(5);
    }

    @Override
    protected Runnable exitWire() {
        return new SwitchRunnable(this, 13);
    }

    @Override
    protected WebViewClient webClient() {
        // A new client is built on each call; nothing here caches it.
        return new BasketballFrvrExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 5);
    }
}
