/*
 * Launches one of four game activities from a GameListFragment, chosen by the index set at
 * construction. Each click first asks UnityAds to load the "video" placement, then calls the
 * fragment's DisplayInterstitial. Only then does it start the game with a "title" extra, so both
 * ad steps run before the game screen opens. Indices 0 to 2 pick ChopChop, WorldBlitz and
 * TowerRush, and any other index opens Dart.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class GameHubClickListener implements View.OnClickListener {
    public final int index;
    public final GameListFragment fragment;

    public GameHubClickListener(GameListFragment fragment2, int i) {
        this.index = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                GameListFragment fragment2 = this.fragment;
                // A null fragment fails here, before any ad load is requested.
                Objects.requireNonNull(fragment2);
                // Only a load request for the "video" placement; this call does not itself show
                // anything.
                UnityAds.load("video");
                fragment2.DisplayInterstitial();
                Intent intent = new Intent(fragment2.activity, ChopChop.class);
                intent.putExtra("title", "Chop Chop");
                // The game starts as soon as DisplayInterstitial returns; nothing in this code
                // waits on an ad result.
                fragment2.startActivity(intent);
                return;
            case 1:
                GameListFragment fragment3 = this.fragment;
                Objects.requireNonNull(fragment3);
                UnityAds.load("video");
                fragment3.DisplayInterstitial();
                Intent intent2 = new Intent(fragment3.activity, WorldBlitz.class);
                intent2.putExtra("title", "World Blitz");
                fragment3.startActivity(intent2);
                return;
            case 2:
                GameListFragment fragment4 = this.fragment;
                Objects.requireNonNull(fragment4);
                UnityAds.load("video");
                fragment4.DisplayInterstitial();
                Intent intent3 = new Intent(fragment4.activity, TowerRush.class);
                intent3.putExtra("title", "Tower Rush");
                fragment4.startActivity(intent3);
                return;
            // Every index except 0, 1 and 2 lands here; for example, 3 and 10 both open Dart.
            default:
                GameListFragment fragment5 = this.fragment;
                Objects.requireNonNull(fragment5);
                UnityAds.load("video");
                fragment5.DisplayInterstitial();
                Intent intent4 = new Intent(fragment5.activity, Dart.class);
                intent4.putExtra("title", "Dart");
                fragment5.startActivity(intent4);
                return;
        }
    }
}
