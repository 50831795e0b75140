package com.galmenia.smartearn.Games;

import com.galmenia.smartearn.Activities.WebPage;

/** ChessClub's WebViewClient, the type its no-connection listener casts to. */
public class ChessClubExitHandler extends WebPage.Client {
    public ChessClubExitHandler(ChessClub activity) {
        super(activity);
    }
}
