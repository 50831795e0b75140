/*
 * Configures a WebPage screen by overriding its hooks to return new listeners and a nested client,
 * each built around this activity or the supplied client and a number. It also mirrors every
 * address given to setUrl into a public field. MG overrides the same hooks with the same listener
 * classes, using 5, 5 and 2 where FlashScore uses 3, 3 and 1, but has no setUrl override.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.CancelClickListener2;
import app.listeners.DownloadClickListener5;
import app.listeners.DownloadPermissionListener2;
import app.listeners.ReturnHomeDialogListenerSecond;
import app.listeners.SwitchRunnable;

public class FlashScore extends WebPage {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the last value passed to setUrl and stays null until the first call. Because it is
     * public, any code holding the activity can read it.
     */
    public String url;

    @Override
    protected void setUrl(String url) {
        // Assigned before delegating, so the field already holds the new value while WebPage's
        // setUrl runs. No null or empty check is made.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener2(this, 3);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityActionListener(this, 3);
    }

    @Override
    protected Runnable startRunnable() {
        return new SwitchRunnable(this, 1);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener2(this, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener5(this, url, userAgent, fileName, 1);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener2(1);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnHomeDialogListenerSecond(client, 1);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(FlashScore activity) {
            super(activity);
        }
    }
}
