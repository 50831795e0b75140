/*
 * Switches the SupriseGift9 collect button to earnd and attaches a Gift9RewardClickListener.
 * position becomes the number of coins that listener adds on each tap.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.mjm.earnmoney.smartearn.R;

public final class Gift9BackgroundTask implements Runnable {
    public final SupriseGift9 gift;
    public final int position;

    public Gift9BackgroundTask(SupriseGift9 gift, int position) {
        this.gift = gift;
        this.position = position;
    }

    @Override
    public final void run() {
        SupriseGift9 gift = this.gift;
        int position = this.position;
        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        gift.collectLayout.setOnClickListener(new Gift9RewardClickListener(gift, position));
    }
}
