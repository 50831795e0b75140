package com.galmenia.smartearn.Activities;

/** Toi's WebViewClient, the type its no-connection listener casts to. */
public class ToiRestartListener extends WebPage.Client {
    public ToiRestartListener(Toi activity) {
        super(activity);
    }
}
