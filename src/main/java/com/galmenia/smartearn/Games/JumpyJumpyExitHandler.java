package com.galmenia.smartearn.Games;

import android.webkit.WebViewClient;

/** JumpyJumpy's WebViewClient, the type its no-connection listener casts to. */
public class JumpyJumpyExitHandler extends WebViewClient {
    public final JumpyJumpy activity;

    public JumpyJumpyExitHandler(JumpyJumpy activity) {
        this.activity = activity;
    }
}
