package com.galmenia.smartearn.Activities;

/** Arata's WebViewClient, the type its no-connection listener casts to. */
public class ArataExitHandler extends WebPage.Client {
    public ArataExitHandler(Arata activity) {
        super(activity);
    }
}
