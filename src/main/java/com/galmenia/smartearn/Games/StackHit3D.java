/*
 * A WebGame subclass that records the latest page address in a public pageUrl field. It also
 * provides close and refresh listeners, start and exit runnables, download handlers, a web client
 * and a no-connection handler through overridden factory hooks. Each hook builds a new object per
 * call from this activity and a fixed integer; the no-connection handler gets the client instead.
 * The nested WebClient holds a StackHit3D-typed reference to the activity it was built with,
 * giving direct access to pageUrl.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameMenuClickListener;
import app.ads.ToolbarClickListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadPermissionListener;
import app.listeners.FinishAndRestartListener;
import app.listeners.FlipDelayTask;
import app.listeners.MultiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class StackHit3D extends WebGame {
    public static final int defaultTheme = 0;
    /**
     * Null until setUrl first runs; unlike some sibling classes, the address is stored under the
     * name pageUrl rather than url.
     */
    public String pageUrl;

    @Override
    protected void setUrl(String url) {
        // Stored before the base call, so anything super.setUrl triggers already sees the new
        // address here.
        this.pageUrl = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ToolbarClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameMenuClickListener(this, 3);
    }

    @Override
    protected Runnable startRunnable() {
        return new FlipDelayTask(this, 24);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name are forwarded unchanged; downloadNo is built with the
        // same value, 12.
        return new DownloadDialogListener(this, url, userAgent, fileName, 12);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(12);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 22);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Uses the supplied client, not this activity.
        return new FinishAndRestartListener(client, 10);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * The same object handed to super, kept with its concrete type so pageUrl can be read
         * without a cast.
         */
        public final StackHit3D outer;

        public WebClient(StackHit3D activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
