/*
 * Cancels the dialog it is attached to when any of its buttons is pressed, whatever the action
 * code or button index. Five shared instances cover action codes 0 to 4. Before cancelling, each
 * branch reads one static field of the matching activity class.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.UrbanClab;

public final class CancelClickListener3 implements DialogInterface.OnClickListener {
    public static final CancelClickListener3 amazonPayCancel = new CancelClickListener3(0);
    public static final CancelClickListener3 fabHotelCancel = new CancelClickListener3(1);
    public static final CancelClickListener3 justDialCancel = new CancelClickListener3(2);
    public static final CancelClickListener3 oyoCancel = new CancelClickListener3(3);
    public static final CancelClickListener3 urbanClabCancel = new CancelClickListener3(4);
    /**
     * Fixed at construction. Codes 0 to 3 select their own branch, and every other value,
     * including 4, falls to the default branch.
     */
    public final int action;

    public CancelClickListener3(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int defaultFlags = AmazonPay.DEFAULT_FLAGS;
                // The which argument is ignored, so the positive, negative and neutral buttons all
                // cancel the dialog the same way.
                dialog.cancel();
                return;
            case 1:
                int baseValue = FabHotel.baseValue;
                dialog.cancel();
                return;
            case 2:
                int defaultFlags2 = JustDial.DEFAULT_FLAGS;
                dialog.cancel();
                return;
            case 3:
                int code = Oyo.DEFAULT_FLAGS;
                dialog.cancel();
                return;
            default:
                int unsetValue = UrbanClab.UNSET_VALUE;
                dialog.cancel();
                return;
        }
    }
}
