/*
 * Click handler that routes a tap to one of two static EarnsFragment actions, passing the stored
 * fragment and the clicked view. Index 0 opens the daily reward, and any other index opens the
 * day-2 earnings.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener8 implements View.OnClickListener {
  public final int index;

  public final EarnsFragment fragment;

  public EarnsClickListener8(EarnsFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        EarnsFragment.openDailyReward(this.fragment, view);
        return;
      }
      default: {
        EarnsFragment.openDay2Earnings(this.fragment, view);
        return;
      }
    }
  }
}
