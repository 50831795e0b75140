/*
 * Configures a WebPage subclass and also records each URL given to setUrl in the public field
 * payUrl before the superclass handles it. The remaining overrides return new listener and
 * runnable objects built from this activity or the supplied client.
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

public class AmazonPay extends WebPage {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the URL most recently passed to setUrl and is null until the first call; because it is
     * public and non-final, other code can overwrite it.
     */
    public String payUrl;

    @Override
    protected void setUrl(String url) {
        this.payUrl = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 0);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 0);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener2(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener3(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainOneListener(client, 0);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(AmazonPay activity) {
            super(activity);
        }
    }
}
