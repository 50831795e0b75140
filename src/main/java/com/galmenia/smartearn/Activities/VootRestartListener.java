package com.galmenia.smartearn.Activities;

/** Voot's WebViewClient, the type its no-connection listener casts to. */
public class VootRestartListener extends WebPage.Client {
    public VootRestartListener(Voot activity) {
        super(activity);
    }
}
