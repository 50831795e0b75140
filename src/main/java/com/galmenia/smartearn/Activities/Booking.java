/*
 * Returns a new close, refresh, download or no-connection object from each overridden WebPage
 * hook, and startRunnable() is inherited. The close and refresh listeners are built with 1; the
 * download and no-connection ones are built with 0.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.CancelDialogListener5;
import app.listeners.ClickHandler;
import app.listeners.DownloadDialogListener2;
import app.listeners.DownloadStartListener9;
import app.listeners.ReturnToMainTwoListener;

public class Booking extends WebPage {
    public static final int NO_FLAGS = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ButtonClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ClickHandler(this, 1);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener9(this, 0);
    }

    /**
     * Passes this activity, the three strings and 0 straight to the listener; a null or empty file
     * name is not caught here.
     */
    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogListener2(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener5(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    /**
     * Builds the listener from the supplied client instead of this activity, with 0 as the second
     * argument.
     */
    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainTwoListener(client, 0);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(Booking activity) {
            super(activity);
        }
    }
}
