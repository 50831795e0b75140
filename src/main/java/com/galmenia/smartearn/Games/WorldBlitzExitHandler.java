package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** WorldBlitz's WebViewClient, the type its no-connection listener casts to. */
public class WorldBlitzExitHandler extends WebPage.Client {
    public WorldBlitzExitHandler(WorldBlitz activity) {
        super(activity);
    }
}
