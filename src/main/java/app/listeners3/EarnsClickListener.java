/*
 * Forwards a click to one of three static EarnsFragment handlers chosen by the stored type,
 * passing both the fragment and the clicked view. Type 0 invites friends, type 1 opens the
 * watch-video screen, and any other value opens the day 5 earnings.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int type;

    public EarnsClickListener(EarnsFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EarnsFragment.inviteFriends(fragment, v);
                break;
            case 1:
                EarnsFragment.openWatchVideoActivity(fragment, v);
                break;
            default:
                EarnsFragment.openDay5Earnings(fragment, v);
                break;
        }
    }
}
