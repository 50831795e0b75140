/*
 * Adapts WebGame for one game by overriding its listener and Runnable factories, each returning a
 * new object built with this activity. It keeps no instance state. The WebViewClient is an
 * EscapeRunExitHandler, and noConnection wraps whichever client it receives.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.CancelDialogClickListener;
import app.listeners.DownloadStartListener2;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainTwoClickListener;
import app.listeners.SwitchRunnable;
import app.listeners.UrlLoadRunnable;

public class EscapeRun extends WebGame {
    public static final int NONE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ActivityClickListener(this, 26);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // This ActionClickListener is imported from app.ads, not the app.listeners class of the
        // same simple name used elsewhere. It is built with 0.
        return new ActionClickListener(this, 0);
    }

    @Override
    protected Runnable startRunnable() {
        return new UrlLoadRunnable(this, 12);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener2(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 7 matches downloadNo, keeping the two download handlers paired.
        return new DownloadTwoListener(this, url, userAgent, fileName, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogClickListener(7);
    }

    @Override
    protected Runnable exitWire() {
        // Each call builds a separate SwitchRunnable holding this activity.
        return new SwitchRunnable(this, 15);
    }

    @Override
    protected WebViewClient webClient() {
        return new EscapeRunExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 7);
    }
}
