package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** ShadowRunner's WebViewClient, the type its no-connection listener casts to. */
public class ShadowRunnerExitHandler extends WebPage.Client {
    public ShadowRunnerExitHandler(ShadowRunner activity) {
        super(activity);
    }
}
