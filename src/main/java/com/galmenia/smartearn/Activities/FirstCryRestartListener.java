package com.galmenia.smartearn.Activities;

/** FirstCry's WebViewClient, the type its no-connection listener casts to. */
public class FirstCryRestartListener extends WebPage.Client {
    public FirstCryRestartListener(FirstCry activity) {
        super(activity);
    }
}
