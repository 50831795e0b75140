/*
 * Runnable that gives a SupriseGift1 screen's collectLayout the earnd background and makes a click
 * on it grant amount coins. It does this through a RewardClickListener with kind 0, the kind whose
 * branch casts to SupriseGift1.
 */
package app.listeners2;

import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.mjm.earnmoney.smartearn.R;

public final class SupriseGift1Binder implements Runnable {
    public final SupriseGift1 gift1;

    public final int amount;

    public SupriseGift1Binder(SupriseGift1 activity, int amount) {
        this.gift1 = activity;
        this.amount = amount;
    }

    @Override
    public final void run() {
        SupriseGift1 activity = this.gift1;
        int amount1 = this.amount;

        activity.collectLayout.setBackgroundResource(R.drawable.earnd);
        RewardClickListener clickListener = new RewardClickListener(activity, amount1, 0);
        activity.collectLayout.setOnClickListener(clickListener);
    }
}
