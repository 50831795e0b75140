package com.galmenia.smartearn.Activities;

import android.webkit.WebViewClient;

/** Ajio's WebViewClient, the type its no-connection listener casts to. */
public class AjioRestartListener extends WebViewClient {
    public final Ajio activity;

    public AjioRestartListener(Ajio activity) {
        this.activity = activity;
    }
}
