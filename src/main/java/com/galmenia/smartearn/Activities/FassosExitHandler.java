package com.galmenia.smartearn.Activities;

/** Fassos's WebViewClient, the type its no-connection listener casts to. */
public class FassosExitHandler extends WebPage.Client {
    public FassosExitHandler(Fassos activity) {
        super(activity);
    }
}
