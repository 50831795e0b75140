/*
 * Wires a WebPage screen by overriding seven hooks, each returning a newly built listener or web
 * client that gets this activity or the supplied client together with a small number. Jio uses
 * exactly these listener classes, passing 4, 4 and 2 where Expedia passes 2, 2 and 1.
 * startRunnable is not overridden, so WebPage's own version stays in effect.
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

public class Expedia extends WebPage {
    public static final int NO_THEME = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // Goibibo's refreshListener returns this same SwitchClickListener class with 3, so the
        // class is not tied to the close hook.
        return new SwitchClickListener(this, 2);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ButtonClickListener(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener6(this, url, userAgent, fileName, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(1);
    }

    @Override
    protected WebViewClient webClient() {
        return new ExpediaWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 1);
    }

    public static class ExpediaWebClient extends WebPage.Client {
        /**
         * Final and assigned once, after super has run, so it always points at the Expedia that
         * created this client.
         */
        public final Expedia outer;

        public ExpediaWebClient(Expedia activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
