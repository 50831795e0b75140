/*
 * Wires a WebPage screen through seven overridden hooks that each construct a fresh listener or
 * nested client with this activity or the given client and a number. Expedia uses the identical
 * set of classes, with 2, 2 and 1 where Jio has 4, 4 and 2. startRunnable is left to WebPage.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener6;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;
import app.listeners.SwitchClickListener;

public class Jio extends WebPage {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // SwitchClickListener closes here but is Goibibo's refresh listener, and
        // ButtonClickListener below is FoodTrack's close listener.
        return new SwitchClickListener(this, 4);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ButtonClickListener(this, 4);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener6(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new JioWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 2);
    }

    public static class JioWebClient extends WebPage.Client {
        /**
         * Final and assigned once, after super, so it always refers to the Jio that built this
         * client.
         */
        public final Jio outer;

        public JioWebClient(Jio activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
