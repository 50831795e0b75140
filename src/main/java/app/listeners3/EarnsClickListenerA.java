/*
 * Forwards a click, with its view, to a static EarnsFragment method chosen by the constructor's
 * index: 0 calls openEveryDayGift, and any other index calls openDay3Earnings.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListenerA implements View.OnClickListener {
    public final int index;
    public final EarnsFragment fragment;

    public EarnsClickListenerA(EarnsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EarnsFragment.openEveryDayGift(this.fragment, view);
                return;
            default:
                EarnsFragment.openDay3Earnings(this.fragment, view);
                return;
        }
    }
}
