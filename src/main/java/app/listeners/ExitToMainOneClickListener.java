/*
 * Handles a dialog button press by closing a web-view screen and returning to MainActivity as a
 * fresh task. Each instance holds a WebViewClient-based handler as its target and an integer kind.
 * onClick switches on kind, casts target to the matching handler type, finishes the activity that
 * handler's activity field holds, and starts MainActivity with flags that clear the old task. All
 * twelve branches run those same three steps and differ only in the handler type they cast to.
 * Neither the dialog nor the button index passed to onClick is used.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.ArataExitHandler;
import com.galmenia.smartearn.Activities.FassosExitHandler;
import com.galmenia.smartearn.Activities.KfcExitHandler;
import com.galmenia.smartearn.Activities.PaytmExitHandler;
import com.galmenia.smartearn.Activities.UstraaExitHandler;
import com.galmenia.smartearn.Games.BallPoolExitHandler;
import com.galmenia.smartearn.Games.ChessClubExitHandler;
import com.galmenia.smartearn.Games.DunkBrushExitHandler;
import com.galmenia.smartearn.Games.HighwayRiderExitHandler;
import com.galmenia.smartearn.Games.MotoXmExitHandler;
import com.galmenia.smartearn.Games.ShadowRunnerExitHandler;
import com.galmenia.smartearn.Games.WorldBlitzExitHandler;
import com.galmenia.smartearn.MainActivity;

/**
 * Because the button index is never read, the exit runs for whichever dialog button this listener
 * is set on.
 */
public final class ExitToMainOneClickListener implements DialogInterface.OnClickListener {
    /**
     * The constructor only accepts WebViewClient instances, so the cast in each branch succeeds
     * only when the handler type there extends WebViewClient.
     */
    public final Object target;
    /**
     * Values 0 to 10 pick a specific handler type; any other value takes the default branch.
     */
    public final int kind;

    /**
     * The constructor does not check that kind matches the target's type; a mismatch throws
     * ClassCastException when the button is pressed, not here.
     */
    public ExitToMainOneClickListener(WebViewClient target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){
            case 0:
                ArataExitHandler arataExitHandler = (ArataExitHandler) target;
                // finish() only asks for the activity to close; the activity is still a valid
                // Context for building and starting the intent in the next lines.
                arataExitHandler.activity.finish();
                Intent mainAct = new Intent(arataExitHandler.activity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the existing task
                // and makes MainActivity its root, so pressing back from MainActivity leaves the
                // app instead of returning to a closed screen. NO_HISTORY keeps MainActivity out
                // of the history stack once the user navigates away from it.
                mainAct.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Started from the finishing activity itself, so no other Context has to be kept
                // by the handler.
                arataExitHandler.activity.startActivity(mainAct);
                return;

            case 1:
                FassosExitHandler fassosExitHandler = (FassosExitHandler) target;
                fassosExitHandler.activity.finish();
                // The intent names MainActivity directly, so no intent resolution is involved and
                // no other app can receive the launch.
                Intent homeAct1 = new Intent(fassosExitHandler.activity, MainActivity.class);
                homeAct1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fassosExitHandler.activity.startActivity(homeAct1);
                return;

            case 2:
                KfcExitHandler kfcExitHandler = (KfcExitHandler) target;
                kfcExitHandler.activity.finish();
                // addFlags ORs these values into the flags of a freshly made intent, which starts
                // with none, so the launch uses exactly these four.
                Intent mainAct2 = new Intent(kfcExitHandler.activity, MainActivity.class);
                mainAct2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                kfcExitHandler.activity.startActivity(mainAct2);
                return;

            case 3:
                PaytmExitHandler paytmExitHandler = (PaytmExitHandler) target;
                paytmExitHandler.activity.finish();
                // Each press builds a new Intent, so flags never pile up across presses of the
                // same button.
                Intent mainAct3 = new Intent(paytmExitHandler.activity, MainActivity.class);
                mainAct3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                paytmExitHandler.activity.startActivity(mainAct3);
                return;

            case 4:
                UstraaExitHandler ustraaExitHandler = (UstraaExitHandler) target;
                // If the handler's activity field is null, this call throws before MainActivity is
                // started, and the screen is left as it was.
                ustraaExitHandler.activity.finish();
                Intent homeAct = new Intent(ustraaExitHandler.activity, MainActivity.class);
                homeAct.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ustraaExitHandler.activity.startActivity(homeAct);
                return;

            case 5:
                BallPoolExitHandler ballPoolExitHandler = (BallPoolExitHandler) target;
                // Finishing comes before the launch here as in every branch; the cleared task
                // would drop this screen either way, and calling finish() first also ends it
                // explicitly.
                ballPoolExitHandler.activity.finish();
                Intent mainActivity = new Intent(ballPoolExitHandler.activity, MainActivity.class);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ballPoolExitHandler.activity.startActivity(mainActivity);
                return;

            case 6:
                ChessClubExitHandler chessClubExitHandler = (ChessClubExitHandler) target;
                chessClubExitHandler.activity.finish();
                Intent homeInt = new Intent(chessClubExitHandler.activity, MainActivity.class);
                homeInt.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                chessClubExitHandler.activity.startActivity(homeInt);
                return;

            case 7:
                DunkBrushExitHandler dunkBrushExitHandler = (DunkBrushExitHandler) target;
                dunkBrushExitHandler.activity.finish();
                Intent mainActivity2 = new Intent(dunkBrushExitHandler.activity, MainActivity.class);
                mainActivity2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dunkBrushExitHandler.activity.startActivity(mainActivity2);
                return;

            case 8:
                HighwayRiderExitHandler highwayRiderExitHandler = (HighwayRiderExitHandler) target;
                // Like every case, this relies on the handler's activity field still pointing at
                // the screen whose dialog was pressed when the button is tapped.
                highwayRiderExitHandler.activity.finish();
                Intent mainAct4 = new Intent(highwayRiderExitHandler.activity, MainActivity.class);
                mainAct4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                highwayRiderExitHandler.activity.startActivity(mainAct4);
                return;

            case 9:
                MotoXmExitHandler motoXmExitHandler = (MotoXmExitHandler) target;
                motoXmExitHandler.activity.finish();
                Intent mainAct5 = new Intent(motoXmExitHandler.activity, MainActivity.class);
                mainAct5.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                motoXmExitHandler.activity.startActivity(mainAct5);
                return;

            case 10:
                ShadowRunnerExitHandler shadowRunnerExitHandler = (ShadowRunnerExitHandler) target;
                shadowRunnerExitHandler.activity.finish();
                Intent mainActivity3 = new Intent(shadowRunnerExitHandler.activity, MainActivity.class);
                mainActivity3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shadowRunnerExitHandler.activity.startActivity(mainActivity3);
                return;

            default:
                // Any kind other than 0 to 10, negative values included, lands here, so the target
                // must be of this type or the cast throws.
                WorldBlitzExitHandler worldBlitzExitHandler = (WorldBlitzExitHandler) target;
                worldBlitzExitHandler.activity.finish();
                Intent mainActivity4 = new Intent(worldBlitzExitHandler.activity, MainActivity.class);
                mainActivity4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                worldBlitzExitHandler.activity.startActivity(mainActivity4);
                // Every branch returns right after starting MainActivity, so no branch runs on
                // into the next.
                return;
        }
    }
}
