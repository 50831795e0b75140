/*
 * Overrides every factory hook WebPage exposes in these screens, including startRunnable. The two
 * click listeners take different integers, 7 for close and 6 for refresh, and everything else
 * takes 3. Both public constants are 0.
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

public class Oyo extends WebPage {
    public static final int DEFAULT_FLAGS = 0;
    public static final int defaultFlag = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // McDonalds' closeListener uses ActionClickListener4, the class that serves as refresh
        // here.
        return new ActionClickListener(this, 7);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // Mobikwik and Swiggy use ActionClickListener, the class that serves as close here, for
        // refresh.
        return new ActionClickListener4(this, 6);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 3);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadConfirmListener2(this, url, userAgent, fileName, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener3(3);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the client passed in, not the activity.
        return new ReturnToMainOneListener(client, 3);
    }

    /**
     * Adds no members. Its constructor accepts only an Oyo.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(Oyo activity) {
            super(activity);
        }
    }
}
