/*
 * Closes a dialog when one of its buttons is pressed. Five shared static instances each carry a
 * fixed caseIndex from 0 to 4. onClick switches on that index, reads a constant from the matching
 * activity class and cancels the dialog it was handed. Every branch, including the default, ends
 * in the same cancel call, so the which-button argument never changes the outcome.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.Voot;

// Dialog button listener that cancels the dialog for several screens.
public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. 0 to 3 select explicit branches, and any other value falls to the
     * default branch.
     */
    public final int caseIndex;
    public CancelDialogListener2(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    /**
     * These shared instances are safe to reuse across dialogs because onClick keeps no per-dialog
     * state and reads only the dialog passed in.
     */
    public static final CancelDialogListener2 beardoCancel = new CancelDialogListener2(0);
    public static final CancelDialogListener2 firstCryCancel = new CancelDialogListener2(1);
    public static final CancelDialogListener2 lenskartCancel = new CancelDialogListener2(2);
    public static final CancelDialogListener2 paytmMallCancel = new CancelDialogListener2(3);
    public static final CancelDialogListener2 vootCancel = new CancelDialogListener2(4);

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored; only caseIndex picks the branch.
        switch (caseIndex) {
            case 0:
                int beardoFlag = Beardo.DEFAULT_FLAG;
                // cancel() rather than dismiss() also fires any OnCancelListener registered on the
                // dialog before it is dismissed.
                dialogInterface.cancel();
                return;
            case 1:
                int firstCryFlag = FirstCry.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            case 2:
                int lenskartFlag = Lenskart.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            case 3:
                int paytmMallFlag = PaytmMall.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            default:
                int vootFlag = Voot.DEFAULT_FLAG;
                dialogInterface.cancel();
        }
    }
}
