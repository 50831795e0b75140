/*
 * Runnable that restyles two tiles and gives each one a click listener, choosing the screen by
 * mode. Mode 0 treats target as an OpenReward, and every other mode treats it as a SupriseGift3.
 * Both branches give the tiles the same background and build a pair of listeners from the activity
 * and a code, 16 or 17.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ViewClickListener;

import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class ModeTileSetupTask implements Runnable {
    public final int mode;
    /**
     * Held as Object and cast in run, so the cast throws ClassCastException when the object's type
     * does not fit the mode.
     */
    public final Object target;
    public final RelativeLayout tileOne;
    public final RelativeLayout tileTwo;

    public ModeTileSetupTask(BaseActivity target, RelativeLayout layoutL1, RelativeLayout layoutL2, int mode) {
        this.mode = mode;
        this.target = target;
        this.tileOne = layoutL1;
        this.tileTwo = layoutL2;
    }

    @Override
    public final void run() {
        RelativeLayout layoutL1;
        RelativeLayout layoutL2;
        switch (this.mode) {
            case 0: {
                OpenReward activity = (OpenReward) this.target;
                layoutL1 = this.tileOne;
                layoutL2 = this.tileTwo;
                int i = OpenReward.NONE;
                // A null target passes the cast, so this check throws before any tile is changed.
                Objects.requireNonNull(activity);
                layoutL1.setBackgroundResource(R.drawable.generate_link);
                layoutL2.setBackgroundResource(R.drawable.generate_link);
                layoutL1.setOnClickListener(new ViewClickListener(activity, 16));
                layoutL2.setOnClickListener(new app.listeners.SwitchClickListener(activity, 16));
                break;
            }
            // Any mode other than 0, such as 1 or 5, lands here and needs a SupriseGift3 target.
            default: {
                SupriseGift3 activity2 = (SupriseGift3) this.target;
                layoutL1 = this.tileOne;
                layoutL2 = this.tileTwo;
                int i3 = SupriseGift3.ZERO;
                Objects.requireNonNull(activity2);
                layoutL1.setBackgroundResource(R.drawable.generate_link);
                layoutL2.setBackgroundResource(R.drawable.generate_link);
                layoutL1.setOnClickListener(new app.listeners.ActionClickListener3(activity2, 17));
                layoutL2.setOnClickListener(new ViewClickListener(activity2, 17));
                break;
            }
        }
    }
}
