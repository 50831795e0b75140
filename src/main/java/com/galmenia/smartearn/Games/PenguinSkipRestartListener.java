package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** PenguinSkip's WebViewClient, the type its no-connection listener casts to. */
public class PenguinSkipRestartListener extends WebPage.Client {
    public PenguinSkipRestartListener(PenguinSkip activity) {
        super(activity);
    }
}
