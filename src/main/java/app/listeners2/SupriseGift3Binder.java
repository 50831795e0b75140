/*
 * Runnable that sets the earnd background on a SupriseGift3 screen's collectLayout and attaches a
 * SupriseGift3ClickListener. index becomes that listener's amount, the coins added per click.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.mjm.earnmoney.smartearn.R;

public final class SupriseGift3Binder implements Runnable {
    public final SupriseGift3 gift;

    public final int index;

    public SupriseGift3Binder(SupriseGift3 gift, int index) {
        this.gift = gift;
        this.index = index;
    }

    @Override
    public final void run() {
        SupriseGift3 gift = this.gift;
        int index = this.index;

        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        final SupriseGift3ClickListener clickListener = new SupriseGift3ClickListener(gift, index);
        gift.collectLayout.setOnClickListener(clickListener);
    }
}
