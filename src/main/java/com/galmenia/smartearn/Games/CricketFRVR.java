/*
 * Plugs one game into WebGame by overriding its hooks. Each hook returns a new listener that holds
 * this activity, except noConnection, which wraps the WebViewClient it is given. Unlike several
 * games here, this class keeps no timer flag or other instance state.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActivityActionListener;
import app.listeners.CancelDialogListener4;
import app.listeners.ClickHandler2;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadPermissionListener3;
import app.listeners.ReturnToMainGameListener;

import com.galmenia.smartearn.Activities.WebPage;

public class CricketFRVR extends WebGame {
    public static final int NO_FLAGS = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // Close and refresh both pass 22, but to different listener classes.
        return new ActivityActionListener(this, 22);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ClickHandler2(this, 22);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener3(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Shares 7 with downloadNo, while downloadListener uses 5.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(7);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainGameListener(client, 6);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * Adds nothing to WebPage.Client. Its constructor only narrows the accepted activity to
         * CricketFRVR.
         */
        public WebClient(CricketFRVR activity) {
            super(activity);
        }
    }
}
