package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.SupriseGift7;

/**
 * These are stateless shared listeners. Index 0 reads F2.Countdown and any other index reads
 * SupriseGift7.Countdown, into a local only.
 */
public final class GiftClickListener2 implements View.OnClickListener {
    public static final GiftClickListener2 gift2Instance = new GiftClickListener2(0);
    public static final GiftClickListener2 gift7Instance = new GiftClickListener2(1);
    public final int index;

    public GiftClickListener2(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // F2.Countdown constant listener
                int value = F2.Countdown.initialValue;
                return;
            default:
                // SupriseGift7.Countdown constant listener
                int value2 = SupriseGift7.Countdown.initialValue;
        }
    }
}
