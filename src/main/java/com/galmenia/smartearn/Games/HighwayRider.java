/*
 * Fits one game into WebGame with a timer flag plus overrides returning new objects for refresh,
 * start, download, exit, cancel, web client and no-connection handling. Its refresh, exit and
 * cancel listeners come from app.ads rather than app.listeners. It keeps no state besides
 * exitEnabled, and its web client is a HighwayRiderExitHandler.
 */
package com.galmenia.smartearn.Games;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.ads.GameRewardClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStartListener10;
import app.listeners.ExitToMainOneClickListener;
import app.listeners.MultiActionRunnable;

public class HighwayRider extends WebGame {
    public static final int INITIAL_VALUE = 0;
    public static final int initialValue = 0;
    public boolean exitEnabled;

    @Override
    protected void onTimerFinish() {
        super.onTimerFinish();
        // Set after the base handler returns, and never cleared in this class.
        exitEnabled = true;
    }

    @Override
    protected View.OnClickListener refreshListener() {
        return new GameRewardClickListener(this, 0);
    }

    @Override
    protected Runnable startRunnable() {
        return new MultiActionRunnable(this, 17);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener10(this, 6);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        // The 9 matches downloadNo; downloadListener uses 6.
        return new DownloadDialogListener(this, url, userAgent, fileName, 9);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new CancelGameDialogListener(9);
    }

    @Override
    protected View.OnClickListener exitListener() {
        // Built with 2, while cancelListener uses 1 and refreshListener uses 0. All three are
        // app.ads types.
        return new LoginCheckClickListener(this, 2);
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ListClickListener(this, 1);
    }

    @Override
    protected WebViewClient webClient() {
        return new HighwayRiderExitHandler(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Wraps the supplied client and does not call webClient.
        return new ExitToMainOneClickListener(client, 8);
    }
}
