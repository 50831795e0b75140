/*
 * Dialog button handler that closes one of five web screens and opens MainActivity as the root of
 * a fresh task. The WebViewClient owner and an index are set at construction. On click, the index
 * picks which nested WebClient type to cast to, and that client's activity is finished before
 * MainActivity starts.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.MainActivity;

public final class ReturnToMainListener implements DialogInterface.OnClickListener {
  /**
   * 0 Clovia, 1 Goibibo, 2 MedLife, 3 Snapdeal, anything else Zivame; a mismatched owner throws
   * ClassCastException on click.
   */
  public final int caseIndex;
  /**
   * Held as Object and cast back in each branch.
   */
  public final Object owner;

  public ReturnToMainListener(WebViewClient owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The button id is not read, so any button using this listener takes the same path.
    switch (caseIndex) {
      case 0: {
        Clovia.WebClient instance = (Clovia.WebClient) owner;
        // finish does not destroy the activity at once, so it remains a usable context for the
        // intent and the start below.
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        // CLEAR_TASK with NEW_TASK clears everything in the task before MainActivity starts as its
        // root. NO_HISTORY keeps MainActivity off the stack after the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 1: {
        Goibibo.WebClient instance = (Goibibo.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 2: {
        MedLife.WebClient instance = (MedLife.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 3: {
        Snapdeal.WebClient instance = (Snapdeal.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      // Index 4 and any other value reach this branch.
      default: {
        Zivame.WebClient instance = (Zivame.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
    }
  }
}
