/*
 * Customises a WebPage subclass only in its download handling, web client and no-connection
 * response. The close, refresh and start hooks keep WebPage's behaviour because they are not
 * overridden. Each download and no-connection object receives 0 as its last argument.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener7;
import app.listeners.ExitToMainListener2;

public class BookMyShow extends WebPage {

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener7(this, 0);
    }

    /**
     * The strings reach the listener unchanged, so null or empty values are not filtered here.
     */
    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 0);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(0);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 0);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(BookMyShow activity) {
            super(activity);
        }
    }
}
