/*
 * Configures a WebGame screen through overridden factory hooks for close, refresh, exit and cancel
 * click listeners, download handling, a web client and a no-connection handler. Each hook returns
 * a new object built from this activity, or the given client, and a fixed integer. It overrides
 * neither startRunnable nor exitWire. A public canExit flag becomes true once the inherited timer
 * finishes, for objects holding this activity to read.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.NavigationClickListener;
import app.ads.SurpriseClickListener;
import app.listeners.ActivityActionListener;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.ClickHandler2;
import app.listeners.DownloadClickListener2;
import app.listeners.DownloadStartListener6;
import app.listeners.RestartOnClickListener;

public class SpinBottle extends WebGame {
    public static final int unset = 0;
    /**
     * False by default; onTimerFinish is the only setter in this class, and nothing here resets
     * it.
     */
    public boolean canExit;

    @Override
    protected void onTimerFinish() {
        // Base handling finishes before the flag is set, so canExit is false throughout it.
        super.onTimerFinish();
        canExit = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new SurpriseClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new NavigationClickListener(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Passes the url, user agent and file name unchanged; downloadNo uses the same value, 8.
        return new DownloadClickListener2(this, url, userAgent, fileName, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelSubsetDialogListener(8);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new ActivityActionListener(this, 27);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ClickHandler2(this, 28);
    }

    @Override
    protected WebViewClient webClient() {
        return new SpinBottleRestartListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the client argument rather than the activity.
        return new RestartOnClickListener(client, 10);
    }
}
