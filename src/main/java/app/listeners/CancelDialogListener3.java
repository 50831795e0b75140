/*
 * Dialog button handler shared as five preset instances; whichever instance is used, a click
 * cancels the dialog without looking at which button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.TravelGuru;

public final class CancelDialogListener3 implements DialogInterface.OnClickListener {
  /**
   * Shared stateless instances; indices 0 to 3 hit their own case, and 4 lands in default.
   */
  public static final CancelDialogListener3 cancelAltBalaji = new CancelDialogListener3(0);

  public static final CancelDialogListener3 cancelDominos = new CancelDialogListener3(1);

  public static final CancelDialogListener3 cancelIxigo = new CancelDialogListener3(2);

  public static final CancelDialogListener3 cancelOla = new CancelDialogListener3(3);

  public static final CancelDialogListener3 cancelTravelGuru = new CancelDialogListener3(4);

  public final int caseIndex;

  /**
   * Any int is accepted; values other than 0 to 3 fall to the default branch, which still cancels
   * the dialog.
   */
  public CancelDialogListener3(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (caseIndex) {
      case 0: {
        int value = AltBalaji.DEFAULT_FLAGS;
        // Cancelling, unlike dismissing, also fires any OnCancelListener set on the dialog.
        dialog.cancel();
        return;
      }
      case 1: {
        int value = Dominos.DEFAULT_THEME;
        dialog.cancel();
        return;
      }
      case 2: {
        int value = Ixigo.DEFAULT_VALUE;
        dialog.cancel();
        return;
      }
      case 3: {
        int value = Ola.DEFAULT_VALUE;
        dialog.cancel();
        return;
      }
      default: {
        int value = TravelGuru.FLAG_NONE;
        dialog.cancel();
        return;
      }
    }
  }
}
