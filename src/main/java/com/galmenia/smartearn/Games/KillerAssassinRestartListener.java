package com.galmenia.smartearn.Games;

import android.webkit.WebViewClient;

/** KillerAssassin's WebViewClient, the type its no-connection listener casts to. */
public class KillerAssassinRestartListener extends WebViewClient {
    public final KillerAssassin activity;

    public KillerAssassinRestartListener(KillerAssassin activity) {
        this.activity = activity;
    }
}
