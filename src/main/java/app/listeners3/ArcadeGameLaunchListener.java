/*
 * Click handler for a list of games: the index fixed at construction picks one of four game
 * activities to open. Every click, whichever game it picks, first requests a Unity Ads load for
 * the "video" placement and asks the owning fragment to show its interstitial. It then starts the
 * game activity with a "title" extra naming the game.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.WaterSlide;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class ArcadeGameLaunchListener implements View.OnClickListener {
  /**
   * Position of the tapped entry. 0, 1 and 2 select specific games, and every other value,
   * negative ones included, opens the default game.
   */
  public final int index;

  public final GameListFragment activity;

  public ArcadeGameLaunchListener(GameListFragment activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        GameListFragment fragment = this.activity;

        // Throws a NullPointerException at click time if the listener was built with a null
        // fragment, before any ad or launch work begins.
        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();

        Intent intent = new Intent(fragment.activity, BallPool.class);
        intent.putExtra("title", "8 Ball Pool");
        fragment.startActivity(intent);
        return;
      }
      case 1: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();

        Intent intent = new Intent(fragment.activity, KillerAssassin.class);
        intent.putExtra("title", "Killer Assassin");
        fragment.startActivity(intent);
        return;
      }
      case 2: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();

        Intent intent = new Intent(fragment.activity, PenguinSkip.class);
        intent.putExtra("title", "Penguin Skip");
        fragment.startActivity(intent);
        return;
      }
      default: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();

        Intent intent = new Intent(fragment.activity, WaterSlide.class);
        intent.putExtra("title", "Water Slide");
        fragment.startActivity(intent);
        return;
      }
    }
  }
}
