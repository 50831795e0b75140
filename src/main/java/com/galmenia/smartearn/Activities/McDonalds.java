/*
 * Configures one WebPage screen by overriding its factory hooks. Each hook returns an
 * app.listeners object built from this activity and an integer; noConnection builds its listener
 * from a WebViewClient instead. The activity also keeps its own copy of the address given to
 * setUrl. refreshListener is not overridden here, so WebPage's own version applies.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener4;
import app.listeners.CancelDialogClickListener;
import app.listeners.DownloadStartDispatcher;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainTwoClickListener;
import app.listeners.UiActionRunnable;

public class McDonalds extends WebPage {
    public static final int NONE = 0;
    public String url;

    @Override
    protected void setUrl(String url) {
        // The field is set before super.setUrl runs, so it already holds the new address during
        // that call.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener closeListener() {
        // SastiTicket builds the same listener classes in every hook, passing 7 and 3 where this
        // class passes 5 and 2.
        return new ActionClickListener4(this, 5);
    }

    @Override
    protected Runnable startRunnable() {
        return new UiActionRunnable(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartDispatcher(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadTwoListener(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogClickListener(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new McDonaldsExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainTwoClickListener(client, 2);
    }
}
