package com.galmenia.smartearn.Activities;

/** PaytmMall's WebViewClient, the type its no-connection listener casts to. */
public class PaytmMallRestartListener extends WebPage.Client {
    public PaytmMallRestartListener(PaytmMall activity) {
        super(activity);
    }
}
