/*
 * Supplies WebPage's click, download, dialog and client hooks for this screen. startRunnable is
 * left to WebPage. Both click listeners are built with 6 and the remaining listeners with 3. The
 * nested OlxWebClient records its activity in a final field.
 */
package com.galmenia.smartearn.Activities;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import app.listeners.ButtonClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener6;
import app.listeners.ExitToMainListener;
import app.listeners.GameCancelClickListener;
import app.listeners.SwitchClickListener;

public class Olx extends WebPage {

    @Override
    protected View.OnClickListener closeListener() {
        // MedLife and Snapdeal return SwitchClickListener from refreshListener instead, so here
        // only the integer 6 differs from their use.
        return new SwitchClickListener(this, 6);
    }

    @Override
    protected View.OnClickListener refreshListener() {
        // SarkariResult uses ButtonClickListener as its closeListener, with 7.
        return new ButtonClickListener(this, 6);
    }

    @Override
    protected DownloadListener downloadListener() {
        return new DownloadStartListener6(this, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName) {
        return new DownloadClickListener6(this, url, userAgent, fileName, 3);
    }

    @Override
    protected DialogInterface.OnClickListener downloadNo() {
        return new GameCancelClickListener(3);
    }

    @Override
    protected WebViewClient webClient() {
        return new OlxWebClient(this);
    }

    @Override
    protected DialogInterface.OnClickListener noConnection(WebViewClient client) {
        // Built from the client argument rather than this activity.
        return new ExitToMainListener(client, 3);
    }

    public static class OlxWebClient extends WebPage.Client {
        /**
         * Assigned once in the constructor, after super, and never reassigned.
         */
        public final Olx outer;

        public OlxWebClient(Olx activity) {
            super(activity);
            this.outer = activity;
        }
    }
}
