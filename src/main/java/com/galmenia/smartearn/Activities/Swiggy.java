/*
 * Fills WebPage's click, runnable, download, dialog and client hooks with the same classes as
 * Mobikwik. It passes 8 to the click listeners and 4 to the rest, where Mobikwik uses 6 and 3.
 * There is no setUrl override, so no address is kept here.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener2;
import app.listeners.ReturnToMainGameListener;
import app.listeners.UrlLoadRunnable;

public class Swiggy extends WebPage {
    public static final int INITIAL_VALUE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // PaytmMall uses ActivityClickListener as its refreshListener, with 7.
        return new ActivityClickListener(this, 8);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // Oyo uses ActionClickListener as its closeListener, with 7.
        return new ActionClickListener(this, 8);
    }

    @Override
    protected Runnable startRunnable() {
        return new UrlLoadRunnable(this, 4);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener2(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener(this, url, userAgent, fileName, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener(4);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // The client argument, not the activity, goes to the listener.
        return new ReturnToMainGameListener(client, 4);
    }

    /**
     * Adds no members to WebPage.Client. Its constructor accepts only a Swiggy.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(Swiggy activity) {
            super(activity);
        }
    }
}
