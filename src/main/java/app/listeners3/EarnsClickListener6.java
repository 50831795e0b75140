/*
 * Routes a click to one of four static EarnsFragment methods chosen by the constructor's type,
 * handing over the fragment and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener6 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int type;

    public EarnsClickListener6(EarnsFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }
	
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EarnsFragment.openRewardPage(fragment, v);
                break;
            case 1:
                EarnsFragment.openQurekaLink(fragment, v);
                break;
            case 2:
                EarnsFragment.openDay2EarningsAlt(fragment, v);
                break;
            // Types 3 and up and negative values all start the day 1 earnings.
            default:
                EarnsFragment.startDay1Earnings(fragment, v);
                break;
        }
    }
}
