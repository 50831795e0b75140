package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** BasketballFRVR's WebViewClient, the type its no-connection listener casts to. */
public class BasketballFrvrExitHandler extends WebPage.Client {
    public BasketballFrvrExitHandler(BasketballFRVR activity) {
        super(activity);
    }
}
