package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.SpinToWheel;

/**
 * These are stateless shared listeners. Index 0 reads DaysEarnings5, index 1 reads
 * EarnsFragment.BonusCountdown, and any other index reads SpinToWheel.defaultValue. The value read is
 * kept in a local only.
 */
public final class ConstantClickListener2 implements View.OnClickListener {
    public static final ConstantClickListener2 daysEarningsInstance = new ConstantClickListener2(0);
    public static final ConstantClickListener2 earnsFragmentInstance = new ConstantClickListener2(1);
    public static final ConstantClickListener2 spinWheelInstance = new ConstantClickListener2(2);
    public final int index;

    public ConstantClickListener2(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // DaysEarnings5 constant click
                int initialValue = DaysEarnings5.valueDefault;
                return;
            case 1:
                // EarnsFragment.BonusCountdown constant click
                int value = EarnsFragment.BonusCountdown.initialValue;
                return;
            default:
                // SpinToWheel.defaultValue constant click
                int value2 = SpinToWheel.defaultValue;
        }
    }
}
