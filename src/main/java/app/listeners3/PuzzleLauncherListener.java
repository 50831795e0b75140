/*
 * Handles a tap on one of three puzzle-game banners. The kind stored at construction selects the
 * game. Each branch loads the "video" Unity Ads placement, asks the host fragment to display its
 * interstitial, and starts the game activity from the host with its display name in the "title"
 * extra.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.MakeJuice;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class PuzzleLauncherListener implements View.OnClickListener {

    public final int kind;
    public final GameListFragment host;

    public PuzzleLauncherListener(GameListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final void onClick(android.view.View view) {
        // Cases without braces share one scope, so each branch needs differently named locals
        // (activity, activity1, activity3 and in, in2, in3).
        switch (this.kind) {
            case 0:
                GameListFragment activity = this.host;
                // A null host fails here with NullPointerException before any ad call.
                Objects.requireNonNull(activity);
                UnityAds.load("video");
                activity.DisplayInterstitial();
                 Intent in = new Intent(activity.activity, FlipBottle.class);
                in.putExtra("title","Flip Bottle");
                activity.startActivity(in);
                return;
            case 1:
                GameListFragment activity1 = this.host;
                Objects.requireNonNull(activity1);
                UnityAds.load("video");
                activity1.DisplayInterstitial();
                Intent in2 = new Intent(activity1.activity, MakeJuice.class);
                in2.putExtra("title","Make Juice");
                activity1.startActivity(in2);
                return;
            // Any kind other than 0 or 1 starts the default game.
            default:
                GameListFragment activity3 = this.host;
                Objects.requireNonNull(activity3);
               UnityAds.load("video");
                activity3.DisplayInterstitial();
                Intent in3 = new Intent(activity3.activity, FallingThrough.class);
                in3.putExtra("title","Falling Through");
                activity3.startActivity(in3);
                return;

        }
    }
}
