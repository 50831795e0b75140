/*
 * Gives the WebGame base class the objects this game needs: close and refresh click listeners, a
 * download listener with yes/no dialog handlers, an exit runnable, a web client and a
 * no-connection handler. Every hook creates a new object per call, built from this activity, or
 * the given client, and a fixed integer. It does not override onTimerFinish and keeps no state of
 * its own.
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

public class NinjaHits extends WebGame {

    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler2(this, 26);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameNavClickListener(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener4(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes and no dialog listeners are both created with 8, and the yes listener also
        // receives the url, user agent and file name.
        return new DownloadClickListener(this, url, userAgent, fileName, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(8);
    }

    @Override
    protected Runnable exitWire() {
        return new DeferredAction(this, 19);
    }

    @Override
    protected WebViewClient webClient() {
        // A new NinjaHitsExitHandler wraps this activity on each call.
        return new NinjaHitsExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 9);
    }
}
