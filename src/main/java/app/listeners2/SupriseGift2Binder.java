/*
 * Runnable that sets the earnd background on a SupriseGift2 screen's collectLayout and attaches a
 * RewardCoinsClickListener. index is passed as that listener's amount, so it is the number of
 * coins each click adds.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.mjm.earnmoney.smartearn.R;

public final class SupriseGift2Binder implements Runnable {
    public final SupriseGift2 gift;

    public final int index;

    public SupriseGift2Binder(SupriseGift2 gift, int index) {
        this.gift = gift;
        this.index = index;
    }

    @Override
    public final void run() {
        SupriseGift2 gift = this.gift;
        int index = this.index;

        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        RewardCoinsClickListener clickListener = new RewardCoinsClickListener(gift, index);
        gift.collectLayout.setOnClickListener(clickListener);
    }
}
