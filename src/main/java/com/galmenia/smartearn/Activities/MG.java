/*
 * Configures a WebPage screen by overriding eight hooks that each return a newly built listener,
 * runnable or nested client, passing this activity or the supplied client and a number. FlashScore
 * uses these same classes with 3, 3 and 1 where MG uses 5, 5 and 2, and only FlashScore also
 * overrides setUrl.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.CancelClickListener2;
import app.listeners.DownloadClickListener5;
import app.listeners.DownloadPermissionListener2;
import app.listeners.ReturnHomeDialogListenerSecond;
import app.listeners.SwitchRunnable;

public class MG extends WebPage {

    @Override
    protected View.OnClickListener closeListener() {
        // ActionClickListener2 is also Inshorts' refresh listener, and ActivityActionListener
        // below is Hotels' close listener.
        return new ActionClickListener2(this, 5);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActivityActionListener(this, 5);
    }

    @Override
    protected Runnable startRunnable() {
        // SwitchRunnable is returned as a Runnable, unlike SwitchClickListener, which other
        // screens return as a click listener.
        return new SwitchRunnable(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener2(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener5(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelClickListener2(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ReturnHomeDialogListenerSecond(client, 2);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(MG activity) {
            super(activity);
        }
    }
}
