/*
 * Runnable that configures a pair of cards for one of four activity types picked by kind: 0 for
 * DaysEarnings1, 1 for EarnFreeCoin, 2 for SupriseGift4 and any other value for SpinToWheel. Each
 * branch casts the stored target, checks that it is not null and sets the generate_link background
 * on both cards. It then gives each card its own listener, constructed from the activity and a
 * code. Because the constructor accepts any BaseActivity, callers must pair each kind with the
 * matching class. A mismatch fails with ClassCastException when run executes, not when the object
 * is built.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.ads.SpinToWheelClickListener;
import app.ads.ToolbarClickListener;
import app.base.BaseActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionListener;

import com.seldara.android.internal.c0_2;
import com.seldara.android.internal.n_2;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.SpinToWheel;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class LayoutBinderRunnable implements Runnable {
    /**
     * Stored untyped so that the four branches can share one field; it is read only inside run.
     */
    public final Object target;

    public final RelativeLayout leftCard;

    public final RelativeLayout rightCard;
    public final int kind;

    /**
     * Nothing is validated here. l becomes leftCard and rightLayout becomes rightCard.
     */
    public LayoutBinderRunnable(BaseActivity target, RelativeLayout l, RelativeLayout rightLayout, int kind1) {
        this.kind = kind1;
        this.target = target;
        this.leftCard = l;
        this.rightCard = rightLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DaysEarnings1 days1 = ((DaysEarnings1) target);
                RelativeLayout l = this.leftCard;
                RelativeLayout rightLayout = this.rightCard;
                int constant = DaysEarnings1.INITIAL_COINS;

                Objects.requireNonNull(days1);
                l.setBackgroundResource(R.drawable.generate_link);
                rightLayout.setBackgroundResource(R.drawable.generate_link);
                // The codes differ per card here: 10 for the ActionClickListener2 on the left and
                // 11 for the ActivityActionListener on the right.
                ActionClickListener2 lis = new ActionClickListener2(days1, 10);
                l.setOnClickListener(lis);
                ActivityActionListener activityClickListener = new ActivityActionListener(days1, 11);
                rightLayout.setOnClickListener(activityClickListener);
                break;
            case 1:
                EarnFreeCoin coin = ((EarnFreeCoin) target);
                RelativeLayout l1 = this.leftCard;
                RelativeLayout rightLayout1 = this.rightCard;
                int ten = EarnFreeCoin.defaultValue;

                Objects.requireNonNull(coin);
                l1.setBackgroundResource(R.drawable.generate_link);
                rightLayout1.setBackgroundResource(R.drawable.generate_link);
                // Both cards use code 15, with an ActionClickListener4 on the left and an n_2 on
                // the right.
                ActionClickListener4 seldaRaListener1 = new ActionClickListener4(coin, 15);
                l1.setOnClickListener(seldaRaListener1);
                n_2 seldaRaListener = new n_2(coin, 15);
                rightLayout1.setOnClickListener(seldaRaListener);
                break;
            case 2:
                SupriseGift4 gift4 = ((SupriseGift4) target);
                RelativeLayout layout = this.leftCard;
                RelativeLayout rightLayout2 = this.rightCard;
                int number = SupriseGift4.ZERO;

                Objects.requireNonNull(gift4);
                layout.setBackgroundResource(R.drawable.generate_link);
                rightLayout2.setBackgroundResource(R.drawable.generate_link);
                // The left card gets an n_2 with code 17 and the right card a c0_2 with code 18.
                n_2 seldaRaClickListener5 = new n_2(gift4, 17);
                layout.setOnClickListener(seldaRaClickListener5);
                c0_2 adgemrewardlis = new c0_2(gift4, 18);
                rightLayout2.setOnClickListener(adgemrewardlis);
                break;
            // Catch-all branch. Any kind other than 0, 1 or 2, for example 3, treats the target as
            // a SpinToWheel and attaches two listeners from app.ads, both with code 2.
            default:
                SpinToWheel spinToWheel = ((SpinToWheel) target);
                RelativeLayout layout1 = this.leftCard;
                RelativeLayout layout2 = this.rightCard;
                int defaultValue = SpinToWheel.defaultValue;

                Objects.requireNonNull(spinToWheel);
                layout1.setBackgroundResource(R.drawable.generate_link);
                layout2.setBackgroundResource(R.drawable.generate_link);
                SpinToWheelClickListener seldaRaClickListener2 = new SpinToWheelClickListener(spinToWheel, 2);
                layout1.setOnClickListener(seldaRaClickListener2);
                ToolbarClickListener clickListener = new ToolbarClickListener(spinToWheel, 2);
                layout2.setOnClickListener(clickListener);
        }
    }
}
