/*
 * Opens one of several activities when a home-screen entry is tapped, choosing the target by the
 * action code fixed at construction. Each branch builds an explicit Intent from the host
 * fragment's activity field, adds a "title" string extra, starts it through the host fragment and
 * returns.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.Ustraa;

public final class ActivityLaunchListener
  implements View.OnClickListener
{
  /**
   * Picks the branch in onClick: codes 0 to 3 each have their own target, and any other value uses
   * the default branch.
   */
  public final int action;
  public final HomeFragment host;

  public ActivityLaunchListener(HomeFragment host, int action)
  {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view)
  {
    HomeFragment kfcHost;
    Intent kfcIntent;
    // Every case ends in return, so nothing falls through. The default branch is written first but
    // runs only for codes outside 0–3; for example, action 7 takes it.
    switch (this.action)
    {
    default:

    kfcHost = this.host;
    // host.activity is read when the tap happens, not when the listener is built, so it must be
    // set by then.
    kfcIntent = new Intent(this.host.activity, KFC.class);
    kfcIntent.putExtra("title", "Kfc");
    kfcHost.startActivity(kfcIntent);
    return;
      case 0:
      HomeFragment freeChargeHost = this.host;
      Intent freeChargeIntent = new Intent(freeChargeHost.activity, FreeCharge.class);
      freeChargeIntent.putExtra("title", "FreeCharge");
      freeChargeHost.startActivity(freeChargeIntent);
      return;

      case 1:
      HomeFragment ustraaHost = this.host;
      Intent ustraaIntent = new Intent(ustraaHost.activity, Ustraa.class);
      ustraaIntent.putExtra("title", "Ustraa");
      ustraaHost.startActivity(ustraaIntent);
      return;
      case 2:
      HomeFragment limeRoadHost = this.host;
      Intent limeRoadIntent = new Intent(limeRoadHost.activity, LimeRoad.class);
      limeRoadIntent.putExtra("title", "LimeRoad");
      limeRoadHost.startActivity(limeRoadIntent);
      return;
      case 3:
      HomeFragment cloviaHost = this.host;
      Intent cloviaIntent = new Intent(cloviaHost.activity, Clovia.class);
      cloviaIntent.putExtra("title", "Clovia");
      cloviaHost.startActivity(cloviaIntent);
      return;

  }
}
}
