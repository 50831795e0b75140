/*
 * A WebGame subclass that keeps two pieces of public state, the last page address and an
 * exitEnabled flag, for the objects it hands out to use. setUrl records the address before the
 * base handles it, and onTimerFinish sets the flag after the base handling. The remaining
 * overrides are factory hooks for close, exit and cancel click listeners, a start runnable,
 * download handling, a web client and a no-connection handler. Each builds a new object per call
 * from this activity, or the client, and a fixed integer.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.DynamicLinkClickListener;
import app.ads.GameRewardClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartDispatcher;
import app.listeners.ExitToMainListener2;
import app.listeners.UiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class Quiz extends WebGame {
    public static final int DEFAULT_STATE = 0;
    /**
     * Remains false until the inherited timer finishes; this class never resets it.
     */
    public boolean exitEnabled;
    /**
     * Null until setUrl is first called; each later call overwrites it.
     */
    public String url;

    @Override
    protected void setUrl(String url) {
        // Set before delegating, so anything super.setUrl triggers already sees the new value
        // here.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected void onTimerFinish() {
        // Base timer handling runs with the flag still false.
        super.onTimerFinish();
        exitEnabled = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener4(this, 29);
    }

    @Override
    protected Runnable startRunnable() {
        return new UiActionRunnable(this, 12);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartDispatcher(this, 5);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name pass through as given; downloadNo pairs with the same
        // value, 10.
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 10);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(10);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new GameRewardClickListener(this, 5);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new DynamicLinkClickListener(this, 5);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the supplied client, not from this activity.
        return new ExitToMainListener2(client, 10);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(Quiz activity) {
            super(activity);
        }
    }
}
