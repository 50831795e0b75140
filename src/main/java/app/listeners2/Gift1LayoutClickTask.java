/*
 * Sets up the two earn buttons of either an F1 screen or a SupriseGift6 screen. run() gives both
 * layouts the generate_link background and attaches fresh click listeners built from the activity
 * and a fixed number. kind picks the screen: 0 means F1, and any other value means SupriseGift6.
 * target must be an instance of the matching class, or the cast in run() throws
 * ClassCastException. Because run() changes views, Android requires it to run on the UI thread.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActionClickListener3;
import com.seldara.android.internal.o_2;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.mjm.earnmoney.smartearn.R;

public final class Gift1LayoutClickTask implements Runnable {
    /**
     * Stored as Object, although the constructor only accepts a BaseActivity. run() casts it back
     * to the concrete screen class.
     */
    public final Object target;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final int kind;

    public Gift1LayoutClickTask(BaseActivity target, RelativeLayout firstLayout, RelativeLayout secondLayout, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // F1 variant
                F1 f1 = (F1) target;
                RelativeLayout layout1 = firstLayout;
                RelativeLayout layout2 = secondLayout;
                int zero = F1.Countdown.initialValue;
                layout1.setBackgroundResource(R.drawable.generate_link);
                layout2.setBackgroundResource(R.drawable.generate_link);
                // The F1 branch passes 15 to both listeners, while the SupriseGift6 branch passes
                // 17 to o_2 and 18 to ActionClickListener3.
                layout1.setOnClickListener(new o_2(f1, 15));
                layout2.setOnClickListener(new ActionClickListener3(f1, 15));
                return;
            default:
                // SupriseGift6 variant
                SupriseGift6 surpriseGift6 = (SupriseGift6) target;
                RelativeLayout layoutA = firstLayout;
                RelativeLayout layoutB = secondLayout;
                int defaultValue = SupriseGift6.DEFAULT_INT;
                layoutA.setBackgroundResource(R.drawable.generate_link);
                layoutB.setBackgroundResource(R.drawable.generate_link);
                layoutA.setOnClickListener(new o_2(surpriseGift6, 17));
                layoutB.setOnClickListener(new ActionClickListener3(surpriseGift6, 18));
        }
    }
}
