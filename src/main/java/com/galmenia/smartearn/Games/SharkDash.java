/*
 * Overrides the WebGame factory hooks to provide this game's close and refresh listeners, download
 * listener and yes/no dialog handlers, exit runnable, web client and no-connection handler. Each
 * hook builds a new object from this activity, or the client, and a fixed integer. A public
 * countdownFinished flag records that the inherited timer has finished.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameNavClickListener;
import app.listeners.CancelDialogListener;
import app.listeners.ClickHandler2;
import app.listeners.DeferredAction;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener4;
import app.listeners.ExitToMainTwoClickListener;

public class SharkDash extends WebGame {
    /**
     * False until onTimerFinish runs; this class never clears it.
     */
    public boolean countdownFinished;

    @Override
    protected void onTimerFinish() {
        // Super runs first, so the flag still reads false during base timer handling.
        super.onTimerFinish();
        countdownFinished = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler2(this, 27);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameNavClickListener(this, 3);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener4(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes and no listeners are both built with 10; the yes listener also gets the url,
        // user agent and file name.
        return new DownloadClickListener(this, url, userAgent, fileName, 10);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(10);
    }

    @Override
    protected Runnable exitWire() {
        return new DeferredAction(this, 20);
    }

    @Override
    protected WebViewClient webClient() {
        // Each call wraps this activity in a new SharkDashExitHandler.
        return new SharkDashExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 10);
    }
}
