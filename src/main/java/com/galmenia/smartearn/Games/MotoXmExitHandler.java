package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** MotoXM's WebViewClient, the type its no-connection listener casts to. */
public class MotoXmExitHandler extends WebPage.Client {
    public MotoXmExitHandler(MotoXM activity) {
        super(activity);
    }
}
