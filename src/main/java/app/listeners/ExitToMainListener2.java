/*
 * Answers a button press in the exit dialog of a web-view screen by closing that screen and
 * starting MainActivity as the root of a fresh task. target is a WebViewClient nested in one of
 * the screens, and kind decides which client class it is cast to. That client's activity field is
 * both the screen to finish and the context for the new Intent. Every branch takes the same two
 * steps in the same order; only the cast differs.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.Youtube;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.Quiz;
import com.galmenia.smartearn.Games.UNO;
import com.galmenia.smartearn.MainActivity;

public final class ExitToMainListener2 implements DialogInterface.OnClickListener {
    /**
     * Kept as Object and cast in each branch to the WebClient class that kind names, so the client
     * passed in must match kind or the cast throws on click.
     */
    public final Object target;
    /**
     * 0 to 4 select web screens, 5 to 10 select games, and any other value falls to the default
     * branch.
     */
    public final int kind;

    public ExitToMainListener2(WebViewClient target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The dialog and the button id i are not read, so any button this listener is attached to
     * triggers the exit.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        //WEBVIEW EXITS
        switch (kind) {
            // finish comes before startActivity on the same activity. finish only marks the
            // activity to close, so it can still start MainActivity. NEW_TASK with CLEAR_TASK
            // removes every activity already in the task, so back does not return to the web
            // screen. NO_HISTORY keeps MainActivity itself out of the history once the user leaves
            // it.
            case 0:
                ((BookMyShow.WebClient)target).activity.finish();
                ((BookMyShow.WebClient)target).activity.startActivity(new Intent(((BookMyShow.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 1:
                (((Flipkart.WebClient)target)).activity.finish();
                ((Flipkart.WebClient)target).activity.startActivity(new Intent(((Flipkart.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 2:
                (((MakeMyTrip.WebClient)target)).activity.finish();
                ((MakeMyTrip.WebClient)target).activity.startActivity(new Intent(((MakeMyTrip.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 3:
                (((Redbus.WebClient)target)).activity.finish();
                ((Redbus.WebClient)target).activity.startActivity(new Intent(((Redbus.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 4:
                (((Youtube.WebClient)target)).activity.finish();
                ((Youtube.WebClient)target).activity.startActivity(new Intent(((Youtube.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            //GAMES EXITS

            case 5:
                ((Archery3D.WebClient)target).activity.finish();
                ((Archery3D.WebClient)target).activity.startActivity(new Intent(((Archery3D.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            // Game cases repeat the same two steps; only the client class cast changes.
            case 6:

                ((CandyMatch.WebClient)target).activity.finish();
                ((CandyMatch.WebClient)target).activity.startActivity(new Intent(((CandyMatch.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 7:
                ((CubeShift.WebClient) target).activity.finish();
                ((CubeShift.WebClient)target).activity.startActivity(new Intent(((CubeShift.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;


            case 8:

                ((GrumpyGorilla.WebClient)target).activity.finish();
                ((GrumpyGorilla.WebClient)target).activity.startActivity(new Intent(((GrumpyGorilla.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            case 9:
                ((MakeJuice.WebClient)target).activity.finish();
                ((MakeJuice.WebClient)target).activity.startActivity(new Intent(((MakeJuice.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            // Kind 10 is the last listed value before the default.
            case 10:
                ((Quiz.WebClient)target).activity.finish();
                ((Quiz.WebClient)target).activity.startActivity(new Intent(((Quiz.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;

            // Reached by any kind outside 0 to 10, negative values included.
            default:
                ((UNO.WebClient)target).activity.finish();
                ((UNO.WebClient)target).activity.startActivity(new Intent(((UNO.WebClient)target).activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;



        }

    }
}
