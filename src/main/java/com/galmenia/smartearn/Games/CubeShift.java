/*
 * Customizes WebGame for one game. Overrides return new click listeners, Runnables and a
 * WebViewClient. showExitDialog is extended to keep public copies of the base dialog's exit and
 * cancel layouts. There is no timer flag; the only instance state is those two copied references,
 * refilled on every showExitDialog call.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.DeferredAction;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener8;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.galmenia.smartearn.Activities.WebPage;

public class CubeShift extends WebGame {
    public static final int NONE = 0;
    public RelativeLayout cancelLayout;
    public RelativeLayout exitLayout;

    @Override
    public void showExitDialog() {
        // The copies are taken after super returns, so they pick up whatever references the base
        // holds at that point. Before the first call both fields are null. If exitButton or
        // cancelButton is reassigned later, these fields keep the old values until the next call.
        super.showExitDialog();
        exitLayout = exitButton;
        cancelLayout = cancelButton;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener(this, 28);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 24);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 15);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Uses 6 like downloadNo, whereas downloadListener is built with 7.
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(6);
    }

    @Override
    protected Runnable exitWire() {
        // A new FlipDelayTask is created on every call rather than one shared instance.
        return new FlipDelayTask(this, 17);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 7);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(CubeShift activity) {
            super(activity);
        }
    }
}
