package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.Olx;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.Ullu;
import com.galmenia.smartearn.Activities.ZEE5;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.LudoClub;
import com.google.android.material.snackbar.Snackbar;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.callbacks.CollectRewardTaskFour;
import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;

import androidx.core.content.ContextCompat;

/**
 * One click listener shared by many screens and fragments. The kind picks the branch, and the
 * target must be the type that branch casts to. Any kind other than 0 to 28 takes the default
 * branch.
 */
public final class ButtonClickListener implements View.OnClickListener {

   /** THE SWITCH CASE NUMBER THAT WILL USE THIS LISTENER */
   public final int kind ;

   /** THE CALLING ACTIVITY */
   public final Object target ;

   /** CONSTRUCTOR */
   public ButtonClickListener(Object target, int kind) {
      this.kind = kind ;
      // Typed as Object so that activities and fragments can share the same constructor.
      this.target = target ;
   }

   @Override
   public final void onClick(View view) {

      // Branches that touch webView, binding, dialogs or fields of the target read them at click
      // time. Those members must already be set up when the view can be clicked.
      switch (kind) {

         case 0:
            /** START Amazon.java RELOAD BUTTON CLICK LISTENER */
            Amazon amazon = (Amazon) target ;
            // Reload branches run the reload as script inside the currently loaded page, so the
            // page the user navigated to is the one that reloads.
            amazon.webView.loadUrl("javascript:window.location.reload(true)");
            /** END Amazon.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 1:
            /** START Booking.java RETURN HOME BUTTON CLICK LISTENER */
            Booking booking = (Booking) target ;
            // Return home branches only finish the current screen, which hands control back to
            // whatever is beneath it on the back stack.
            booking.finish();
            /** END Booking.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 2:
            /** START Expedia.java RELOAD BUTTON CLICK LISTENER */
            Expedia expedia = (Expedia) target ;
            expedia.webView.loadUrl("javascript:window.location.reload(true)");
            /** END Expedia.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 3:
            /** START FoodTrack.java RETURN HOME BUTTON CLICK LISTENER */
            FoodTrack foodTrack = (FoodTrack) target ;
            foodTrack.finish();
            /** END FoodTrack.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 4:
            /** START Jio.java RELOAD BUTTON CLICK LISTENER */
            Jio jio = (Jio) target ;
            jio.webView.loadUrl("javascript:window.location.reload(true)");
            /** END Jio.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 5:
            /** START MamaEarth.java RETURN HOME BUTTON CLICK LISTENER */
            MamaEarth mamaEarth = (MamaEarth) target ;
            mamaEarth.finish();
            /** END MamaEarth.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 6:
            /** START Olx.java RELOAD BUTTON CLICK LISTENER */
            Olx olx = (Olx) target ;
            olx.webView.loadUrl("javascript:window.location.reload(true)");
            /** END Olx.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 7:
            /** START SarkariResult.java RETURN HOME BUTTON CLICK LISTENER */
            SarkariResult sarkariResult = (SarkariResult) target ;
            sarkariResult.finish();
            /** END SarkariResult.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 8:
            /** START Ullu.java RELOAD BUTTON CLICK LISTENER */
            Ullu ullu = (Ullu) target ;
            ullu.webView.loadUrl("javascript:window.location.reload(true)");
            /** END Ullu.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 9:
            /** START ZEE5.java RETURN HOME BUTTON CLICK LISTENER */
            ZEE5 zee5 = (ZEE5) target ;
            zee5.finish();
            /** END ZEE5.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 10:
            /** START CollectReward.java COLLECT BUTTON CLICK LISTENER */
            CollectReward collectReward = (CollectReward) target ;
            // Guard so that repeated taps do not restart the timer or queue more ads while a
            // countdown is running.
            if (!collectReward.isTimeRunning5) {
               collectReward.isTimeRunning5 = true;

               // Remember that the reward timer is running
               SharedPreferences sharedPreferences3 = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor3 = sharedPreferences3.edit();
               editor3.putBoolean("isTimeRunning5", collectReward.isTimeRunning5);
               editor3.apply();

               // The countdown length in milliseconds runs from 1,800,000 to 21,599,999, that is
               // 30 minutes up to just under 6 hours. nextInt's bound is exclusive, so the largest
               // value is 19,799,999 + 1,800,000.
               collectReward.millisLeft5 = collectReward.random.nextInt(19800000) + 1800000;
               collectReward.startTimer5();
               // These view changes swap the collect controls for the timer display while the
               // countdown is active.
               collectReward.binding.cardBackground5.setBackgroundResource(R.drawable.na_rewards);
               collectReward.binding.numberText5.setVisibility(View.GONE);
               collectReward.binding.readyView5.setVisibility(View.GONE);
               collectReward.binding.timerView5.setVisibility(View.VISIBLE);

               collectReward.clickSound.start();
               collectReward.showRewardedVideo();

               // The user cannot dismiss this dialog by touching outside it or pressing back. It
               // is handed to CollectRewardTaskFour, which is posted 2250 ms later on the looper
               // of the thread handling the click.
               ProgressDialog progressDialog = new ProgressDialog(collectReward);
               progressDialog.setMessage("Ad Loading");
               progressDialog.setCanceledOnTouchOutside(false);
               progressDialog.setCancelable(false);
               progressDialog.show();

               new Handler().postDelayed(new CollectRewardTaskFour(collectReward, progressDialog, 1), 2250);
            }
            /** END CollectReward.java COLLECT BUTTON CLICK LISTENER */
         break;

         case 11:
            /** START DaysEarnings4.java COLLECT BUTTON CLICK LISTENER */
            DaysEarnings4 daysEarnings4 = (DaysEarnings4) target ;
            // Coins are credited only while an active network is reported as connected. With no
            // network, the no internet dialog is shown instead.
            if (daysEarnings4.connectivityManager.getActiveNetworkInfo() != null && daysEarnings4.connectivityManager.getActiveNetworkInfo().isConnected()) {

               // The button is hidden before anything else runs. This happens in both branches, so
               // one visible button yields at most one press.
               daysEarnings4.collectButton.setVisibility(View.GONE);
               daysEarnings4.mediaPlayer.start();

               daysEarnings4.isRewardCollected = true;

               // The ad is shown only when the placement reports it is ready straight after load.
               // Coins are credited whether or not the ad was shown.
               UnityAds.load("rewardedVideo");
               if (UnityAds.isReady("rewardedVideo")) {
                  UnityAds.show(daysEarnings4, "rewardedVideo");
               }

               // Add Winning Coins in Wallet
                SharedPreferences sharedPreferences9 = daysEarnings4.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int initialCoins9 = sharedPreferences9.getInt("coins", 0);
                int lte9 = sharedPreferences9.getInt("lte", 0);
                int updated9 = initialCoins9 + daysEarnings4.winCoins;
                SharedPreferences.Editor editor9 = daysEarnings4.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor9.putInt("coins", updated9);
                editor9.putInt("lte", lte9 + daysEarnings4.winCoins);
                editor9.apply();

               // The label shows the value just computed, not a value read back from the
               // preferences.
               daysEarnings4.totalCoinsText.setText(updated9 + "");

            } else {
               daysEarnings4.collectButton.setVisibility(View.GONE);
               daysEarnings4.noInternetDialog.show();
            }
            /** END DaysEarnings4.java COLLECT BUTTON CLICK LISTENER */
         break;

         case 12:
            /** START DaysEarnings6.java CLOSE BUTTON CLICK LISTENER */
            DaysEarnings6 daysEarnings6 = (DaysEarnings6) target ;
            daysEarnings6.showExitDialog();
            /** END DaysEarnings6.java CLOSE BUTTON CLICK LISTENER */
         break;

         case 13:
            /** START DaysEarnings7.java COLLECT BUTTON CLICK LISTENER */
            DaysEarnings7 daysEarnings7 = (DaysEarnings7) target ;
            // Same steps as kind 11, except the flag set here is named collected and the dialog
            // shown when offline is a different one.
            if (daysEarnings7.connectivityManager.getActiveNetworkInfo() != null && daysEarnings7.connectivityManager.getActiveNetworkInfo().isConnected()) {

               daysEarnings7.collectButton.setVisibility(View.GONE);
               daysEarnings7.mediaPlayer.start();

               daysEarnings7.collected = true;

               UnityAds.load("rewardedVideo");
               if (UnityAds.isReady("rewardedVideo")) {
                  UnityAds.show(daysEarnings7, "rewardedVideo");
               }

               // Add Winning Coins in Wallet
                SharedPreferences sharedPreferences10 = daysEarnings7.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int initialCoins10 = sharedPreferences10.getInt("coins", 0);
                int lte10 = sharedPreferences10.getInt("lte", 0);
                int updated10 = initialCoins10 + daysEarnings7.winningCoins;
                SharedPreferences.Editor editor10 = daysEarnings7.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor10.putInt("coins", updated10);
                editor10.putInt("lte", lte10 + daysEarnings7.winningCoins);
                editor10.apply();

               daysEarnings7.totalCoinsText.setText(updated10 + "");

            } else {
               daysEarnings7.collectButton.setVisibility(View.GONE);
               daysEarnings7.noConnectionDialog.show();
            }
            /** END DaysEarnings7.java COLLECT BUTTON CLICK LISTENER */
         break;

         case 14:
            /** START F3.java RETURN HOME BUTTON CLICK LISTENER */
            F3 f3 = (F3) target ;
            // Uses the "video" placement, not "rewardedVideo". finish() runs whether or not the ad
            // was shown.
            UnityAds.load( "video" );

            if( UnityAds.isReady( "video" ) ) {
               UnityAds.show( f3 , "video" ) ;
            }
            f3.finish();
            /** END F3.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 15:
            /** START F5.java RETURN HOME BUTTON CLICK LISTENER */
            F5 f5 = (F5) target ;
            f5.finish();
            /** END F5.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 16:
            /** START SupriseGift2.java RETURN HOME BUTTON CLICK LISTENER */
            SupriseGift2 supriseGift2 = (SupriseGift2) target ;
            supriseGift2.finish();
            /** END SupriseGift2.java RETURN HOME BUTTON CLICK LISTENER */
         break;

         case 17:
            /** START SupriseGift8.java CANCEL BUTTON ON EXIT DIALOG CLICK LISTENER */
            SupriseGift8 supriseGift8 = (SupriseGift8) target ;
            supriseGift8.exitDialog.dismiss();
            /** END SupriseGift8.java CANCEL BUTTON ON EXIT DIALOG CLICK LISTENER */
         break;

         case 18:
            /** START WatchVideo.java CLOSE BUTTON CLICK LISTENER */
            WatchVideo watchVideo = (WatchVideo) target ;
            watchVideo.showExitDialog();
            /** END WatchVideo.java CLOSE BUTTON CLICK LISTENER */
         break;

         case 19:
            /** START LoginFragment.java LOGIN BUTTON CLICK LISTENER */
            LoginFragment loginFragment = (LoginFragment) target ;
            // Request code 9001 must match the code the fragment checks when it receives the
            // sign-in result.
            Intent signInIntent = loginFragment.googleSignInClient.getSignInIntent();
            loginFragment.startActivityForResult(signInIntent, 9001);
            /** END LoginFragment.java LOGIN BUTTON CLICK LISTENER */
         break;

         case 20:
            /** START ProfileFragment.java CLOSE BUTTON CLICK LISTENER */
            ProfileFragment profileFragment = (ProfileFragment) target ;
            // This closes the hosting activity, not just this fragment.
            profileFragment.activity.finish();
            /** END ProfileFragment.java CLOSE BUTTON CLICK LISTENER */
         break;

         case 21:
            /** START ReferEarnActivity.java TWITTER SHARE BUTTON CLICK LISTENER */
            ReferEarnActivity referEarnActivity = (ReferEarnActivity) target ;
            // Below API 21 (Lollipop) this branch does nothing, so no share and no message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               PackageManager packageManager   = referEarnActivity.getApplicationContext().getPackageManager() ;
               // A null launch intent means the target package is not installed. In that case the
               // user sees a message instead of a share sheet.
               Intent applicationPackageIntent = packageManager.getLaunchIntentForPackage("com.twitter.android") ;
               if (applicationPackageIntent != null) {
                  Intent sharingIntent = new Intent();
                  sharingIntent.setAction(Intent.ACTION_SEND);
                  sharingIntent.setPackage("com.twitter.android");
                  sharingIntent.setType("text/plain");
                  // The share text includes the user's referLink. The intent is limited to one
                  // package by setPackage, so no chooser appears.
                  sharingIntent.putExtra(Intent.EXTRA_TEXT, "Earning app: earn money 2021, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash \uD83D\uDCB8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + referEarnActivity.referLink + "\n \nDownload Smartearn Now \uD83D\uDC47 \n \nhttps://play.google.com/store/apps/details?id=com.mjm.earnmoney.smartearn");
                  referEarnActivity.startActivity(sharingIntent);
               } else {
                  // The span covers the whole message, from 0 to its length, so all of the text is
                  // shown in white.
                  ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(referEarnActivity, android.R.color.white));
                  SpannableStringBuilder snackText = new SpannableStringBuilder("No Application Found.");
                  snackText.setSpan(foregroundColorSpan, 0, snackText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                  Snackbar.make(view, snackText, Snackbar.LENGTH_LONG).show();
               }
            }
            /** END ReferEarnActivity.java TWITTER SHARE BUTTON CLICK LISTENER */
         break;

         case 22:
            /** START BallHope.java CLOSE BUTTON CLICK LISTENER */
            BallHope ballHope = (BallHope) target ;
            ballHope.showExitDialog();
            /** END BallHope.java CLOSE BUTTON CLICK LISTENER */
         break;

         case 23:
            /** START BombBall.java RELOAD BUTTON CLICK LISTENER */
            BombBall bombBall = (BombBall) target ;
            bombBall.webView.loadUrl("javascript:window.location.reload(true)");
            /** END BombBall.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 24:
            /** START ChessClub.java CANCEL EXIT BUTTON CLICK LISTENER */
            ChessClub chessClub = (ChessClub) target ;
            chessClub.exitDialog.dismiss();
            /** END ChessClub.java CANCEL EXIT BUTTON CLICK LISTENER */
         break;

         case 25:
            /** START ColorRush.java RELOAD BUTTON CLICK LISTENER */
            ColorRush colorRush = (ColorRush) target ;
            colorRush.webView.loadUrl("javascript:window.location.reload(true)");
            /** END ColorRush.java RELOAD BUTTON CLICK LISTENER */
         break;

         case 26:
            /** START CrazyBall3D.java CANCEL EXIT BUTTON CLICK LISTENER */
            CrazyBall3D crazyBall3D = (CrazyBall3D) target ;
            crazyBall3D.exitDialog.dismiss();
            /** END CrazyBall3D.java CANCEL EXIT BUTTON CLICK LISTENER */
         break;

         case 27:
            /** START HexFRVR.java CLOSE BUTTON CLICK LISTENER */
            HexFRVR hexFRVR = (HexFRVR) target ;
            hexFRVR.showExitDialog();
            /** END HexFRVR.java CLOSE BUTTON CLICK LISTENER */
         break;

         case 28:
            /** START KillerAssassin.java RELOAD BUTTON CLICK LISTENER */
            KillerAssassin killerAssassin = (KillerAssassin) target ;
            killerAssassin.webView.loadUrl("javascript:window.location.reload(true)");
            /** END KillerAssassin.java RELOAD BUTTON CLICK LISTENER */
         break;

         default:
            /** START LudoClub.java CANCEL EXIT BUTTON CLICK LISTENER */
            LudoClub ludoClub = (LudoClub) target ;
            ludoClub.exitDialog.dismiss();
            /** END LudoClub.java CANCEL EXIT BUTTON CLICK LISTENER */
      }
   }
}
