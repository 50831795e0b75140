package com.galmenia.smartearn.Activities;

/** Paytm's WebViewClient, the type its no-connection listener casts to. */
public class PaytmExitHandler extends WebPage.Client {
    public PaytmExitHandler(Paytm activity) {
        super(activity);
    }
}
