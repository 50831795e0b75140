/*
 * Cancels a dialog when its button is pressed, through eleven shared listeners numbered 0 to 10,
 * one per screen. onClick switches on the stored variant, and every branch ends in the same cancel
 * call on the dialog passed in, then returns. Which instance a screen uses does not change the
 * outcome.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.Youtube;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.Quiz;

/**
 * Implements the dialog click callback; the button id argument is ignored by every branch.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    // Selects which screen this listener belongs to.
    public final int variant;

    /**
     * Ready-made instances that carry only their variant, so screens can share them instead of
     * creating a listener per dialog.
     */
    public static final DismissDialogListener bookMyShowDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener flipkartDismiss = new DismissDialogListener(1);
    public static final DismissDialogListener makeMyTripDismiss = new DismissDialogListener(2);
    public static final DismissDialogListener redbusDismiss = new DismissDialogListener(3);
    public static final DismissDialogListener youtubeDismiss = new DismissDialogListener(4);

    public static final DismissDialogListener crazyBall3DDismiss = new DismissDialogListener(5);
    public static final DismissDialogListener cubeShiftDismiss = new DismissDialogListener(6);
    public static final DismissDialogListener grumpyGorillaDismiss = new DismissDialogListener(7);
    public static final DismissDialogListener ludoClubDismiss = new DismissDialogListener(8);
    public static final DismissDialogListener makeJuiceDismiss = new DismissDialogListener(9);
    public static final DismissDialogListener quizDismiss = new DismissDialogListener(10);

    /**
     * The variant is stored unchecked; numbers beyond 0 to 9 are not rejected and fall to the
     * default branch.
     */
    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Every case ends in return right after the cancel, so there is no fall-through between
        // screens.
        switch (this.variant) {
            case 0:
                final int DEFAULT_VALUE = BookMyShow.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 1:
                final int DEFAULT_FLAGS = Flipkart.DEFAULT_FLAGS;
                dialog.cancel();
                return;
            case 2:
                final int DEFAULT_MODE = MakeMyTrip.DEFAULT_MODE;
                dialog.cancel();
                return;
            case 3:
                final int DEFAULT_VALUE2 = Redbus.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 4:
                final int DEFAULT_VALUE3 = Youtube.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 5:
                final int ZERO_VALUE = CrazyBall3D.ZERO_VALUE;
                dialog.cancel();
                return;
            case 6:
                final int NONE = CubeShift.NONE;
                dialog.cancel();
                return;
            case 7:
                final int BASE_VALUE = GrumpyGorilla.BASE_VALUE;
                dialog.cancel();
                return;
            case 8:
                final int initialValue = LudoClub.initialValue;
                dialog.cancel();
                return;
            case 9:
                final int NO_FLAGS = MakeJuice.NO_FLAGS;
                dialog.cancel();
                return;
            // Covers variant 10 and any other unmatched value; a listener built with -1 also just
            // cancels the dialog.
            default:
                final int DEFAULT_STATE = Quiz.DEFAULT_STATE;
                dialog.cancel();
                return;
        }
    }
}
