/*
 * Opens one of four game activities when a list item is tapped, chosen by the action code given at
 * construction. Every branch loads the Unity Ads "video" placement, shows the host fragment's
 * interstitial, and then starts the game activity with a "title" extra through the host fragment.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.unity3d.ads.UnityAds;

public final class GameLaunchListener3 implements View.OnClickListener {
    public final int action;
    public final GameListFragment host;

    public GameLaunchListener3(GameListFragment gameListFragment, int action) {
        this.action = action;
        this.host = gameListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 have their own branches, and any other value, such as 3 or -1, takes
        // the default branch. Each branch returns, so no case falls through.
        switch (this.action) {
            case 0:
            GameListFragment bounceHost = this.host;
            UnityAds.load("video");
            bounceHost.DisplayInterstitial();
            // This branch reads this.host directly instead of its local alias. Both refer to the
            // same final field, so the result is the same.
            Intent bounceIntent = new Intent(this.host.activity, BounceBounce.class);
            bounceIntent.putExtra("title", "Bounce Bounce");
            this.host.startActivity(bounceIntent);
            return;
            case 1:
            GameListFragment hexHost = this.host;
            UnityAds.load("video");
            hexHost.DisplayInterstitial();
            Intent hexIntent = new Intent(hexHost.activity, HexFRVR.class);
            hexIntent.putExtra("title", "Hex FRVR");
            hexHost.startActivity(hexIntent);
            return;
            case 2:
            GameListFragment zombiesHost = this.host;
            UnityAds.load("video");
            zombiesHost.DisplayInterstitial();
            Intent zombiesIntent = new Intent(zombiesHost.activity, ZombiesJump.class);
            zombiesIntent.putExtra("title", "Zombies Jump");
            zombiesHost.startActivity(zombiesIntent);
            return;
            default:

            GameListFragment crushHost = this.host;
            UnityAds.load("video");
            crushHost.DisplayInterstitial();
            Intent crushIntent = new Intent(crushHost.activity, CrushStack.class);
            crushIntent.putExtra("title", "Crush Stack");
            crushHost.startActivity(crushIntent);
            return;
        }
    }
}
