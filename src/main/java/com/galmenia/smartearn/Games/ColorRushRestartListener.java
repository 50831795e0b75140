package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** ColorRush's WebViewClient, the type its no-connection listener casts to. */
public class ColorRushRestartListener extends WebPage.Client {
    public ColorRushRestartListener(ColorRush activity) {
        super(activity);
    }
}
