package com.galmenia.smartearn.Activities;

/** Inshorts's WebViewClient, the type its no-connection listener casts to. */
public class InshortsRestartListener extends WebPage.Client {
    public InshortsRestartListener(Inshorts activity) {
        super(activity);
    }
}
