package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** HighwayRider's WebViewClient, the type its no-connection listener casts to. */
public class HighwayRiderExitHandler extends WebPage.Client {
    public HighwayRiderExitHandler(HighwayRider activity) {
        super(activity);
    }
}
