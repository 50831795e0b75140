/*
 * Starts one of three game activities when its tile is clicked, picking the game by the kind fixed
 * at construction. Each branch requests a Unity Ads load, asks the host fragment to show its
 * interstitial, and then launches the game through the fragment with a "title" extra.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.SpinBottle;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class LudoSpinJumpyClickListener implements View.OnClickListener {
    public final GameListFragment host;
    /**
     * 0 and 1 pick the first two games, and every other value opens the third.
     */
    public final int kind;

    public LudoSpinJumpyClickListener(final GameListFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                GameListFragment gameListFragment = host;
                // Fails fast with a NullPointerException if the listener was built without a host,
                // before any ad or launch work starts.
                Objects.requireNonNull(gameListFragment);
                // Unity Ads loads asynchronously, so this returns at once and the launch below
                // does not wait for the "video" placement.
                UnityAds.load("video");
                gameListFragment.DisplayInterstitial();
                Intent intent = new Intent(gameListFragment.activity, LudoClub.class);
                intent.putExtra("title", "Ludo Club");
                // The intent uses host.activity as its Context but is started through the
                // fragment, which must still be attached or the call throws.
                gameListFragment.startActivity(intent);
                break;
            }
            case 1: {
                GameListFragment gameListFragment = host;
                Objects.requireNonNull(gameListFragment);
                UnityAds.load("video");
                gameListFragment.DisplayInterstitial();
                Intent intent = new Intent(gameListFragment.activity, SpinBottle.class);
                intent.putExtra("title", "Spin Bottle");
                gameListFragment.startActivity(intent);
                break;
            }
            default: {
                GameListFragment gameListFragment = host;
                Objects.requireNonNull(gameListFragment);
                UnityAds.load("video");
                gameListFragment.DisplayInterstitial();
                Intent intent = new Intent(gameListFragment.activity, JumpyJumpy.class);
                intent.putExtra("title", "Jumpy Jumpy");
                gameListFragment.startActivity(intent);
                break;
            }
        }
    }
}
