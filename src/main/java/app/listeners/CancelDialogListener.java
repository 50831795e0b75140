/*
 * Cancels the dialog whose button was pressed, through thirteen shared listener instances that
 * differ only in the type code they carry. onClick switches on that code and reads a constant from
 * the matching screen class. Every branch then calls cancel on the dialog it was handed, so each
 * branch has the same visible effect. Screens attach one of the static instances below as a dialog
 * button listener rather than building their own.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.Games.ZombiesJump;

/**
 * Holds no state besides the final type, so one instance can serve any number of dialogs, even at
 * the same time.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener{
    // Selects which screen this listener serves
    public final int type;

    /**
     * No range check is made: codes 0 to 11 have their own case, and any other value, such as 12,
     * -1 or 99, takes the default branch.
     */
    public CancelDialogListener(int type) {
        this.type=type;
    }
    /**
     * The which argument, the index of the pressed button, is not read, so the listener behaves
     * the same on a positive, negative or neutral button.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type){
            case 0:
                int abpFlag=ABP.DEFAULT_FLAG;
                // DialogInterface.cancel dismisses the dialog and also invokes any
                // OnCancelListener registered on it, which a plain dismiss would skip.
                dialog.cancel();
                break;
            case 1:
                int defaultFlag=Confirmtkt.defaultFlag;
                dialog.cancel();
                break;
            case 2:
                int DEFAULT_FLAG=GooglePay.DEFAULT_FLAG;
                dialog.cancel();
                break;
            case 3:
                int NONE=Mobikwik.NONE;
                dialog.cancel();
                break;
            case 4:
                int INITIAL_VALUE=Swiggy.INITIAL_VALUE;
                dialog.cancel();
                break;
            case 5:
                int ZERO=BasketballFRVR.ZERO;
                dialog.cancel();
                break;
            case 6:
                int NONE_FLAG=ChopChop.NONE_FLAG;
                dialog.cancel();
                break;
            case 7:
                int defaultValue=JumpyJumpy.defaultValue;
                dialog.cancel();
                break;
            case 8:
                int DEFAULT_VALUE=NinjaHits.DEFAULT_VALUE;
                dialog.cancel();
                break;
            case 9:
                int noFlag=PillarHopper.noFlag;
                dialog.cancel();
                break;
            case 10:
                int DEFAULT_FLAG2=SharkDash.DEFAULT_FLAG;
                dialog.cancel();
                break;
            case 11:
                int defaultFlag2=SuperBowling.defaultFlag;
                dialog.cancel();
                break;
            // Reached by cancelZombiesJump, whose code 12 has no case of its own.
            default:
                int initialFlag=ZombiesJump.initialFlag;
                dialog.cancel();
        }

    }
    /**
     * The codes passed to these instances run 0 to 12 with no gaps or repeats.
     */
    public static final CancelDialogListener cancelAbp = new CancelDialogListener(0);

    public static final CancelDialogListener cancelConfirmtkt = new CancelDialogListener(1);

    public static final CancelDialogListener cancelGooglePay = new CancelDialogListener(2);

    public static final CancelDialogListener cancelMobikwik = new CancelDialogListener(3);

    public static final CancelDialogListener cancelSwiggy = new CancelDialogListener(4);

    public static final CancelDialogListener cancelBasketball = new CancelDialogListener(5);

    public static final CancelDialogListener cancelChopChop = new CancelDialogListener(6);

    public static final CancelDialogListener cancelJumpyJumpy = new CancelDialogListener(7);

    public static final CancelDialogListener cancelNinjaHits = new CancelDialogListener(8);

    public static final CancelDialogListener cancelPillarHopper = new CancelDialogListener(9);

    public static final CancelDialogListener cancelSharkDash = new CancelDialogListener(10);

    public static final CancelDialogListener cancelSuperBowling = new CancelDialogListener(11);

    /**
     * Works only through the default branch, so adding a case 12 above would change which path
     * this instance takes.
     */
    public static final CancelDialogListener cancelZombiesJump = new CancelDialogListener(12);

}
