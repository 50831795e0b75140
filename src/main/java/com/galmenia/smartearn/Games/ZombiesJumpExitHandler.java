package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** ZombiesJump's WebViewClient, the type its no-connection listener casts to. */
public class ZombiesJumpExitHandler extends WebPage.Client {
    public ZombiesJumpExitHandler(ZombiesJump activity) {
        super(activity);
    }
}
