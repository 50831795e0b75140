package com.galmenia.smartearn.Activities;

/** Beardo's WebViewClient, the type its no-connection listener casts to. */
public class BeardoRestartListener extends WebPage.Client {
    public BeardoRestartListener(Beardo activity) {
        super(activity);
    }
}
