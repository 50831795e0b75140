package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.SupriseGift8;

/**
 * These are stateless shared listeners. Index 0 reads DaysEarnings6, spinWheelInstance (index 1)
 * reads F3.Countdown, and any other index reads SupriseGift8.BASE_COUNT.
 */
public final class DummyClickListener implements View.OnClickListener {
    public static final DummyClickListener daysEarningsInstance = new DummyClickListener(0);
    public static final DummyClickListener spinWheelInstance = new DummyClickListener(1);
    public static final DummyClickListener gift8Instance = new DummyClickListener(2);
    public final int index;

    public DummyClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // DaysEarnings6 click handler
                int initialValue = DaysEarnings6.valueDefault;
                return;
            case 1:
                // F3.Countdown click handler
                int value = F3.Countdown.initialValue;
                return;
            default:
                // SupriseGift8.BASE_COUNT click handler
                int value2 = SupriseGift8.BASE_COUNT;
        }
    }
}
