package com.galmenia.smartearn.Activities;

/** Lenskart's WebViewClient, the type its no-connection listener casts to. */
public class LenskartRestartListener extends WebPage.Client {
    public LenskartRestartListener(Lenskart activity) {
        super(activity);
    }
}
