/*
 * Fits one game into WebGame with a timer flag and overrides for the download listeners, the exit
 * Runnable, the WebViewClient and the no-connection handler. Hooks not overridden here keep
 * WebGame's behaviour. webClient returns a DunkBrushExitHandler bound to this activity.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStarter;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.FlipDelayTask;

public class DunkBrush extends WebGame {
    public static final int defaultValue = 0;
    public boolean exitEnabled;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set only after super returns, and this class never resets it, so it stays true once the
        // timer has ended.
        exitEnabled = true;
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStarter(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes and no handlers share 7, while downloadListener uses 6.
        return new DownloadDialogListener(this, url, userAgent, fileName, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(7);
    }

    @Override
    protected Runnable exitWire() {
        return new FlipDelayTask(this, 18);
    }

    @Override
    protected WebViewClient webClient() {
        // A new client is built on every call, each holding this activity.
        return new DunkBrushExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainOneClickListener(client, 7);
    }
}
