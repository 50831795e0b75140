package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** SpinBottle's WebViewClient, the type its no-connection listener casts to. */
public class SpinBottleRestartListener extends WebPage.Client {
    public SpinBottleRestartListener(SpinBottle activity) {
        super(activity);
    }
}
