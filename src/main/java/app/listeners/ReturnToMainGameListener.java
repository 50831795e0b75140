/*
 * Dialog button handler that leaves a web screen for the main screen. It holds the WebViewClient
 * that created it plus an index. On click, the index picks the nested WebClient class to cast the
 * owner to, that client's activity is finished, and MainActivity is started in a fresh task with
 * the old one cleared. All eleven branches perform the same steps.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.MainActivity;

public final class ReturnToMainGameListener implements DialogInterface.OnClickListener {
  /**
   * 0 ABP, 1 Confirmtkt, 2 GooglePay, 3 Mobikwik, 4 Swiggy, 5 BowMania, 6 CricketFRVR, 7 FlySafe,
   * 8 LudoKing, 9 PillarHopper, anything else SuperBowling. The owner must be that class's
   * WebClient, or the cast throws ClassCastException.
   */
  public final int caseIndex;
  /**
   * Typed as Object so one listener class can serve eleven different clients.
   */
  public final Object owner;

  /**
   * A null owner passes the casts and fails with NullPointerException on the first access to its
   * activity.
   */
  public ReturnToMainGameListener(WebViewClient owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The button id in which is ignored, so any button wired to this listener returns to the main
    // screen.
    switch (caseIndex) {
      case 0: {
        ABP.WebClient instance = (ABP.WebClient) owner;
        // finish only schedules the activity's end, so the activity still works as the intent's
        // context and for startActivity below.
        instance.activity.finish();
        // The explicit target makes the intent resolve only to MainActivity in this app.
        Intent intent = new Intent(instance.activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the existing task and makes MainActivity its root, so
        // Back does not return to web screens. NO_HISTORY drops MainActivity from the stack once
        // the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 1: {
        Confirmtkt.WebClient instance = (Confirmtkt.WebClient) owner;
        // The flags are repeated in each branch; keep them identical if one changes.
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 2: {
        GooglePay.WebClient instance = (GooglePay.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 3: {
        Mobikwik.WebClient instance = (Mobikwik.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 4: {
        Swiggy.WebClient instance = (Swiggy.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      // Indices 5 onward are clients of classes from the Games package.
      case 5: {
        BowMania.WebClient instance = (BowMania.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 6: {
        CricketFRVR.WebClient instance = (CricketFRVR.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      // Each case differs only in the WebClient type used for the cast.
      case 7: {
        FlySafe.WebClient instance = (FlySafe.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 8: {
        LudoKing.WebClient instance = (LudoKing.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      case 9: {
        PillarHopper.WebClient instance = (PillarHopper.WebClient) owner;
        instance.activity.finish();
        Intent intent = new Intent(instance.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.activity.startActivity(intent);
        return;
      }
      // Index 10 and any unlisted value land here.
      default: {
        SuperBowling.WebClient instance = (SuperBowling.WebClient) owner;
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
