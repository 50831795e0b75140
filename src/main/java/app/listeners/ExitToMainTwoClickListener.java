/*
 * Closes a web-view screen from a dialog button and brings the user back to MainActivity as the
 * root of a new task. A listener is built from a WebViewClient-based handler and an integer kind.
 * On a press, the kind picks a branch that casts the handler to its concrete type, finishes the
 * activity held in that handler's activity field, and launches MainActivity with task-clearing
 * flags. The twelve branches share those steps and differ only in the type they cast to. The
 * dialog and the button index are ignored, so the listener acts the same on any button.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.ClearTripExitHandler;
import com.galmenia.smartearn.Activities.FreeChargeExitHandler;
import com.galmenia.smartearn.Activities.McDonaldsExitHandler;
import com.galmenia.smartearn.Activities.SastiTicketExitHandler;
import com.galmenia.smartearn.Activities.ZeeNewsExitHandler;
import com.galmenia.smartearn.Games.BasketballFrvrExitHandler;
import com.galmenia.smartearn.Games.ChopChopExitHandler;
import com.galmenia.smartearn.Games.EscapeRunExitHandler;
import com.galmenia.smartearn.Games.JumpyJumpyExitHandler;
import com.galmenia.smartearn.Games.NinjaHitsExitHandler;
import com.galmenia.smartearn.Games.SharkDashExitHandler;
import com.galmenia.smartearn.Games.ZombiesJumpExitHandler;
import com.galmenia.smartearn.MainActivity;

/**
 * Each instance is fixed to one handler and one kind; attaching it to several buttons makes all of
 * them perform the same exit.
 */
public final class ExitToMainTwoClickListener implements DialogInterface.OnClickListener {
    /**
     * Only a WebViewClient can be stored here through the constructor, so each handler type named
     * in a cast must extend WebViewClient for that branch to work.
     */
    public final Object target;
    /**
     * 0 to 10 map to specific handler types; every other value uses the default branch.
     */
    public final int kind;

    /**
     * The fields are final and set once; the pairing of kind and target is not checked until the
     * cast runs on a button press.
     */
    public ExitToMainTwoClickListener(WebViewClient target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){
            case 0:
                ClearTripExitHandler clearTripExitHandler = (ClearTripExitHandler) target;
                // The activity reference is read from the handler at press time, so it must still
                // point at the screen whose dialog is showing.
                clearTripExitHandler.activity.finish();
                Intent mainAct = new Intent(clearTripExitHandler.activity, MainActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK, and here it empties the
                // current task before MainActivity starts, so none of the earlier screens stay
                // under it. RESET_TASK_IF_NEEDED lets the platform reset the task when it is
                // brought to the front, and NO_HISTORY keeps MainActivity out of the back stack
                // once the user leaves it.
                mainAct.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The finishing activity is still usable as a Context within this same call, so
                // the launch works even though finish() has already been requested.
                clearTripExitHandler.activity.startActivity(mainAct);
                return;

            case 1:
                FreeChargeExitHandler freeChargeExitHandler = (FreeChargeExitHandler) target;
                freeChargeExitHandler.activity.finish();
                Intent mainAct1 = new Intent(freeChargeExitHandler.activity, MainActivity.class);
                // Each branch builds its own Intent with the same four flags; changing how the app
                // returns home means editing every branch in this file and in the parallel
                // listener.
                mainAct1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                freeChargeExitHandler.activity.startActivity(mainAct1);
                return;

            case 2:
                McDonaldsExitHandler mcDonaldsExitHandler = (McDonaldsExitHandler) target;
                mcDonaldsExitHandler.activity.finish();
                // The target class is named explicitly, so the launch always goes to MainActivity
                // inside this app and never through intent resolution.
                Intent mainAct2 = new Intent(mcDonaldsExitHandler.activity, MainActivity.class);
                mainAct2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mcDonaldsExitHandler.activity.startActivity(mainAct2);
                return;

            case 3:
                SastiTicketExitHandler sastiTicketExitHandler = (SastiTicketExitHandler) target;
                // A null activity field would make this call throw before any launch, leaving the
                // screen and the dialog as they were.
                sastiTicketExitHandler.activity.finish();
                Intent mainAct3 = new Intent(sastiTicketExitHandler.activity, MainActivity.class);
                mainAct3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                sastiTicketExitHandler.activity.startActivity(mainAct3);
                return;

            case 4:
                ZeeNewsExitHandler zeeNewsExitHandler = (ZeeNewsExitHandler) target;
                zeeNewsExitHandler.activity.finish();
                Intent mainAct4 = new Intent(zeeNewsExitHandler.activity, MainActivity.class);
                mainAct4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                zeeNewsExitHandler.activity.startActivity(mainAct4);
                return;

            case 5:
                BasketballFrvrExitHandler basketballFrvrExitHandler = (BasketballFrvrExitHandler) target;
                // Calling finish() first closes this screen explicitly, and the task clearing that
                // follows would remove it in any case.
                basketballFrvrExitHandler.activity.finish();
                Intent mainAct5 = new Intent(basketballFrvrExitHandler.activity, MainActivity.class);
                mainAct5.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                basketballFrvrExitHandler.activity.startActivity(mainAct5);
                return;

            case 6:
                ChopChopExitHandler chopChopExitHandler = (ChopChopExitHandler) target;
                chopChopExitHandler.activity.finish();
                Intent mainAct6 = new Intent(chopChopExitHandler.activity, MainActivity.class);
                mainAct6.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                chopChopExitHandler.activity.startActivity(mainAct6);
                return;

            case 7:
                EscapeRunExitHandler escapeRunExitHandler = (EscapeRunExitHandler) target;
                // Because the button index is ignored, a cancel-style button given this listener
                // would also close the screen.
                escapeRunExitHandler.activity.finish();
                Intent mainAct7 = new Intent(escapeRunExitHandler.activity, MainActivity.class);
                mainAct7.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                escapeRunExitHandler.activity.startActivity(mainAct7);
                return;

            case 8:
                JumpyJumpyExitHandler jumpyJumpyExitHandler = (JumpyJumpyExitHandler) target;
                jumpyJumpyExitHandler.activity.finish();
                Intent mainAct8 = new Intent(jumpyJumpyExitHandler.activity, MainActivity.class);
                mainAct8.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                jumpyJumpyExitHandler.activity.startActivity(mainAct8);
                return;

            case 9:
                NinjaHitsExitHandler ninjaHitsExitHandler = (NinjaHitsExitHandler) target;
                // Casting to the wrong handler type here would throw ClassCastException before
                // finish() runs, so the screen would stay open.
                ninjaHitsExitHandler.activity.finish();
                Intent mainAct9 = new Intent(ninjaHitsExitHandler.activity, MainActivity.class);
                mainAct9.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ninjaHitsExitHandler.activity.startActivity(mainAct9);
                return;

            case 10:
                SharkDashExitHandler sharkDashExitHandler = (SharkDashExitHandler) target;
                sharkDashExitHandler.activity.finish();
                Intent mainActivity = new Intent(sharkDashExitHandler.activity, MainActivity.class);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                sharkDashExitHandler.activity.startActivity(mainActivity);
                return;

            default:
                // Any kind other than 0 to 10, negative ones included, reaches this branch, so the
                // target must be of this type or the cast throws.
                ZombiesJumpExitHandler zombiesJumpExitHandler = (ZombiesJumpExitHandler) target;
                zombiesJumpExitHandler.activity.finish();
                Intent mainAct10 = new Intent(zombiesJumpExitHandler.activity, MainActivity.class);
                mainAct10.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                zombiesJumpExitHandler.activity.startActivity(mainAct10);
                // Each branch returns right after starting MainActivity, so no branch runs on into
                // the next.
                return;
        }
    }
}
