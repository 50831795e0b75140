/*
 * A WebGame subclass that keeps two pieces of public state: the last page address given to setUrl,
 * and an exitEnabled flag set once the inherited timer finishes. Its listeners, start runnable,
 * web client and no-connection handler come from overridden factory hooks, each creating a new
 * object from this activity, or the client, and a fixed integer. dismissExitDialog lets code
 * outside the class close the inherited exitDialog.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameNavClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartHandler;
import app.listeners.GameCancelClickListener;
import app.listeners.RestartOnClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;

public class PenguinSkip extends WebGame {
    public boolean exitEnabled;
    /**
     * Null until setUrl first runs, then holds the most recent address passed to it.
     */
    public String url;

    @Override
    protected void setUrl(String url) {
        // Assigned before the base call, so anything super.setUrl triggers already sees the new
        // address in this field.
        this.url = url;
        super.setUrl(url);
    }

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base handling; nothing in this class resets it.
        exitEnabled = true;
    }

    public void dismissExitDialog() {
        // exitDialog must already be assigned, otherwise this throws NullPointerException.
        exitDialog.dismiss();
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new SwitchClickListener(this, 28);
    }

    @Override
    protected Runnable startRunnable() {
        return new ClickDispatcher(this, 17);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartHandler(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Both download dialog listeners use 13; the yes listener also gets the url, user agent
        // and file name.
        return new DownloadClickListener6(this, url, userAgent, fileName, 13);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(13);
    }

    @Override
    protected View.OnClickListener exitListener() {
        return new GameNavClickListener(this, 1);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ViewClickListener(this, 29);
    }

    @Override
    protected WebViewClient webClient() {
        return new PenguinSkipRestartListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new RestartOnClickListener(client, 9);
    }
}
