package com.galmenia.smartearn.Activities;

/** Ustraa's WebViewClient, the type its no-connection listener casts to. */
public class UstraaExitHandler extends WebPage.Client {
    public UstraaExitHandler(Ustraa activity) {
        super(activity);
    }
}
