/*
 * Forwards a click to a static EarnsFragment method chosen by the type given at construction. Type
 * 0 opens offers, type 1 collects a reward, and every other type starts the day 4 earnings; the
 * fragment and the view go along with the call.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener2 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int type;

    public EarnsClickListener2(EarnsFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EarnsFragment.openOffers(fragment, v);
                break;
            case 1:
                EarnsFragment.openCollectReward(fragment, v);
                break;
            default:
                EarnsFragment.startDay4Earnings(fragment, v);
                break;
        }
    }
}
