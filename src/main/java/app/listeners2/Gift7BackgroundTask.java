/*
 * Switches the SupriseGift7 collect button to its earnd background. It then attaches a new
 * SupriseGiftClickListener built from the activity, position and 1, which replaces any earlier
 * listener.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.mjm.earnmoney.smartearn.R;

public final class Gift7BackgroundTask implements Runnable {
    public final SupriseGift7 gift;
    public final int position;

    public Gift7BackgroundTask(SupriseGift7 gift, int position) {
        this.gift = gift;
        this.position = position;
    }

    @Override
    public final void run() {
        SupriseGift7 gift = this.gift;
        int position = this.position;
        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        gift.collectLayout.setOnClickListener(new SupriseGiftClickListener(gift, position, 1));
    }
}
