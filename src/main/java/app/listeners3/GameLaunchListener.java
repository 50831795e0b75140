/*
 * Handles a tap in a game list using the action code fixed at construction. Code 2 finishes the
 * host's activity. Every other code loads a Unity Ads placement, shows the host's interstitial and
 * starts a game activity with a title extra.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.LudoWorld;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class GameLaunchListener implements View.OnClickListener
{
	public final GameListFragment host;
	public final int action;

	public GameLaunchListener(GameListFragment host, int action) {
		this.action=action;
		this.host=host;
	}

	@Override
	public final void onClick(View view) {
		Intent intent;
		// Any code other than 0, 1 or 2, negative values included, falls to default and opens the
		// third game.
		switch (action) {
			case 0: {


				GameListFragment f = host;

				// This throws NullPointerException at once if the listener was built with a null
				// host, before any ad or intent work starts.
				Objects.requireNonNull(f);
				UnityAds.load("video");
				f.DisplayInterstitial();

				intent = new Intent(f.activity, LudoWorld.class);
		        intent.putExtra("title", "Ludo World");
		        f.startActivity(intent);
			}
				break;
			case 1: {

				GameListFragment f = host;
				Objects.requireNonNull(f);
				UnityAds.load("video");
				f.DisplayInterstitial();

				intent = new Intent(f.activity, BowMania.class);
		        intent.putExtra("title", "Bow Mania");
		        f.startActivity(intent);
			}
				break;
			case 2: {
				host.activity.finish();
			}
			break;
				default:{

					GameListFragment f = host;

					Objects.requireNonNull(f);
					UnityAds.load("video");
					f.DisplayInterstitial();

					intent = new Intent(f.activity, HighwayRider.class);
		            intent.putExtra("title", "Highway Rider Extreme");
					f.startActivity(intent);
				

			}
				break;
		}
	}


}
