/*
 * Routes a click to a static EarnsFragment method by the stored type. Type 0 opens the Adgate
 * offers, type 1 opens the flip card, and any other value opens the day 6 earnings; the fragment
 * and clicked view go along.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener5 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int type;

    public EarnsClickListener5(EarnsFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EarnsFragment.openAdgateOffers(fragment, v);
                break;
            case 1:
                EarnsFragment.openFlipCard(fragment, v);
                break;
            default:
                EarnsFragment.openDay6Earnings(fragment, v);
                break;
        }
    }
}
