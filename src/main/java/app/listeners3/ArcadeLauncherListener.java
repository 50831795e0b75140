/*
 * Handles a tap on one of three arcade-game banners. The kind given at construction selects the
 * game. Every branch loads the "video" Unity Ads placement, has the host fragment display its
 * interstitial, and starts the chosen game activity from the host, passing its name as the "title"
 * extra.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.SharkDash;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

// Klicker auf die Arcode Banner, gibt Unityads ein und startet Spiel
public final class ArcadeLauncherListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own cases; every other value, for example 2 or -1, launches the
     * default game.
     */
    public final int kind;
    public final GameListFragment host;

    public ArcadeLauncherListener(GameListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                GameListFragment host = this.host;
                Objects.requireNonNull(host);
                // Each tap calls load again, and its outcome is not checked before the launch
                // below.
                UnityAds.load("video");
                host.DisplayInterstitial();
                // The intent is built on the host's activity field, so that field must already be
                // set when the banner is tapped.
                Intent in = new Intent(host.activity, BubbleShooter.class);
                in.putExtra("title","Bubble Shooter");
                host.startActivity(in);
                return;
            }
            case 1: {
                GameListFragment host = this.host;
                Objects.requireNonNull(host);
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent in = new Intent(host.activity, MonsterBash.class);
                in.putExtra("title","Monster Bash");
                host.startActivity(in);
                return;
            }
            default: {
                GameListFragment host = this.host;
                Objects.requireNonNull(host);
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent in = new Intent(host.activity, SharkDash.class);
                in.putExtra("title","Shark Dash");
                host.startActivity(in);
                return;
            }
        }
    }
}
