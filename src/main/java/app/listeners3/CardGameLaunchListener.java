/*
 * Click handler that turns a tapped card-list position into a game launch. Each branch takes the
 * same steps: it requests a Unity Ads "video" load, asks the fragment to display its interstitial,
 * and starts the chosen game activity with a "title" extra. The fragment's activity field serves
 * as the intent's Context.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.UNO;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class CardGameLaunchListener implements View.OnClickListener {
  /**
   * Indexes 0, 1 and 2 map to their own games. Any other value, including out-of-range ones, falls
   * to the default branch instead of failing.
   */
  public final int index;

  public final GameListFragment activity;

  public CardGameLaunchListener(GameListFragment activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        GameListFragment fragment = this.activity;

        // Fails fast with a NullPointerException if no fragment was supplied, so no ad call or
        // intent is attempted.
        Objects.requireNonNull(fragment);

        // In every branch the ad load and interstitial call come before startActivity, so the ad
        // request is issued on each click even though the game screen opens right after.
        UnityAds.load("video");
        fragment.DisplayInterstitial();
        Intent intent = new Intent(fragment.activity, UNO.class);
        intent.putExtra("title", "UNO");
        fragment.startActivity(intent);
        return;
      }
      case 1: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();
        Intent intent = new Intent(fragment.activity, Pinball.class);
        intent.putExtra("title", "Pinball");
        fragment.startActivity(intent);
        return;
      }
      case 2: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();
        Intent intent = new Intent(fragment.activity, EscapeRun.class);
        intent.putExtra("title", "Escape Run");
        fragment.startActivity(intent);
        return;
      }
      default: {
        GameListFragment fragment = this.activity;

        Objects.requireNonNull(fragment);

        UnityAds.load("video");
        fragment.DisplayInterstitial();
        Intent intent = new Intent(fragment.activity, CrazyBall3D.class);
        intent.putExtra("title", "Crazy Ball 3D");
        fragment.startActivity(intent);
        return;
      }
    }
  }
}
