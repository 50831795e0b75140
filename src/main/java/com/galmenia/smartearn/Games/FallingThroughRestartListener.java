package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** FallingThrough's WebViewClient, the type its no-connection listener casts to. */
public class FallingThroughRestartListener extends WebPage.Client {
    public FallingThroughRestartListener(FallingThrough activity) {
        super(activity);
    }
}
