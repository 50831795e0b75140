/*
 * Customizes WebGame for one game and keeps its own copy of the page URL plus public copies of the
 * exit dialog's exit and cancel layouts. setUrl records the URL before delegating, and
 * showExitDialog copies the layouts after delegating. The remaining overrides return new
 * listeners, Runnables or a WebViewClient built around this activity or the given client.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.ads.GameMenuClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadPermissionListener;
import app.listeners.FinishAndRestartListener;
import app.listeners.FlipDelayTask;
import app.listeners.MultiActionRunnable;

import com.galmenia.smartearn.Activities.WebPage;

public class LudoClub extends WebGame {
    public static final int initialValue = 0;
    public RelativeLayout cancelLayout;
    public RelativeLayout exitLayout;
    public String url;

    @Override
    protected void setUrl(String url) {
        // The field is written before super.setUrl runs, so anything reached from the base call
        // already sees the new value here. The value is stored as given, null included.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    public void showExitDialog() {
        super.showExitDialog();
        // Layouts are copied once super returns. They stay null until the first call and are not
        // updated if the base replaces the buttons later.
        exitLayout = exitButton;
        cancelLayout = cancelButton;
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameMenuClickListener(this, 0);
    }

    @Override
    protected Runnable startRunnable() {
        // Each call returns a new FlipDelayTask; none is cached.
        return new FlipDelayTask(this, 21);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadPermissionListener(this, 7);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 8 matches downloadNo.
        return new DownloadDialogClickListener(this, url, userAgent, fileName, 8);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new DismissDialogListener(8);
    }

    @Override
    protected Runnable exitWire() {
        return new MultiActionRunnable(this, 18);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new FinishAndRestartListener(client, 8);
    }

    public static class WebClient extends WebPage.Client {
        public final LudoClub outer;

        public WebClient(LudoClub activity) {
            super(activity);
            // outer is final and assigned after super, so it always names this client's activity.
            this.outer = activity;
        }
    }
}
