package com.galmenia.smartearn.Activities;

/** KFC's WebViewClient, the type its no-connection listener casts to. */
public class KfcExitHandler extends WebPage.Client {
    public KfcExitHandler(KFC activity) {
        super(activity);
    }
}
