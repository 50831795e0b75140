/*
 * Sets up a WebPage screen through overridden hooks that return new listeners and a client, plus a
 * public method that opens the download dialog directly. Fassos matches it class for class, using
 * 3, 2 and 1 where KFC uses 5, 4 and 2.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener3;
import app.listeners.CancelClickListener4;
import app.listeners.DownloadOneListener;
import app.listeners.DownloadStartListener;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.ViewClickListener;

public class KFC extends WebPage {
    public static final int defaultValue = 0;

    /**
     * Passes all four arguments straight through, in order, to showDownloadDialog. They line up
     * with the first four parameters of DownloadListener.onDownloadStart, and none is checked
     * here.
     */
    public void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        showDownloadDialog(url, userAgent, contentDisposition, mimeType);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener3(this, 5);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ViewClickListener(this, 4);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadOneListener(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener4(2);
    }

    @Override
    protected WebViewClient webClient() {
        // KfcExitHandler is a separate top-level class whose constructor accepts only a KFC.
        return new KfcExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainOneClickListener(client, 2);
    }
}
