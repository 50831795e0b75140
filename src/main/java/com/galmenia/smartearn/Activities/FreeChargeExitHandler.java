package com.galmenia.smartearn.Activities;

/** FreeCharge's WebViewClient, the type its no-connection listener casts to. */
public class FreeChargeExitHandler extends WebPage.Client {
    public FreeChargeExitHandler(FreeCharge activity) {
        super(activity);
    }
}
