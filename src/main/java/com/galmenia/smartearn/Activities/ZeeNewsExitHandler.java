package com.galmenia.smartearn.Activities;

import android.webkit.WebViewClient;

/** ZeeNews's WebViewClient, the type its no-connection listener casts to. */
public class ZeeNewsExitHandler extends WebViewClient {
    public final ZeeNews activity;

    public ZeeNewsExitHandler(ZeeNews activity) {
        this.activity = activity;
    }
}
