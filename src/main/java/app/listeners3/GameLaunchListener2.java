/*
 * Click handler that opens one of four game activities, chosen by the index fixed at construction.
 * Indexes 0, 1 and 2 each have their own branch, and every other value falls through to the
 * default game. Each branch runs the same three steps in order: UnityAds.load("video"), the host
 * fragment's DisplayInterstitial, and then an Intent to the game class carrying a "title" extra.
 * That Intent is started through the host, with the host's activity as its context.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.SuperBowling;
import com.unity3d.ads.UnityAds;

public final class GameLaunchListener2 implements View.OnClickListener {
    /**
     * Set once by the constructor. Any value other than 0, 1 or 2, including a negative one, takes
     * the default branch.
     */
    public final int index;
    public final GameListFragment host;

    public GameLaunchListener2(GameListFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                UnityAds.load("video");
                host.DisplayInterstitial();

                // The game class is the Intent target, and its display name goes in the "title"
                // extra. Every branch uses that same key.
                Intent intent = new Intent(host.activity, CandyMatch.class);
                intent.putExtra("title", "Candy Match");
                host.startActivity(intent);
                return;
            case 1:
                UnityAds.load("video");
                host.DisplayInterstitial();

                Intent intent2 = new Intent(host.activity, FunRace.class);
                intent2.putExtra("title", "Fun Race");
                host.startActivity(intent2);
                return;
            case 2:
                UnityAds.load("video");
                host.DisplayInterstitial();

                Intent intent4 = new Intent(host.activity, SuperBowling.class);
                intent4.putExtra("title", "Super Bowling");
                host.startActivity(intent4);
                return;
            // Handles index 3 and every other value not matched above.
            default:
                UnityAds.load("video");
                host.DisplayInterstitial();

                Intent intent3 = new Intent(host.activity, CricketFRVR.class);
                intent3.putExtra("title", "Cricket FRVR");
                host.startActivity(intent3);
        }
    }
}
