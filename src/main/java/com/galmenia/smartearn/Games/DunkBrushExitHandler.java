package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** DunkBrush's WebViewClient, the type its no-connection listener casts to. */
public class DunkBrushExitHandler extends WebPage.Client {
    public DunkBrushExitHandler(DunkBrush activity) {
        super(activity);
    }
}
