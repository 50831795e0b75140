/*
 * Switches the SupriseGift8 collect button to earnd and attaches a RewardClickListener2. Mode 1
 * sends taps to that listener's SupriseGift8 branch, and position becomes the coins added per tap.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.mjm.earnmoney.smartearn.R;

public final class Gift8BackgroundTask implements Runnable {
    public final SupriseGift8 gift;
    public final int position;

    public Gift8BackgroundTask(SupriseGift8 gift, int position) {
        this.gift = gift;
        this.position = position;
    }

    @Override
    public final void run() {
        SupriseGift8 gift = this.gift;
        int position = this.position;
        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        gift.collectLayout.setOnClickListener(new RewardClickListener2(gift, position, 1));
    }
}
