/*
 * Starts one of three game activities from a GameListFragment on click, picking the game by the
 * position stored at construction. Every branch runs the same steps in the same order: it loads
 * the Unity Ads placement, calls DisplayInterstitial, then starts the game with a title extra.
 * Only the target class and title string change between branches.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.RunRace;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class RacingGameClickListener implements View.OnClickListener {
    public final GameListFragment activity;
    public final int position;

    public RacingGameClickListener(GameListFragment gameListFragment, int i) {
        this.position = i;
        this.activity = gameListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        // The mapping is not sequential. 0 goes here, 1 goes to the last else, and anything else
        // (2, 5, -3) goes to the middle branch.
        if (i == 0) {
            GameListFragment gameListFragment = this.activity;
            // A null fragment fails here with NullPointerException, so no ad load or navigation
            // happens.
            Objects.requireNonNull(gameListFragment);
            UnityAds.load("video");
            gameListFragment.DisplayInterstitial();
            // The intent's context is the fragment's activity field, which must be set by the time
            // the click arrives.
            Intent intent = new Intent(gameListFragment.activity, RunRace.class);
            intent.putExtra("title", "Run Race");
            gameListFragment.startActivity(intent);
        } else if (i != 1) {
            GameListFragment gameListFragment2 = this.activity;
            Objects.requireNonNull(gameListFragment2);
            UnityAds.load("video");
            gameListFragment2.DisplayInterstitial();
            Intent intent2 = new Intent(gameListFragment2.activity, PillarHopper.class);
            intent2.putExtra("title", "Pillar Hopper");
            gameListFragment2.startActivity(intent2);
        } else {
            GameListFragment gameListFragment3 = this.activity;
            Objects.requireNonNull(gameListFragment3);
            UnityAds.load("video");
            gameListFragment3.DisplayInterstitial();
            Intent intent3 = new Intent(gameListFragment3.activity, CubeShift.class);
            intent3.putExtra("title", "Cube Shift");
            gameListFragment3.startActivity(intent3);
        }
    }
}
