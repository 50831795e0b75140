/*
 * Sets up the two earn buttons for one of four screens. run() gives both layouts the generate_link
 * background and attaches two new click listeners, each built from the activity and a fixed
 * number. kind 0 selects DaysEarnings5, 1 selects DaysEarnings6, 2 selects F4, and any other value
 * selects SupriseGift9. The cast to the selected class throws ClassCastException if target is a
 * different screen. Because run() changes views, Android requires it to run on the UI thread.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActivityClickListener;
import app.listeners.ClickHandler2;
import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.e0_2;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.mjm.earnmoney.smartearn.R;

public final class LayoutClickTask implements Runnable {
    /**
     * Held as Object so one task type can serve all four screens. The kind switch decides the
     * cast.
     */
    public final Object target;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final int kind;

    public LayoutClickTask(BaseActivity target, RelativeLayout firstLayout, RelativeLayout secondLayout, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // DaysEarnings5 variant
                DaysEarnings5 daysEarnings = (DaysEarnings5) target;
                RelativeLayout layout1 = firstLayout;
                RelativeLayout layout2 = secondLayout;
                int defaultValue = DaysEarnings5.valueDefault;
                layout1.setBackgroundResource(R.drawable.generate_link);
                layout2.setBackgroundResource(R.drawable.generate_link);
                // DaysEarnings5 passes 12 to d0_2 and 13 to e0_2.
                layout1.setOnClickListener(new d0_2(daysEarnings, 12));
                layout2.setOnClickListener(new e0_2(daysEarnings, 13));
                return;
            case 1:
                // DaysEarnings6 variant
                DaysEarnings6 daysEarnings6 = (DaysEarnings6) target;
                RelativeLayout layoutA = firstLayout;
                RelativeLayout layoutB = secondLayout;
                int defaultValueB = DaysEarnings6.valueDefault;
                layoutA.setBackgroundResource(R.drawable.generate_link);
                layoutB.setBackgroundResource(R.drawable.generate_link);
                // DaysEarnings6 is the only branch here that uses ClickHandler2 and
                // ActivityClickListener instead of d0_2 and e0_2. Its first listener gets 12 and
                // its second gets 10.
                layoutA.setOnClickListener(new ClickHandler2(daysEarnings6, 12));
                layoutB.setOnClickListener(new ActivityClickListener(daysEarnings6, 10));
                return;
            case 2:
                // F4 variant
                F4 f4 = (F4) target;
                RelativeLayout layoutX = firstLayout;
                RelativeLayout layoutY = secondLayout;
                int defaultValueC = F4.ZERO_VALUE;
                layoutX.setBackgroundResource(R.drawable.generate_link);
                layoutY.setBackgroundResource(R.drawable.generate_link);
                // F4 passes 14 and 16 to the same d0_2 and e0_2 pair.
                layoutX.setOnClickListener(new d0_2(f4, 14));
                layoutY.setOnClickListener(new e0_2(f4, 16));
                return;
            default:
                // SupriseGift9 variant
                SupriseGift9 surpriseGift9 = (SupriseGift9) target;
                RelativeLayout earnsOneLayout = firstLayout;
                RelativeLayout earnsTwoLayout = secondLayout;
                int defaultValueD = SupriseGift9.BASE_COUNT;
                earnsOneLayout.setBackgroundResource(R.drawable.generate_link);
                earnsTwoLayout.setBackgroundResource(R.drawable.generate_link);
                // The SupriseGift9 branch also serves any kind above 2 and passes 18 and 19.
                earnsOneLayout.setOnClickListener(new d0_2(surpriseGift9, 18));
                earnsTwoLayout.setOnClickListener(new e0_2(surpriseGift9, 19));
        }
    }
}
