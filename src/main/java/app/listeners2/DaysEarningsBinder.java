/*
 * Runnable that prepares two cards for one of three activities chosen by kind: 0 for
 * DaysEarnings2, 1 for EveryDayGift and any other value for SupriseGift5. Each branch casts the
 * stored activity and checks it for null. It then gives both cards the generate_link background
 * and installs a different listener pair, each listener built from the same activity and a numeric
 * code. Construction only records references; the views change when run executes, which must be on
 * the thread that owns them.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActivityActionListener;
import app.listeners.ClickHandler;
import app.listeners.ViewClickListener;

import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class DaysEarningsBinder implements Runnable {
    /**
     * Typed Object so that one field can hold any of the three activities. run casts it, and a
     * kind that does not match the stored class ends in ClassCastException.
     */
    public final Object ctx;

    public final RelativeLayout leftCard;

    public final RelativeLayout rightCard;
    public final int kind;

    /**
     * The second argument becomes leftCard and the third becomes rightCard, whatever the parameter
     * names suggest.
     */
    public DaysEarningsBinder(BaseActivity activity, RelativeLayout rightLayout, RelativeLayout atomicCount, int kind) {
        this.kind = kind;
        this.ctx = activity;
        this.leftCard = rightLayout;
        this.rightCard = atomicCount;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final DaysEarnings2 days2 = ((DaysEarnings2) this.ctx);
                RelativeLayout card = this.leftCard;
                RelativeLayout rightLayout1 = this.rightCard;
                int constant = DaysEarnings2.INITIAL_COINS;

                Objects.requireNonNull(days2);
                card.setBackgroundResource(R.drawable.generate_link);
                rightLayout1.setBackgroundResource(R.drawable.generate_link);
                // Both listeners in this branch share code 13: an ActionClickListener3 on the left
                // card and a ViewClickListener on the right.
                ActionClickListener3 seldaRaClickListener2 = new ActionClickListener3(days2, 13);
                card.setOnClickListener(seldaRaClickListener2);
                ViewClickListener seldaRaClickListener = new ViewClickListener(days2, 13);
                rightLayout1.setOnClickListener(seldaRaClickListener);
                break;
            case 1:
                final EveryDayGift gift = ((EveryDayGift) this.ctx);
                RelativeLayout layout = this.leftCard;
                RelativeLayout rightCard1 = this.rightCard;
                int defaultValue = EveryDayGift.defaultValue;

                Objects.requireNonNull(gift);
                layout.setBackgroundResource(R.drawable.generate_link);
                rightCard1.setBackgroundResource(R.drawable.generate_link);
                // ClickHandler gets code 12 and ActionClickListener2 gets code 13, unlike the
                // DaysEarnings2 branch, where both codes are the same.
                ClickHandler clickHandler = new ClickHandler(gift, 12);
                layout.setOnClickListener(clickHandler);
                ActionClickListener2 lis = new ActionClickListener2(gift, 13);
                rightCard1.setOnClickListener(lis);
                break;
            default:
                SupriseGift5 start = ((SupriseGift5) this.ctx);
                RelativeLayout rightLayout2 = this.leftCard;
                RelativeLayout atomicCount1 = this.rightCard;
                int defaultInt = SupriseGift5.DEFAULT_INT;

                Objects.requireNonNull(start);
                rightLayout2.setBackgroundResource(R.drawable.generate_link);
                atomicCount1.setBackgroundResource(R.drawable.generate_link);
                // Reached for kind 2 and any other code outside 0 and 1. Both listeners here take
                // code 15.
                ActionClickListener2 seldaRaClickListener1 = new ActionClickListener2(start, 15);
                rightLayout2.setOnClickListener(seldaRaClickListener1);
                ActivityActionListener activityClickListener = new ActivityActionListener(start, 15);
                atomicCount1.setOnClickListener(activityClickListener);
                break;
        }
    }
}
