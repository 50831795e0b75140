package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** NinjaHits's WebViewClient, the type its no-connection listener casts to. */
public class NinjaHitsExitHandler extends WebPage.Client {
    public NinjaHitsExitHandler(NinjaHits activity) {
        super(activity);
    }
}
