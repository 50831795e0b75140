/*
 * Shared, stateless click listeners chosen by index. Indices 0 to 3 read one static value into a
 * local and return without touching the view. Any other index, including gift4Instance, passes the
 * clicked view to EarnsFragment.noopClickAlt.
 */
package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public static final SwitchClickListener daysEarningsInstance = new SwitchClickListener(0);
    public static final SwitchClickListener earnsFragmentInstance = new SwitchClickListener(1);
    public static final SwitchClickListener gift1Instance = new SwitchClickListener(2);
    public static final SwitchClickListener gift9Instance = new SwitchClickListener(3);
    /**
     * Despite its name, index 4 reaches the default branch and does not read anything from F4.
     */
    public static final SwitchClickListener gift4Instance = new SwitchClickListener(4);
    public final int index;

    public SwitchClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Index 0 reads DaysEarnings7, index 2 reads SupriseGift1 and index 3 reads
                // SupriseGift9.
                int defaultValue = DaysEarnings7.defaultValue;
                return;
            // earnsFragmentInstance reads F4.Countdown, not a value from EarnsFragment.
            case 1:
                int value = F4.Countdown.initialValue;
                return;
            case 2:
                int value2 = SupriseGift1.NONE;
                return;
            case 3:
                int value3 = SupriseGift9.BASE_COUNT;
                return;
            default:
                EarnsFragment.noopClickAlt(view);
        }
    }
}
