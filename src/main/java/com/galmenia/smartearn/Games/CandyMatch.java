/*
 * Supplies WebGame's hooks with the same listener classes Archery3D uses but different kinds, and
 * raises countdownFinished when the inherited timer ends. Because the classes match, the kind
 * number is what separates this game's behaviour from Archery3D's in each hook.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.CancelDialogClickListener;
import app.listeners.DeferredAction;
import app.listeners.DownloadStartListener8;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.galmenia.smartearn.Activities.WebPage;

public class CandyMatch extends WebGame {
    public static final int DEFAULT_STYLE = 0;
    public boolean countdownFinished;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base handling, and no code in this class clears it again.
        countdownFinished = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new ActionClickListener(this, 26);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new ActionClickListener4(this, 22);
    }

    @Override
    protected Runnable startRunnable() {
        return new DeferredAction(this, 13);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener8(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // Kind 6 runs through all three download hooks and the no-connection listener, one more
        // than Archery3D's 5 for the same classes.
        return new DownloadTwoListener(this, url, userAgent, fileName, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelDialogClickListener(6);
    }

    @Override
    protected Runnable exitWire() {
        // FlipDelayTask takes kind 15 here, against 13 in Archery3D and 12 in ReferEarnActivity's
        // delayed task.
        return new FlipDelayTask(this, 15);
    }

    @Override
    protected WebViewClient webClient() {
        return new WebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        return new ExitToMainListener2(client, 6);
    }

    public static class WebClient extends WebPage.Client {
        public WebClient(CandyMatch activity) {
            super(activity);
        }
    }
}
