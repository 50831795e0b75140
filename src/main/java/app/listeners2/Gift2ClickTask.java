/*
 * Sets up the two earn buttons of either an F2 screen or a SupriseGift7 screen. run() gives both
 * layouts the generate_link background, then attaches an ActivityClickListener to the first layout
 * and an ActionClickListener to the second, each built from the activity and a fixed number. kind
 * 0 selects F2, and any other value selects SupriseGift7. target must match that class, or the
 * cast throws ClassCastException. Because the work changes views, it belongs on the UI thread.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.mjm.earnmoney.smartearn.R;

public final class Gift2ClickTask implements Runnable {
    public final Object target;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final int kind;

    public Gift2ClickTask(BaseActivity target, RelativeLayout firstLayout, RelativeLayout secondLayout, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // F2 variant
                F2 f2 = (F2) target;
                RelativeLayout layout1 = firstLayout;
                RelativeLayout layout2 = secondLayout;
                int zero = F2.Countdown.initialValue;
                layout1.setBackgroundResource(R.drawable.generate_link);
                layout2.setBackgroundResource(R.drawable.generate_link);
                // F2 uses 12 and 15. The SupriseGift7 branch uses 16 and 18 for the same two
                // listener classes.
                layout1.setOnClickListener(new ActivityClickListener(f2, 12));
                layout2.setOnClickListener(new ActionClickListener(f2, 15));
                return;
            default:
                // SupriseGift7 variant
                SupriseGift7 surpriseGift7 = (SupriseGift7) target;
                RelativeLayout layoutA = firstLayout;
                RelativeLayout layoutB = secondLayout;
                int defaultValue = SupriseGift7.DEFAULT_INT;
                layoutA.setBackgroundResource(R.drawable.generate_link);
                layoutB.setBackgroundResource(R.drawable.generate_link);
                layoutA.setOnClickListener(new ActivityClickListener(surpriseGift7, 16));
                layoutB.setOnClickListener(new ActionClickListener(surpriseGift7, 18));
        }
    }
}
