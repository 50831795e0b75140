/*
 * A WebGame subclass that remembers the latest page address in a public url field. It supplies its
 * refresh listener, start and exit runnables, download handlers, web client and no-connection
 * handler through overridden factory hooks. Each hook builds a new object on every call from this
 * activity and a fixed integer. The nested WebClient keeps a typed reference back to the
 * PianoMusic that created it.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameMenuClickListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadPermissionListener;
import app.listeners.FinishAndRestartListener;
import app.listeners.FlipDelayTask;
import app.listeners.MultiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class PianoMusic extends WebGame {
    public static final int DEFAULT_THEME = 0;
    public String url;

    @Override
    protected void setUrl(String url) {
        // Stored before delegating, so the field already holds the new address while the base
        // setUrl runs.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameMenuClickListener(this, 2);
    }

    @Override
    protected Runnable startRunnable() {
        return new FlipDelayTask(this, 23);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The url, user agent and file name pass through unchanged; downloadNo builds its listener
        // with the same value, 11.
        return new DownloadDialogListener(this, url, userAgent, fileName, 11);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(11);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 20);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the client argument rather than this activity.
        return new FinishAndRestartListener(client, 9);
    }

    public static class WebClient extends WebPage.Client {
        /**
         * The same object given to super, kept with its PianoMusic type so public members such as
         * url are reachable without a cast.
         */
        public final PianoMusic outer;

        public WebClient(PianoMusic activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
