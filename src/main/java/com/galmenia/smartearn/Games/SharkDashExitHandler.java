package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** SharkDash's WebViewClient, the type its no-connection listener casts to. */
public class SharkDashExitHandler extends WebPage.Client {
    public SharkDashExitHandler(SharkDash activity) {
        super(activity);
    }
}
