/*
 * Supplies only the download, exit-runnable and connection hooks of WebGame for this web game,
 * leaving close, refresh and start to the base class. Its WebClient keeps a direct reference to
 * the activity in outer, besides the one handed to WebPage.Client.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelGameDialogListener;
import app.listeners.DeferredAction;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStartListener7;
import app.listeners.FinishAndRestartListener;

import com.galmenia.smartearn.Activities.WebPage;

public class BounceBounce extends WebGame {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener7(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogListener(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(6);
    }

    @Override
    protected Runnable exitWire() {
        // DeferredAction kind 12 is the exit runnable here. Archery3D and CandyMatch use
        // DeferredAction with kinds 11 and 13 as their start runnable.
        return new DeferredAction(this, 12);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartListener(client, 5);
    }

    public static class WebClient extends WebPage.Client {
        public final BounceBounce outer;

        public WebClient(BounceBounce activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
