package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** BombBall's WebViewClient, the type its no-connection listener casts to. */
public class BombBallRestartListener extends WebPage.Client {
    public BombBallRestartListener(BombBall activity) {
        super(activity);
    }
}
