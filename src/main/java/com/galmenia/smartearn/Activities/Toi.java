/*
 * A shop page built on WebPage whose close and refresh buttons, download start, download dialog
 * buttons and no-connection button each come from a separate listener class. Each is built with
 * this activity, or its client, and a fixed number: 8 for the two buttons, 4 for the rest. Its
 * WebViewClient is a ToiRestartListener, a plain WebPage.Client, and that same instance is the one
 * onReceivedError hands to noConnection. The URL still comes from the database child named Toi and
 * is loaded by WebPage's default start runnable.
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

public class Toi extends WebPage {
    public static final int NONE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler(this, 8);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener2(this, 8);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener3(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener2(this, url, userAgent, fileName, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelSubsetDialogListener(4);
    }

    @Override
    protected WebViewClient webClient() {
        return new ToiRestartListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartOnClickListener(client, 4);
    }
}
