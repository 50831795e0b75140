/*
 * Configures a WebPage screen by overriding each factory hook it uses. The click listeners are
 * built with 5 and the runnable, download and dialog listeners with 2. setUrl also keeps the
 * address in a public field. The nested WebClient supplies a client type that only accepts a
 * MedLife.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.CancelDialogListenerB;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListenerAlt;
import app.listeners.DownloadStartHandler;
import app.listeners.ReturnToMainListener;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;

public class MedLife extends WebPage {
    public static final int DEFAULT_FLAGS = 0;
    public String url;

    @Override
    protected void setUrl(String url) {
        // Assigned before delegating, so the field is already current while super.setUrl runs.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected View.OnClickListener closeListener() {
        // Snapdeal uses the same seven listener classes with 7 and 3 in place of 5 and 2.
        return new ViewClickListener(this, 5);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // Olx returns SwitchClickListener from closeListener rather than refreshListener, passing
        // 6.
        return new SwitchClickListener(this, 5);
    }

    @Override
    protected Runnable startRunnable() {
        return new ClickDispatcher(this, 2);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartHandler(this, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListenerAlt(this, url, userAgent, fileName, 2);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogListenerB(2);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the client passed in, not from the activity.
        return new ReturnToMainListener(client, 2);
    }

    /**
     * Adds no members to WebPage.Client. Its constructor requires a MedLife, so this client cannot
     * be built for another screen.
     */
    public static class WebClient extends WebPage.Client {
        public WebClient(MedLife activity) {
            super(activity);
        }
    }
}
