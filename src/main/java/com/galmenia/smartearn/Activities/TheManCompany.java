/*
 * A shop page built on WebPage that keeps the base loading flow: the URL is read from the database
 * child named after this class and loaded by the default start runnable. It swaps in its own
 * listener objects for the close and refresh buttons, the download start, both download dialog
 * buttons and the no-connection button. Each listener is given this activity, or the page's
 * WebClient for the no-connection one, plus a fixed number: 8 for the buttons and 4 for the rest.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActivityActionListener;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickHandler2;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadPermissionListener3;
import app.listeners.FinishToMainListener;

public class TheManCompany extends WebPage {
    public static final int UNSET_VALUE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        return new ActivityActionListener(this, 8);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ClickHandler2(this, 8);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener3(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener(this, url, userAgent, fileName, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(4);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishToMainListener(client, 4);
    }

    /**
     * Adds nothing to WebPage.Client; webClient returns this type, and that same instance is what
     * onReceivedError passes to noConnection.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(TheManCompany activity) {
            super(activity);
        }
    }
}
