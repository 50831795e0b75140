/*
 * Activates the collect button of either an EveryDayGift screen or a SupriseGift5 screen by
 * setting its earnd background and a reward listener. mode 0 selects EveryDayGift, and any other
 * mode selects SupriseGift5. target must match, or the cast throws ClassCastException.
 */
package app.listeners2;

import app.base.BaseActivity;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.mjm.earnmoney.smartearn.R;

public final class GiftSetupTask implements Runnable {
    public final Object target;
    public final int amount;
    public final int mode;

    public GiftSetupTask(BaseActivity target, int amount, int mode) {
        this.mode = mode;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EveryDayGift activity = (EveryDayGift) this.target;
                int amount = this.amount;
                activity.collectLayout.setBackgroundResource(R.drawable.earnd);
                // amount is passed straight through as the coins each tap adds.
                activity.collectLayout.setOnClickListener(new EveryDayGiftClickListener(activity, amount));
                return;
            default:
                SupriseGift5 activity2 = (SupriseGift5) this.target;
                int amount2 = this.amount;
                activity2.collectLayout.setBackgroundResource(R.drawable.earnd);
                // Mode 0 sends taps on this button to the SupriseGift5 branch of
                // RewardClickListener2.
                activity2.collectLayout.setOnClickListener(new RewardClickListener2(activity2, amount2, 0));
                return;
        }
    }
}
