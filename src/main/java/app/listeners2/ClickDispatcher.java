package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.WatchVideo;

/**
 * Shared click listener where mode picks which static constant is read on click. Any mode other than
 * 0 or 1 takes the last branch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Prebuilt instances for the three modes, so callers can share one listener instead of
     * allocating a new one.
     */
    public static final ClickDispatcher clickZero = new ClickDispatcher(0);
    public static final ClickDispatcher clickOne = new ClickDispatcher(1);
    public static final ClickDispatcher clickTwo = new ClickDispatcher(2);

    public final int mode;

    public ClickDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0: {
                int value = F5.ZERO_VALUE;
                break;
            }
            case 1: {
                int value2 = SupriseGift2.ZERO;
                break;
            }
            default: {
                int value3 = WatchVideo.BASE_COUNT;
                break;
            }
        }
    }
}
