/*
 * Supplies a WebPage subclass with its close, refresh, download and no-connection handlers, and
 * each overridden factory builds a new object on every call. The web client is a separate
 * WebPage.Client subclass, and startRunnable() is inherited from WebPage.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActivityClickListener;
import app.listeners.CancelDialogListener2;
import app.listeners.ClickHandler2;
import app.listeners.DownloadClickListener3;
import app.listeners.DownloadStartListener4;
import app.listeners.RestartDialogListener;

public class Beardo extends WebPage {
    public static final int NONE = 0;

    /**
     * The close and refresh listeners both pass 1, while the download-related listeners below pass
     * 0.
     */
    @Override
    protected View.OnClickListener closeListener() {
        return new ClickHandler2(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityClickListener(this, 1);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener4(this, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener3(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener2(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new BeardoRestartListener(this);
    }

    /**
     * The returned listener receives the given client, not this activity, with 0 as its second
     * argument.
     */
    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartDialogListener(client, 0);
    }
}
