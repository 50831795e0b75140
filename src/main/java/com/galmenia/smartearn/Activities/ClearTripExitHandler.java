package com.galmenia.smartearn.Activities;

/** ClearTrip's WebViewClient, the type its no-connection listener casts to. */
public class ClearTripExitHandler extends WebPage.Client {
    public ClearTripExitHandler(ClearTrip activity) {
        super(activity);
    }
}
