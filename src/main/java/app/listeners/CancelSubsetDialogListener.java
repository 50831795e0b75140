/*
 * Cancels the dialog a button belongs to, through nine shared listener instances carrying type
 * codes 0 to 8. onClick reads a constant from the screen class matching the code and then cancels
 * the dialog, so every branch has the same visible result. It serves a different set of screens
 * than CancelDialogListener but follows the same pattern.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.SpinBottle;

public  final class CancelSubsetDialogListener implements DialogInterface.OnClickListener {
    // Selects which screen this listener serves
    public final int type;
    /**
     * Codes are not validated: 0 to 7 have cases, and 8 or any other value falls to the default
     * branch.
     */
    public CancelSubsetDialogListener(int type) {
        this.type=type;
    }
    /**
     * The which argument is never consulted, so the listener may be bound to any button of the
     * dialog, and the result is the same.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(type){
            case 0:
                int DEFAULT_FLAG=Ajio.DEFAULT_FLAG;
                // cancel, unlike dismiss, also fires any OnCancelListener the dialog carries.
                dialog.cancel();
                break;
            case 1:
                int dailhuntFlag=Dailhunt.DEFAULT_FLAG;
                dialog.cancel();
                break;
            case 2:
                int DEFAULT_STYLE=Inshorts.DEFAULT_STYLE;
                dialog.cancel();
                break;
            case 3:
                int nykaaFlag=NykaaFashion.DEFAULT_FLAG;
                dialog.cancel();
                break;
            case 4:
                int NONE=Toi.NONE;
                dialog.cancel();
                break;
            case 5:
                int RESULT_NONE=Chess.RESULT_NONE;
                dialog.cancel();
                break;
            case 6:
                int DEFAULT_VALUE=FallingThrough.DEFAULT_VALUE;
                dialog.cancel();
                break;
            case 7:
                int DEFAULT_ZERO=HexFRVR.DEFAULT_ZERO;
                dialog.cancel();
                break;
            // Taken by cancelSpinBottle, whose code 8 has no explicit case.
            default:
                int unset=SpinBottle.unset;
                dialog.cancel();
        }

    }
    /**
     * Each static instance has only a final field, so it may be shared by every dialog on its
     * screen.
     */
    public static final CancelSubsetDialogListener cancelAjio = new CancelSubsetDialogListener(0);

    public static final CancelSubsetDialogListener cancelDailhunt = new CancelSubsetDialogListener(1);

    public static final CancelSubsetDialogListener cancelInshorts = new CancelSubsetDialogListener(2);

    public static final CancelSubsetDialogListener cancelNykaaFashion = new CancelSubsetDialogListener(3);

    public static final CancelSubsetDialogListener cancelToi = new CancelSubsetDialogListener(4);

    public static final CancelSubsetDialogListener cancelChess = new CancelSubsetDialogListener(5);

    public static final CancelSubsetDialogListener cancelFallingThrough = new CancelSubsetDialogListener(6);

    public static final CancelSubsetDialogListener cancelHexFRVR = new CancelSubsetDialogListener(7);

    public static final CancelSubsetDialogListener cancelSpinBottle = new CancelSubsetDialogListener(8);
}
