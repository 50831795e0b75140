/*
 * Dialog click listener that closes the current web page activity and sends the user back to
 * MainActivity, for five WebViewClient subclasses chosen by kind. Each branch casts the stored
 * client to its class, finishes that client's outer activity, then starts MainActivity from the
 * same activity with flags that replace the whole task. The dialog and the pressed button are not
 * read, so every button this listener is attached to acts the same way.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.TravelGuru;
import com.galmenia.smartearn.MainActivity;

public final class FinishAndRestartDialogListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 to 3 pick a specific client class, and any other value uses the default branch's
     * class. A mismatch throws ClassCastException on click.
     */
    public final int kind;
    public final Object host;

    public FinishAndRestartDialogListener(WebViewClient host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AltBalaji.WebClient target = (AltBalaji.WebClient) host;
                // finish() only takes effect after onClick returns, so the outer activity is still
                // a usable Context for building and starting the intent below.
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the existing task before MainActivity
                // starts, so Back cannot return to the finished page. NO_HISTORY keeps
                // MainActivity off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 1: {
                // Kind 1 follows the same finish-then-restart steps with its own client class.
                Dominos.WebClient target = (Dominos.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 2: {
                Ixigo.WebClient target = (Ixigo.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 3: {
                Ola.WebClient target = (Ola.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            default: {
                // Any kind outside 0 to 3 lands here and must belong to this branch's client
                // class.
                TravelGuru.WebClient target = (TravelGuru.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
        }
    }
}
