/*
 * A shop page built on WebPage that swaps in its own object for every listener hook except the
 * start runnable. The close and refresh buttons get listeners built with 8. The download start,
 * the download dialog's Yes and Cancel buttons and the no-connection Ok button get ones built with
 * 4. Loading stays as in WebPage: the URL comes from the database child named Ullu and is loaded
 * by the default runnable that reads currentUrl.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener6;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;
import app.listeners.SwitchClickListener;

public class Ullu extends WebPage {

    @Override
    protected View.OnClickListener closeListener() {
        return new SwitchClickListener(this, 8);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ButtonClickListener(this, 8);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener6(this, url, userAgent, fileName, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(4);
    }

    @Override
    protected WebViewClient webClient() {
        return new UlluWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener(client, 4);
    }

    public static class UlluWebClient extends WebPage.Client {
        /**
         * Typed as Ullu, unlike the inherited activity field, which is typed WebPage.
         */
        public final Ullu outer;

        public UlluWebClient(Ullu activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
