/*
 * Holds five shared, immutable dialog-button listeners, one per selector value, whose click
 * handler branches on that selector and then cancels the dialog it was called from.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Yatra;

// Cancels the dialog after reading the selected activity's static field.
public final class CancelClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Sharing these instances across dialogs works because the only state is the final selector.
     * Values 0 to 4 map to the switch cases below.
     */
    public static final CancelClickListener2 bigBasket = new CancelClickListener2(0);
    public static final CancelClickListener2 flashScore = new CancelClickListener2(1);
    public static final CancelClickListener2 mg = new CancelClickListener2(2);
    public static final CancelClickListener2 quikr = new CancelClickListener2(3);
    public static final CancelClickListener2 yatra = new CancelClickListener2(4);

    public final int selector;

    public CancelClickListener2(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selectors 0 to 3 each have their own case. 4 and any other value, such as 7 or -1, fall
        // through to default.
        switch (selector) {
            case 0:
                final int temp = BigBasket.NO_FLAGS ;
                break;
            case 1:
                final int temp1 = FlashScore.DEFAULT_MODE ;
                break;
            case 2:
                final int temp2 = MG.DEFAULT_VALUE ;
                break;
            case 3:
                final int temp3 = Quikr.DEFAULT_VALUE ;
                break;
            default:
                final int temp4 = Yatra.INITIAL_FLAG ;
                break;

        }
        // Runs after whichever branch was taken, so every selector ends with the dialog cancelled.
        // The which argument is never consulted.
        dialog.cancel();
    }
}
