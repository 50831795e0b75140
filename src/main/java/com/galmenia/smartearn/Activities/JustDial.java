/*
 * Configures a WebPage screen by overriding eight hooks. Each returns a newly built listener,
 * runnable or nested client that receives this activity or the supplied client and a number. The
 * two click listeners use different classes and numbers, 5 for close and 4 for refresh, while the
 * remaining hooks all pass 2.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.CancelClickListener3;
import app.listeners.DeferredAction;
import app.listeners.DownloadConfirmListener2;
import app.listeners.DownloadStartListener8;
import app.listeners.ReturnToMainOneListener;

public class JustDial extends WebPage {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // ActionClickListener and ActionClickListener4 are distinct classes. The latter is also
        // FreeCharge's close listener, built there with 3.
        return new ActionClickListener(this, 5);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 4);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener2(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener3(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Gets the client passed to noConnection, not the activity.
        return new ReturnToMainOneListener(client, 2);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(JustDial activity) {
            super(activity);
        }
    }
}
