/*
 * A shop page built on WebPage that copies each URL handed to setUrl into its public url field
 * before the base class loads it. It replaces the start runnable, the download listener, the
 * download dialog's Yes button and the no-connection button with listener objects given this
 * activity, or its PageClient, and the number 4. Close, refresh and Cancel keep WebPage's
 * defaults: finish, reload and cancel.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.DownloadClickListener7;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitDialogListener;
import app.listeners.MultiActionRunnable;

public class TheMomsco extends WebPage {
    public static final int NO_FLAGS = 0;
    public String url;

    @Override
    protected void setUrl(String url) {
        // Stored before super.setUrl so the field already holds the URL when loading starts; with
        // several database children it ends on the last, matching currentUrl.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 4);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 4);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener7(this, url, userAgent, fileName, 4);
    }

    @Override
    protected WebViewClient webClient() {
        return new PageClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitDialogListener(client, 4);
    }

    public static class PageClient extends WebPage.Client {
        /**
         * Holds the activity as TheMomsco, while the inherited activity field is typed WebPage.
         */
        public final TheMomsco this$0;

        public PageClient(TheMomsco activity) {
            super(activity);
            this.this$0 = activity;
        }
    }
}
