/*
 * Closes a dialog when one of its buttons is pressed, using one shared listener per screen, picked
 * by an integer variant. A static instance exists for each variant from 0 to 13, so a screen can
 * hand over a ready listener instead of building a new one. onClick switches on the variant, and
 * every branch, the default included, ends by calling cancel on the dialog it was given. The
 * result is therefore the same whichever screen the listener was made for.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.WaterSlide;

/**
 * Implements the dialog click callback; the button id it receives plays no part in what happens.
 */
public final class CancelDialogListener4 implements DialogInterface.OnClickListener {
    // Selects which screen this listener belongs to.
    public final int variant;

    /**
     * These instances hold nothing but their variant, so one object can serve any number of
     * dialogs on its screen, even at the same time.
     */
    public static final CancelDialogListener4 acreCancel = new CancelDialogListener4(0);
    public static final CancelDialogListener4 credCancel = new CancelDialogListener4(1);
    public static final CancelDialogListener4 hotelsCancel = new CancelDialogListener4(2);
    public static final CancelDialogListener4 myntraCancel = new CancelDialogListener4(3);
    public static final CancelDialogListener4 theManCompanyCancel = new CancelDialogListener4(4);

    public static final CancelDialogListener4 ballHopeCancel = new CancelDialogListener4(5);
    public static final CancelDialogListener4 bowManiaCancel = new CancelDialogListener4(6);
    public static final CancelDialogListener4 cricketFRVRCancel = new CancelDialogListener4(7);
    public static final CancelDialogListener4 dartCancel = new CancelDialogListener4(8);
    public static final CancelDialogListener4 flySafeCancel = new CancelDialogListener4(9);
    public static final CancelDialogListener4 ludoKingCancel = new CancelDialogListener4(10);
    public static final CancelDialogListener4 monsterBashCancel = new CancelDialogListener4(11);
    public static final CancelDialogListener4 runRaceCancel = new CancelDialogListener4(12);
    public static final CancelDialogListener4 waterSlideCancel = new CancelDialogListener4(13);

    /**
     * Any int is accepted without a check; a value outside 0 to 12 is kept and later lands in the
     * default branch.
     */
    public CancelDialogListener4(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Each case reaches dialog.cancel() and then returns at once, so no case falls through
        // into the next one.
        switch (this.variant) {
            case 0:
                final int NO_FLAG = Acre.NO_FLAG;
                dialog.cancel();
                return;
            case 1:
                final int DEFAULT_FLAG = Cred.DEFAULT_FLAG;
                dialog.cancel();
                return;
            case 2:
                final int DEFAULT_VALUE = Hotels.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 3:
                final int DEFAULT_FLAG2 = Myntra.DEFAULT_FLAG;
                dialog.cancel();
                return;
            case 4:
                final int UNSET_VALUE = TheManCompany.UNSET_VALUE;
                dialog.cancel();
                return;
            case 5:
                final int NONE = BallHope.NONE;
                dialog.cancel();
                return;
            case 6:
                final int DEFAULT_FLAG3 = BowMania.DEFAULT_FLAG;
                dialog.cancel();
                return;
            case 7:
                final int NO_FLAGS = CricketFRVR.NO_FLAGS;
                dialog.cancel();
                return;
            case 8:
                final int INITIAL_VALUE = Dart.INITIAL_VALUE;
                dialog.cancel();
                return;
            case 9:
                final int DEFAULT_CODE = FlySafe.DEFAULT_CODE;
                dialog.cancel();
                return;
            case 10:
                final int defaultCode = LudoKing.defaultCode;
                dialog.cancel();
                return;
            case 11:
                final int DEFAULT_FLAG4 = MonsterBash.DEFAULT_FLAG;
                dialog.cancel();
                return;
            case 12:
                final int NO_FLAG2 = RunRace.NO_FLAG;
                dialog.cancel();
                return;
            // Serves variant 13 and also every value outside 0 to 12; a listener built with 42,
            // for example, still just cancels its dialog.
            default:
                final int NONE2 = WaterSlide.NONE;
                dialog.cancel();
                return;
        }
    }
}
