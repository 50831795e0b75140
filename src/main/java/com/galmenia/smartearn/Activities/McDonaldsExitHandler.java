package com.galmenia.smartearn.Activities;

/** McDonalds's WebViewClient, the type its no-connection listener casts to. */
public class McDonaldsExitHandler extends WebPage.Client {
    public McDonaldsExitHandler(McDonalds activity) {
        super(activity);
    }
}
