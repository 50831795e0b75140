package com.galmenia.smartearn.Games;

import android.webkit.WebViewClient;

/** ChopChop's WebViewClient, the type its no-connection listener casts to. */
public class ChopChopExitHandler extends WebViewClient {
    public final ChopChop activity;

    public ChopChopExitHandler(ChopChop activity) {
        this.activity = activity;
    }
}
