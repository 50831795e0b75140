/*
 * Dialog click listener that closes the current activity and returns to MainActivity, for eleven
 * WebViewClient subclasses selected by kind. Each branch casts the stored client to one class,
 * finishes the client's outer activity and starts MainActivity from that activity with flags that
 * clear the task. The dialog and the button index are ignored, so the outcome does not depend on
 * which button was pressed. Kinds 0 to 4 and kinds 5 to 9 cover two groups of host classes, and
 * any other value uses the default branch.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.MainActivity;

public final class FinishAndRestartListener implements DialogInterface.OnClickListener {
    /**
     * Valid values are 0 to 9, and anything else uses the default class. The value must name the
     * real class of host, or the click throws ClassCastException.
     */
    public final int kind;
    /**
     * Stored as Object so that one listener type can serve many unrelated WebViewClient
     * subclasses; each branch casts it back.
     */
    public final Object host;

    /**
     * The client is kept without a check. A null host fails only on click, when its outer activity
     * is read.
     */
    public FinishAndRestartListener(WebViewClient host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Kind 0. All branches repeat the same three steps and differ only in the cast.
                Biba.WebClient target = (Biba.WebClient) host;
                // finish() is queued first but takes effect after onClick returns, so the outer
                // activity can still start the intent below.
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                // CLEAR_TASK combined with NEW_TASK removes every activity in the task before
                // MainActivity launches, so Back cannot reach the page being closed. NO_HISTORY
                // stops MainActivity from staying on the back stack after the user moves on.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The start goes through the outer activity rather than the client, because the
                // client is not a Context.
                target.outer.startActivity(intent);
                return;
            }
            case 1: {
                // Kind 1 runs the same steps with its own client class.
                Fiverr.WebClient target = (Fiverr.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 2: {
                // Kind 2 runs the same steps.
                LimeRoad.WebClient target = (LimeRoad.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 3: {
                // Kind 3 runs the same steps.
                PrivacyPolicy.WebClient target = (PrivacyPolicy.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 4: {
                // Kind 4 runs the same steps.
                Wynk.WebClient target = (Wynk.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 5: {
                // Kind 5 opens the second group of hosts but still runs the same steps.
                BounceBounce.WebClient target = (BounceBounce.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 6: {
                // Kind 6 runs the same steps.
                CrazyBall3D.WebClient target = (CrazyBall3D.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 7: {
                // Kind 7 runs the same steps.
                FlipBottle.WebClient target = (FlipBottle.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 8: {
                // Kind 8 runs the same steps.
                LudoClub.WebClient target = (LudoClub.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            case 9: {
                // Kind 9 runs the same steps.
                PianoMusic.WebClient target = (PianoMusic.WebClient) host;
                target.outer.finish();
                Intent intent = new Intent(target.outer, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.outer.startActivity(intent);
                return;
            }
            default: {
                // Every kind outside 0 to 9, negative values included, reaches this branch, so the
                // host must be of this class.
                StackHit3D.WebClient target = (StackHit3D.WebClient) host;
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
