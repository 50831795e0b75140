/*
 * Plugs one game into WebGame through overrides. Each returns a new listener holding this
 * activity, except noConnection, which wraps the supplied client. The structure and listener
 * classes match CricketFRVR with different values passed, and the class keeps no instance state.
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

public class FlySafe extends WebGame {
    public static final int DEFAULT_CODE = 0;

    @Override
    protected View.OnClickListener closeListener() {
        // Close and refresh both use 24, but through different listener classes.
        return new ActivityActionListener(this, 24);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ClickHandler2(this, 24);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener3(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 9 matches downloadNo, keeping the yes and no pair consistent.
        return new DownloadConfirmListener(this, url, userAgent, fileName, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListener4(9);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnToMainGameListener(client, 7);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(FlySafe activity) {
            // Adds nothing to WebPage.Client. Its constructor only narrows the accepted activity
            // type to FunRace's sibling FlySafe.
            super(activity);
        }
    }
}
