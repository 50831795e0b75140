package com.galmenia.smartearn.Activities;

/** NykaaFashion's WebViewClient, the type its no-connection listener casts to. */
public class NykaaFashionRestartListener extends WebPage.Client {
    public NykaaFashionRestartListener(NykaaFashion activity) {
        super(activity);
    }
}
