package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** EscapeRun's WebViewClient, the type its no-connection listener casts to. */
public class EscapeRunExitHandler extends WebPage.Client {
    public EscapeRunExitHandler(EscapeRun activity) {
        super(activity);
    }
}
