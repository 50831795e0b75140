/*
 * Routes a click to one of many screens' actions. It picks the branch from the kind code fixed at
 * construction and casts the stored target to that screen's class. Most branches close a dialog,
 * finish the screen, reload a web view or show an exit dialog. The timed game branches grant 10
 * coins through CoinManager, but only when the screen's time flag is set and the "Check"
 * preferences mark the user as logged in. Other branches start a reward timer and rewarded ad, add
 * 5 coins to the "hold" preferences, or send a referral message to another app.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.coins.CoinManager;
import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Olx;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Ullu;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.AtmeGamesDeatils;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.google.android.material.snackbar.Snackbar;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import app.base.BaseActivity;

public final class SwitchClickListener implements View.OnClickListener {
 // Selects which screen's click action runs for the target activity
 public final int kind;
 /**
  * Held as Object so one listener type can serve every screen. Each branch casts it, so the kind
  * passed in must match the target's class or the cast throws ClassCastException when the click
  * arrives.
  */
 public final Object target;
 /**
  * Only stores both values; nothing runs until a click arrives, so one instance can stay attached
  * to a view across many clicks.
  */
 public SwitchClickListener(BaseActivity target, int kind) {
  this.kind = kind;
  this.target = target;
 }
 /**
  * Every branch returns after its action, so exactly one case runs per click and no branch falls
  * through into the next.
  */
 @Override
 public final void onClick(View view) {
  switch (kind) {
   // Kinds 10, 13 and 16 only dismiss the exit dialog the activity already holds; they do not
   // finish the screen.
   case 10: {
    ((AtmeGamesDeatils) target).exitDialog.dismiss();
    return;
   }
   case 13: {
    ((DaysEarnings7) target).exitDialog.dismiss();
    return;
   }
   case 16: {
    ((OpenReward) target).exitDialog.dismiss();
    return;
   }
   case 22: {
    ChessClub chessClub = (ChessClub) target;
    // Once time is up, a logged-in user gets 10 coins and the screen finishes. A user who is not
    // logged in, or a tap before time is up, finishes the activity.
    if (chessClub.timeUp) {
            if (chessClub.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                CoinManager.getInstance(chessClub.getApplicationContext()).addCoins(10);
                chessClub.finish();
                return;
            } else {
                chessClub.finish();
                return;
            }
        } else {
            chessClub.finish();
        }
    return;
   }
   // Same rule as the chess case, with the timerFinished flag deciding whether a logged-in user
   // earns 10 coins before the screen finishes.
   case 27: {
    LudoClub ludoClub = (LudoClub) target;
    if (ludoClub.timerFinished) {
            if (ludoClub.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                CoinManager.getInstance(ludoClub.getApplicationContext()).addCoins(10);
                ludoClub.finish();
                return;
            } else {
                ludoClub.finish();
                return;
            }
        } else {
            ludoClub.finish();
        }
    return;
   }
   // Same award rule keyed on timeExpired: 10 coins only when the flag is set and isLoggedIn is
   // true, and the screen finishes in all three paths.
   case 24: {
    CrazyBall3D crazyBall3D = (CrazyBall3D) target;
    if (crazyBall3D.timeExpired) {
      if (crazyBall3D.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
          CoinManager.getInstance(crazyBall3D.getApplicationContext()).addCoins(10);
          crazyBall3D.finish();
          return;
      } else {
          crazyBall3D.finish();
          return;
      }
        } else {
            crazyBall3D.finish();
        }
    return;
   }
   // Java picks default only when no case label matches, whatever its position in the switch. So
   // every kind not listed here is treated as a ShadowRunner, with canExit gating the 10-coin
   // award.
   default: {
    ShadowRunner shadowRunner = (ShadowRunner) target;
    if (shadowRunner.canExit) {
        if (shadowRunner.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn",false)){
            CoinManager.getInstance(shadowRunner.getApplicationContext()).addCoins(10);
            shadowRunner.finish();
        }else {
            shadowRunner.finish();
        }
        } else {
          shadowRunner.finish();
        }
    return;
   }
   // Unlike the timed games, this kind leaves the exit decision to the activity's own dialog.
   case 21: {
    ((BombBall) target).showExitDialog();
    return;
   }
   // Kinds 2, 4, 6, 8, 0, 12 and 19 simply finish their screens without any reward.
   case 2: {
    ((Expedia) target).finish();
    return;
   }
   case 4: {
    ((Jio) target).finish();
    return;
   }
   case 6: {
    ((Olx) target).finish();
    return;
   }
   case 8: {
    ((Ullu) target).finish();
    return;
   }
   // The load is requested and isReady is checked right away, so the ad shows only if the video
   // placement is already ready at that moment; the activity finishes either way.
   case 18: {
    Activity activity = (SupriseGift8) target;
    Objects.requireNonNull(activity);
    UnityAds.load("video");
    if (UnityAds.isReady("video")) {
        UnityAds.show(activity, "video");
    }
    activity.finish();
    return;
   }
   // Runs a JavaScript URL inside the page, so the web view reloads its current document in place
   // rather than navigating to a fixed address; kinds 9, 5, 3, 28, 7 and 25 do the same.
   case 1: {
    Clovia clovia = (Clovia) target;
    clovia.webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 19: {
    ((WatchVideo) target).finish();
    return;
   }
   case 17: {
    ((SupriseGift5) target).showExitDialog();
    return;
   }
   case 14: {
    ((EveryDayGift) target).showExitDialog();
    return;
   }
   case 9: {
    ((Zivame) target).webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 5: {
    ((MedLife) target).webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 3: {
    ((Goibibo) target).webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 28: {
    ((PenguinSkip) target).webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   // The isTimeRunning4 flag makes this slot one-shot: a tap while the timer runs does nothing.
   // The flag is also saved to the TimePrefsCollectReward preferences, so the locked state
   // persists beyond this object.
   case 11: {
    CollectReward collectReward = (CollectReward) target;
    if (!collectReward.isTimeRunning4) {
            collectReward.isTimeRunning4 = true;
            SharedPreferences.Editor edit4 = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
            edit4.putBoolean("isTimeRunning4", true);
            edit4.apply();
            // Picks a countdown from 1,800,000 to 21,599,999 ms. nextInt(19800000) yields 0 to
            // 19,799,999 and the 1,800,000 offset is added, so the wait runs from 30 minutes to
            // just under 6 hours.
            collectReward.millisLeft4 = collectReward.random.nextInt(19800000) + 1800000;
            collectReward.startTimer4();
            collectReward.binding.cardBackground4.setBackgroundResource(R.drawable.na_rewards);
            // The collect controls hide and the timer shows.
            collectReward.binding.numberText4.setVisibility(View.GONE);
            collectReward.binding.readyView4.setVisibility(View.GONE);
            collectReward.binding.timerView4.setVisibility(View.VISIBLE);
            collectReward.clickSound.start();
            collectReward.showRewardedVideo();
            // Back presses and outside taps can't dismiss this dialog; the dialog object is handed
            // to the task posted below.
            ProgressDialog progressDialog1 = new ProgressDialog(collectReward);
            progressDialog1.setCancelable(false);
            progressDialog1.setCanceledOnTouchOutside(false);
            progressDialog1.setMessage("Ad Loading");
            progressDialog1.show();
             // new Handler() binds to the looper of the thread handling the click, so the task
             // runs on that thread about 2250 ms later, with the activity, the dialog and the code
             // 1.
             new Handler().postDelayed(new com.seldara.android.internal.CollectRewardSlot4Task(collectReward, progressDialog1, 1), 2250);
            return;
        } else {
            return;
        }
   }
   case 7: {
    Snapdeal snapdeal = (Snapdeal) target;
    snapdeal.webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 25: {
    ((FallingThrough) target).webView.loadUrl("javascript:window.location.reload(true)");
    return;
   }
   case 26: {
    KillerAssassin killerAssassin = (KillerAssassin) target;
    killerAssassin.showExitDialog();
    return;
   }
   case 0: {
    Amazon amazon = (Amazon) target;
    amazon.finish();
    return;
   }
   case 23: {
    ((ColorRush) target).showExitDialog();
    return;
   }
   case 12: {
    ((DaysEarnings6) target).finish();
    return;
   }
   case 20: {
    ReferEarnActivity referEarnActivity = (ReferEarnActivity) target;
    Objects.requireNonNull(referEarnActivity);
    // The referral text is sent only on API level 21 and above; on older releases the click does
    // nothing.
    if (Build.VERSION.SDK_INT >= 21) {
        Context applicationContext = referEarnActivity.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        // A null launch intent means the target app is not installed, so a white "No Application
        // Found." snackbar is shown instead of sending.
        if (packageManager.getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setPackage("com.instagram.android");
            intent.setType("text/plain");
            // The activity's referLink is concatenated into the middle of the plain-text message,
            // which is addressed to that one package.
            intent.putExtra("android.intent.extra.TEXT", "Earning app: earn money 2021, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash \ud83d\udcb8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + referEarnActivity.referLink + "\n \nDownload Smartearn Now \ud83d\udc47 \n \nhttps://play.google.com/store/apps/details?id=com.mjm.earnmoney.smartearn");
            referEarnActivity.startActivity(intent);
            return;
        } else {
            // The white color span covers index 0 to the full length, so the whole message is
            // colored; the snackbar is anchored to the clicked view.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(referEarnActivity, android.R.color.white));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Application Found.");
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), 18);
            Snackbar.make(view, spannableStringBuilder, 0).show();
            return;
        }
    } else {
        return;
    }
   }
   // Requires an active, connected network; otherwise the network dialog opens and no timer, ad or
   // coins happen.
   case 15: {
    F3 f3 = (F3) target;
    if (f3.connectivity.getActiveNetworkInfo() != null && f3.connectivity.getActiveNetworkInfo().isConnected()) {
        // 30 * 60 * 1000 = 1,800,000 ms, a fixed 30-minute countdown that starts before the ad is
        // attempted.
        f3.millisLeft = 30 * 60 * 1000;
        f3.startTimer();
        UnityAds.load("rewardedVideo");
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(f3,"rewardedVideo");
        }
        f3.clickSound.start();
        SharedPreferences prefs = f3.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int previousCoins = prefs.getInt("coins", 0);
        int previousLevel = prefs.getInt("lte", 0);
        // Both counters rise by 5 from their stored values, which default to 0 when absent; for
        // example, coins 40 and lte 10 become 45 and 15.
        int newCoins = previousCoins + 5;
        int newLevel = previousLevel + 5;
        SharedPreferences prefs2 = f3.getSharedPreferences("hold", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs2.edit();
        edit.putInt("coins", newCoins);
        edit.putInt("lte", newLevel);
        edit.apply();
        // The label is set from the computed newCoins, so it matches what was just passed to
        // apply().
        f3.totalCoins.setText(newCoins + "");
        return;
    } else {
        f3.networkDialog.show();
        return;
    }
   }
  }
 }
}
