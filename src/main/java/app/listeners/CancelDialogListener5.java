/*
 * Cancels the dialog it is attached to, whichever button was pressed. The five static instances
 * differ only in their discriminator. Every branch of the switch, default included, ends in the
 * same dialog.cancel() call, so the which argument has no effect on the outcome.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.ZEE5;

/**
 * Dialog click listeners that cancel the dialog, one shared instance per screen,
 * dispatching by {@code switch} on {@link #discriminator}.
 */
public final class CancelDialogListener5 implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor. Values 0 to 3 pick their own case, and any other value, such as
     * 4 for the last static instance, falls to default.
     */
    public final int discriminator;

    public CancelDialogListener5(int discriminator) {
        this.discriminator = discriminator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The switch only decides which screen class is touched before cancelling. All five paths
        // leave the dialog in the same cancelled state.
        switch (discriminator) {
            case 0: {
                int __f = Booking.NO_FLAGS;
                dialog.cancel();
                break;
            }
            case 1: {
                int __f = FoodTrack.DEFAULT_VALUE;
                dialog.cancel();
                break;
            }
            case 2: {
                int __f = MamaEarth.DEFAULT_VALUE;
                dialog.cancel();
                break;
            }
            case 3: {
                int __f = SarkariResult.NO_FLAGS;
                dialog.cancel();
                break;
            }
            default: {
                int __f = ZEE5.defaultTheme;
                dialog.cancel();
                break;
            }
        }
    }

    /* Stateless singletons. */
    public static final CancelDialogListener5 bookingCancel = new CancelDialogListener5(0);
    /**
     * Each instance holds only a final int, so one listener object can be set on any number of
     * dialogs at once.
     */
    public static final CancelDialogListener5 foodTrackCancel = new CancelDialogListener5(1);
    public static final CancelDialogListener5 mamaEarthCancel = new CancelDialogListener5(2);
    public static final CancelDialogListener5 sarkariResultCancel = new CancelDialogListener5(3);
    public static final CancelDialogListener5 zee5Cancel = new CancelDialogListener5(4);
}
