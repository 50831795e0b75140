/*
 * Handles a tap on one of three action-game banners in the game list. The kind fixed at
 * construction picks the game activity. Each branch first loads the "video" Unity Ads placement,
 * then asks the host fragment to show its interstitial, and finally starts the game with its
 * display name under the "title" extra. The host supplies both the context for the intent and the
 * startActivity call.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.StackHit3D;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

// Klicker auf die Actions Banner, gibt Unityads ein und startet Spiel
public final class ActionLauncherListener implements View.OnClickListener {

    /**
     * Chooses the game: 0 and 1 select the first two cases, and any other value, negative or above
     * 1, starts the default game.
     */
    public final int kind;
    public final GameListFragment host;

    public ActionLauncherListener(GameListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                GameListFragment host = this.host;
                // Throws NullPointerException at once if no host was given, before any ad or
                // activity call is made.
                Objects.requireNonNull(host);
                UnityAds.load("video");
                // Nothing here waits on or checks the ad result; the game activity is started as
                // soon as this call returns.
                host.DisplayInterstitial();
                Intent in = new Intent(host.activity, StackHit3D.class);
                in.putExtra("title","Stack Hit 3D");
                host.startActivity(in);
                return;
            }
            case 1: {
                GameListFragment host = this.host;
                Objects.requireNonNull(host);
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent in = new Intent(host.activity, NinjaHits.class);
                in.putExtra("title","Ninja Hits");
                host.startActivity(in);
                return;
            }
            default: {
                GameListFragment host = this.host;
                Objects.requireNonNull(host);
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent in = new Intent(host.activity, BombBall.class);
                in.putExtra("title","Bomb Ball");
                host.startActivity(in);
                return;
            }
        }
    }
}
