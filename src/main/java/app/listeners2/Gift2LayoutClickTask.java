/*
 * Sets up the two earn buttons for one of three screens. run() gives both layouts the
 * generate_link background and attaches two new click listeners, each built from the activity and
 * a fixed number. kind 0 selects DaysEarnings7, kind 1 selects F5, and any other value selects
 * SupriseGift2. target must be an instance of the selected class, or the cast throws
 * ClassCastException. Because run() changes views, Android requires it to run on the UI thread.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActivityActionListener;
import app.listeners.ClickHandler2;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.mjm.earnmoney.smartearn.R;

public final class Gift2LayoutClickTask implements Runnable {
    public final Object target;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final int kind;

    public Gift2LayoutClickTask(BaseActivity target, RelativeLayout firstLayout, RelativeLayout secondLayout, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // DaysEarnings7 variant
                DaysEarnings7 daysEarnings7 = (DaysEarnings7) target;
                RelativeLayout layout1 = firstLayout;
                RelativeLayout layout2 = secondLayout;
                int defaultValue = DaysEarnings7.defaultValue;
                layout1.setBackgroundResource(R.drawable.generate_link);
                layout2.setBackgroundResource(R.drawable.generate_link);
                // DaysEarnings7 passes 14 to SwitchClickListener and 13 to ViewClickListener.
                layout1.setOnClickListener(new SwitchClickListener(daysEarnings7, 14));
                layout2.setOnClickListener(new ViewClickListener(daysEarnings7, 13));
                return;
            case 1:
                // F5 variant
                F5 f5 = (F5) target;
                RelativeLayout layoutA = firstLayout;
                RelativeLayout layoutB = secondLayout;
                int defaultValueB = F5.ZERO_VALUE;
                layoutA.setBackgroundResource(R.drawable.generate_link);
                layoutB.setBackgroundResource(R.drawable.generate_link);
                // F5 and SupriseGift2 share the ActivityActionListener and ClickHandler2 pair but
                // with different numbers: F5 uses 13 and 14, and SupriseGift2 uses 14 and 15.
                layoutA.setOnClickListener(new ActivityActionListener(f5, 13));
                layoutB.setOnClickListener(new ClickHandler2(f5, 14));
                return;
            default:
                // SupriseGift2 variant
                SupriseGift2 surpriseGift2 = (SupriseGift2) target;
                RelativeLayout earn1Layout = firstLayout;
                RelativeLayout earn2Layout = secondLayout;
                int defaultValueC = SupriseGift2.ZERO;
                earn1Layout.setBackgroundResource(R.drawable.generate_link);
                earn2Layout.setBackgroundResource(R.drawable.generate_link);
                earn1Layout.setOnClickListener(new ActivityActionListener(surpriseGift2, 14));
                earn2Layout.setOnClickListener(new ClickHandler2(surpriseGift2, 15));
        }
    }
}
