package com.galmenia.smartearn.Games;

import android.webkit.WebViewClient;

/** BallPool's WebViewClient, the type its no-connection listener casts to. */
public class BallPoolExitHandler extends WebViewClient {
    public final BallPool activity;

    public BallPoolExitHandler(BallPool activity) {
        this.activity = activity;
    }
}
