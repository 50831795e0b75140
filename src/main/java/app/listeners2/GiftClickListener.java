package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.SupriseGift6;

/**
 * These are stateless shared listeners. Index 0 reads F1.Countdown and any other index reads
 * SupriseGift6.Countdown, into a local only.
 */
public final class GiftClickListener implements View.OnClickListener {
    public static final GiftClickListener gift1Instance = new GiftClickListener(0);
    public static final GiftClickListener gift6Instance = new GiftClickListener(1);
    public final int index;

    public GiftClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // F1.Countdown constant click handler
                int value = F1.Countdown.initialValue;
                return;
            default:
                // SupriseGift6.Countdown constant click handler
                int value2 = SupriseGift6.Countdown.initialValue;
        }
    }
}
