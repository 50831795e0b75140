/*
 * Configures a WebGame screen through overridden factory hooks: close and refresh listeners,
 * download handling, an exit runnable, a web client and a no-connection handler. Each hook creates
 * a new object per call from this activity, or the client, and a fixed integer. startDownload
 * gives code holding this activity a public way to reach the inherited download dialog. The nested
 * TowerRushWebClient keeps a typed reference back to its TowerRush.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.AdRewardClickListener;
import app.ads.MultiActionClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;
import app.listeners.MultiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class TowerRush extends WebGame {

    /**
     * Public pass-through that forwards all four arguments unchanged and adds no checks of its
     * own, so null or empty values reach showDownloadDialog as given.
     */
    public void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        showDownloadDialog(url, userAgent, contentDisposition, mimeType);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new MultiActionClickListener(this, 5);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new AdRewardClickListener(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The yes listener gets the url, user agent and file name; downloadNo is built with the
        // same value, 15.
        return new DownloadClickListener6(this, url, userAgent, fileName, 15);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(15);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 23);
    }

    @Override
    protected WebViewClient webClient() {
        return new TowerRushWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Uses the client argument, not this activity.
        return new ExitToMainListener(client, 11);
    }

    public static class TowerRushWebClient extends WebPage.Client {
        /**
         * The same activity given to super, kept as TowerRush so its public methods such as
         * startDownload are callable without a cast.
         */
        public final TowerRush outer;

        public TowerRushWebClient(TowerRush activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
