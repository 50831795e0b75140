package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Fragments.EarnsFragment;

/**
 * These are stateless shared listeners. Index 0 reads EveryDayGift.defaultValue, index 1 reads
 * SupriseGift5.Countdown, and any other index, as with earnsQInstance, reads
 * EarnsFragment.GiftCountdown.
 */
public final class ConstantClickListener22 implements View.OnClickListener {
    public static final ConstantClickListener22 everyDayGiftInstance = new ConstantClickListener22(0);
    public static final ConstantClickListener22 gift5Instance = new ConstantClickListener22(1);
    public static final ConstantClickListener22 earnsQInstance = new ConstantClickListener22(2);
    public final int index;

    public ConstantClickListener22(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // EveryDayGift.defaultValue constant listener invocation
                int value = EveryDayGift.defaultValue;
                return;
            case 1:
                // SupriseGift5.Countdown constant listener invocation
                int constant = SupriseGift5.Countdown.initialValue;
                return;
            default:
                // EarnsFragment.GiftCountdown constant listener invocation
                int alt = EarnsFragment.GiftCountdown.initialValue;
        }
    }
}
