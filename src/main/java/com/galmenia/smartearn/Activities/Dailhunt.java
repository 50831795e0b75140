/*
 * Provides close, refresh, download and no-connection objects for a WebPage subclass, using a
 * separate WebPage.Client subclass as its web client, and startRunnable() is inherited. The close
 * and refresh listeners get 2, and the other objects that take an integer get 1.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.ClickHandler;
import app.listeners.DownloadClickListener2;
import app.listeners.DownloadStartListener3;
import app.listeners.RestartOnClickListener;

public class Dailhunt extends WebPage {

    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler(this, 2);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener2(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener3(this, 1);
    }

    /**
     * Passes this activity, the three strings unchanged and 1 to the listener; null or empty
     * values are not checked.
     */
    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener2(this, url, userAgent, fileName, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelSubsetDialogListener(1);
    }

    @Override
    protected WebViewClient webClient() {
        return new DailhuntRestartListener(this);
    }

    /**
     * The listener receives the given client, not this activity.
     */
    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartOnClickListener(client, 1);
    }
}
