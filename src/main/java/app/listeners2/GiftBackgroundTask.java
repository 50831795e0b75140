/*
 * Switches the SupriseGift6 collect button to the earnd background. It then attaches a new
 * RewardClickListener built from the activity, position and 1, replacing any earlier listener.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.mjm.earnmoney.smartearn.R;

public final class GiftBackgroundTask implements Runnable {
    public final SupriseGift6 gift;
    public final int position;

    public GiftBackgroundTask(SupriseGift6 gift, int position) {
        this.gift = gift;
        this.position = position;
    }

    @Override
    public final void run() {
        SupriseGift6 gift = this.gift;
        int position = this.position;
        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        gift.collectLayout.setOnClickListener(new RewardClickListener(gift, position, 1));
    }
}
