package com.galmenia.smartearn.Activities;

/** Dailhunt's WebViewClient, the type its no-connection listener casts to. */
public class DailhuntRestartListener extends WebPage.Client {
    public DailhuntRestartListener(Dailhunt activity) {
        super(activity);
    }
}
