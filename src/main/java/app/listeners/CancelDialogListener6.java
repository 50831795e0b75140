/*
 * Cancels a dialog when one of its buttons is pressed. The five shared static instances differ
 * only in caseIndex, and every branch of onClick makes the same cancel() call, so all of them
 * behave identically.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener6 implements DialogInterface.OnClickListener {
    public static final CancelDialogListener6 agodaCancel;
    public static final CancelDialogListener6 cricbuzzCancel;
    public static final CancelDialogListener6 hotstarCancel;
    public static final CancelDialogListener6 nykaaCancel;
    public static final CancelDialogListener6 theMomscoCancel;

    static {
        // Each instance holds nothing but its fixed index, so one object can serve any number of
        // dialogs, and the order of creation here has no effect.
        agodaCancel = new CancelDialogListener6(0);
        nykaaCancel = new CancelDialogListener6(3);
        cricbuzzCancel = new CancelDialogListener6(1);
        hotstarCancel = new CancelDialogListener6(2);
        theMomscoCancel = new CancelDialogListener6(4);
    }

    public CancelDialogListener6(final int index) {
        this.caseIndex = index;
    }

    // Selects which activity's dialog this listener belongs to
    public final int caseIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, final int i) {
        // The button index i is ignored. Any caseIndex, including one outside 0–4, still reaches
        // cancel() through the default branch.
        switch (this.caseIndex) {
            case 0:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.cancel();
                break;
            case 2:
                dialogInterface.cancel();
                break;
            case 3:
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }

}
