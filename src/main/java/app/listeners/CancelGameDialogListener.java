/*
 * Dialog button handler for thirteen screens, exposed as preset shared instances numbered 0 to 12.
 * onClick switches on the stored index, and each branch ends by cancelling the dialog, so the
 * button id passed in is never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.DunkBrush;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;

public final class CancelGameDialogListener implements DialogInterface.OnClickListener {
  /**
   * Indices 0 to 4 cover classes from the Activities package.
   */
  public static final CancelGameDialogListener cancelBiba = new CancelGameDialogListener(0);

  public static final CancelGameDialogListener cancelFiverr = new CancelGameDialogListener(1);

  public static final CancelGameDialogListener cancelLimeRoad = new CancelGameDialogListener(2);

  public static final CancelGameDialogListener cancelPrivacyPolicy = new CancelGameDialogListener(3);

  public static final CancelGameDialogListener cancelWynk = new CancelGameDialogListener(4);

  /**
   * Indices 5 to 12 cover classes from the Games package.
   */
  public static final CancelGameDialogListener cancelBallPool = new CancelGameDialogListener(5);

  public static final CancelGameDialogListener cancelBounceBounce = new CancelGameDialogListener(6);

  public static final CancelGameDialogListener cancelDunkBrush = new CancelGameDialogListener(7);

  public static final CancelGameDialogListener cancelFlipBottle = new CancelGameDialogListener(8);

  public static final CancelGameDialogListener cancelHighwayRider = new CancelGameDialogListener(9);

  public static final CancelGameDialogListener cancelMotoXM = new CancelGameDialogListener(10);

  public static final CancelGameDialogListener cancelPianoMusic = new CancelGameDialogListener(11);

  public static final CancelGameDialogListener cancelStackHit3D = new CancelGameDialogListener(12);

  /**
   * Fixed at construction and read only by onClick to pick a branch.
   */
  public final int caseIndex;

  /**
   * There is no range check: negative values or values above 11 behave like 12 and take the
   * default branch.
   */
  public CancelGameDialogListener(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The switch uses the stored index, not which. Adding a screen means a new instance and a new
    // case placed before default, leaving default for index 12.
    switch (caseIndex) {
      case 0: {
        int value = Biba.DEFAULT_VALUE;
        // Cancel rather than dismiss, so an OnCancelListener on the dialog also runs.
        dialog.cancel();
        return;
      }
      case 1: {
        int value = Fiverr.DEFAULT_FLAG;
        dialog.cancel();
        return;
      }
      case 2: {
        int value = LimeRoad.DEFAULT_VALUE;
        dialog.cancel();
        return;
      }
      case 3: {
        int value = PrivacyPolicy.DEFAULT_VALUE;
        dialog.cancel();
        return;
      }
      case 4: {
        int value = Wynk.DEFAULT_INDEX;
        dialog.cancel();
        return;
      }
      case 5: {
        int value = BallPool.DEFAULT_CODE;
        dialog.cancel();
        return;
      }
      case 6: {
        int value = BounceBounce.DEFAULT_FLAGS;
        dialog.cancel();
        return;
      }
      case 7: {
        int value = DunkBrush.defaultValue;
        dialog.cancel();
        return;
      }
      case 8: {
        int value = FlipBottle.DEFAULT_VALUE;
        dialog.cancel();
        return;
      }
      case 9: {
        int value = HighwayRider.initialValue;
        dialog.cancel();
        return;
      }
      case 10: {
        int value = MotoXM.NONE;
        dialog.cancel();
        return;
      }
      case 11: {
        int value = PianoMusic.DEFAULT_THEME;
        dialog.cancel();
        return;
      }
      // Reached by 12 and by any unlisted index.
      default: {
        int value = StackHit3D.defaultTheme;
        dialog.cancel();
        return;
      }
    }
  }
}
