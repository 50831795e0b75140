/*
 * Starts one of three game activities from a GameListFragment when a view is clicked, choosing the
 * game by the position given at construction. Each branch loads a Unity Ads placement, shows the
 * fragment's interstitial, then launches the game activity with a display-title extra. The
 * branches differ only in target class and title.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.LudoKing;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class PuzzleGameClickListener implements View.OnClickListener {
    public final GameListFragment activity;
    public final int position;

    public PuzzleGameClickListener(GameListFragment gameListFragment, int i) {
        this.position = i;
        this.activity = gameListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        // Position 0 takes this first branch and position 1 takes the final else. Any other value,
        // such as 2, -1 or 7, takes the middle branch.
        if (i == 0) {
            GameListFragment gameListFragment = this.activity;
            // Throws NullPointerException for a null fragment before any ad is loaded or any
            // activity is started.
            Objects.requireNonNull(gameListFragment);
            UnityAds.load("video");
            gameListFragment.DisplayInterstitial();
            // The fragment's activity field serves as the intent's context, and the game's title
            // goes in the extra keyed title.
            Intent intent = new Intent(gameListFragment.activity, LudoKing.class);
            intent.putExtra("title", "Ludo King");
            gameListFragment.startActivity(intent);
        } else if (i != 1) {
            GameListFragment gameListFragment2 = this.activity;
            Objects.requireNonNull(gameListFragment2);
            UnityAds.load("video");
            gameListFragment2.DisplayInterstitial();
            Intent intent2 = new Intent(gameListFragment2.activity, FlySafe.class);
            intent2.putExtra("title", "Fly Safe");
            gameListFragment2.startActivity(intent2);
        } else {
            GameListFragment gameListFragment3 = this.activity;
            Objects.requireNonNull(gameListFragment3);
            UnityAds.load("video");
            gameListFragment3.DisplayInterstitial();
            Intent intent3 = new Intent(gameListFragment3.activity, ChessClub.class);
            intent3.putExtra("title", "Chess Club");
            gameListFragment3.startActivity(intent3);
        }
    }
}
