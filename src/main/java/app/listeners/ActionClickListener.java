/*
 * Routes taps from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind set at construction, and onClick switches on kind, casts target to
 * the matching screen type and acts on it. Most branches do one thing to that screen: reload the
 * page in its web view, finish it, dismiss or show its exit dialog, or start another activity.
 * Kind 11 starts a reward cooldown with a rewarded video and a delayed follow-up task, and kinds
 * 12 and 14 credit coins kept in shared preferences after a network check. The caller must pair
 * each kind with a target of the type its branch casts to.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.callbacks.CollectRewardTaskOne;
import app.listeners3.ProfileFragment;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.AdGate.AdgateAndroidItemDetailsActivity;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.Dart;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

/**
 * Holds no state beyond its two final fields, so one instance can be attached to a view and fire
 * any number of times, reading the target's current fields on every tap.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class serves every screen; its real type is settled only by the cast
     * in the branch that kind selects.
     */
    public final Object target;
    /**
     * Values 0 to 28 have their own case; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * Stores the pair without checking it, so a target that does not match kind shows up only when
     * the view is tapped, as a ClassCastException from that branch's cast.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is never read; the action depends only on kind and target, so the
        // listener does the same thing on any view it is set on.
        switch (kind){
            case 0:
                ABP abp = (ABP) target;
                // Runs a javascript: URL inside the current page, which reloads the page already
                // shown rather than navigating the web view to a new address.
                abp.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 1:
                AmazonPay amazonPay = (AmazonPay) target;
                // Finishing the screen returns the user to whatever activity sits below it in the
                // back stack.
                amazonPay.finish();
                return;
            case 2:
                Confirmtkt confirmtkt = (Confirmtkt) target;
                confirmtkt.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 3:
                FabHotel fabHotel = (FabHotel) target;
                fabHotel.finish();
                return;
            case 4:
                GooglePay googlePay = (GooglePay) target;
                googlePay.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 5:
                JustDial justDial = (JustDial) target;
                justDial.finish();
                return;
            case 6:
                Mobikwik mobikwik = (Mobikwik) target;
                mobikwik.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 7:
                Oyo oyo = (Oyo) target;
                oyo.finish();
                return;
            case 8:
                Swiggy swiggy = (Swiggy) target;
                swiggy.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 9:
                UrbanClab urbanClab = (UrbanClab) target;
                urbanClab.finish();
                return;
            case 10:
                // clickUrl is read at tap time, so a value set after this listener was created is
                // the one that gets opened.
                AdgateAndroidItemDetailsActivity adgateAndroidItemDetailsActivity = (AdgateAndroidItemDetailsActivity) target;
                Intent innerBrowser = new Intent("android.intent.action.VIEW");
                innerBrowser.setData(Uri.parse(adgateAndroidItemDetailsActivity.clickUrl));
                // An ACTION_VIEW intent lets the system choose an app that can show the URI; if no
                // installed app can handle it, startActivity throws ActivityNotFoundException.
                adgateAndroidItemDetailsActivity.startActivity(innerBrowser);
                return;
            case 11: {
                CollectReward collectReward = (CollectReward) target;

                // Guards against repeat taps: while isTimeRunning14 is true the tap does nothing,
                // so the cooldown, sound, ad and progress dialog start at most once per cooldown.
                if (!collectReward.isTimeRunning14) {

                    // The flag is set in memory and also saved under TimePrefsCollectReward;
                    // apply() writes asynchronously, so it is the in-memory field that blocks an
                    // immediate second tap.
                    collectReward.isTimeRunning14 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning14", true);
                    editor.apply();

                    // Random cooldown between 30 minutes and 6 hours
                    collectReward.millisLeft14 = collectReward.random.nextInt(19800000) + 1800000;
                    // nextInt(19800000) yields 0 to 19,799,999, so millisLeft14 ends up between
                    // 1,800,000 and 21,599,999 ms; a draw of 5,400,000, for example, gives
                    // 7,200,000 ms, which is two hours. The value has to be set before
                    // startTimer14 so the timer counts down from the new value.
                    collectReward.startTimer14();

                    // Switches the card to its waiting look: the number and ready views are hidden
                    // and the timer view takes their place.
                    collectReward.binding.cardBackground14.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText14.setVisibility(View.GONE);
                    collectReward.binding.readyView14.setVisibility(View.GONE);
                    collectReward.binding.timerView14.setVisibility(View.VISIBLE);

                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();

                    // This dialog is created only after the sound and the rewarded-video request
                    // have been started, so it comes up while the ad is loading.
                    final ProgressDialog pd = new ProgressDialog(collectReward);
                    // Neither an outside touch nor the back key can close the dialog; it stays up
                    // until code dismisses it, and its one reference outside this method goes to
                    // CollectRewardTaskOne.
                    pd.setCanceledOnTouchOutside(false);
                    pd.setCancelable(false);
                    pd.setMessage(collectReward.getString(R.string.adloading));
                    pd.show();

                    // new Handler() binds to the calling thread's looper, which here is the main
                    // thread because onClick runs there, so the task runs on the UI thread 2250 ms
                    // (2.25 s) later.
                    final Handler handler = new Handler();
                    Runnable runnable = new CollectRewardTaskOne(collectReward, pd, 1);
                    handler.postDelayed(runnable, 2250);
                }
                return;
            }
            case 12: {
                DaysEarnings3 daysEarnings3 = (DaysEarnings3) target;
                // getActiveNetworkInfo returns null when no network is active, so the null test
                // must come first; the second call asks again and checks that the network is
                // actually connected.
                if (daysEarnings3.connectivityManager.getActiveNetworkInfo() != null && daysEarnings3.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // The collect button is hidden in both branches, so the same win cannot be
                    // credited twice from this screen by tapping again.
                    daysEarnings3.collectButton.setVisibility(View.GONE);
                    daysEarnings3.mediaPlayer.start();

                    daysEarnings3.rewardCollected = true;
                    // The load is only started here and readiness is checked right away, so the
                    // video shows only if the rewardedVideo placement is already ready at that
                    // moment; the coins are credited either way.
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(daysEarnings3, "rewardedVideo");
                    }
                    // Read-modify-write of the hold preferences, with missing keys counted as 0.
                    // For example, stored coins 120, lte 300 and winningCoins 50 give coins 170
                    // and lte 350, since both keys grow by the same winnings.
                    SharedPreferences prefs = daysEarnings3.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = prefs.getInt("coins", 0);
                    int lte = prefs.getInt("lte", 0);
                    int totalCoins = coins + daysEarnings3.winningCoins;
                    SharedPreferences.Editor editor = daysEarnings3.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", totalCoins);
                    editor.putInt("lte", lte + daysEarnings3.winningCoins);
                    editor.apply();
                    // The label shows the newly computed total instead of reading preferences
                    // back, because apply() may not have finished writing yet.
                    daysEarnings3.totalCoinsText.setText("" + totalCoins);
                } else {
                    daysEarnings3.collectButton.setVisibility(View.GONE);
                    // With no network, nothing is credited and rewardCollected is left unset; the
                    // dialog is the only feedback.
                    daysEarnings3.networkDialog.show();
                }
                return;
            }

            case 13:
                DaysEarnings5 daysEarnings5 = (DaysEarnings5) target;
                daysEarnings5.finish();
                return;

            case 14: {
                DaysEarnings6 daysEarnings6 = (DaysEarnings6) target;
                // Follows the same network check, button hiding, ad attempt and crediting as kind
                // 12, but uses this screen's winCoins, isRewardCollected and noInternetDialog
                // fields.
                if (daysEarnings6.connectivityManager.getActiveNetworkInfo() != null && daysEarnings6.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    daysEarnings6.collectButton.setVisibility(View.GONE);
                    daysEarnings6.mediaPlayer.start();

                    daysEarnings6.isRewardCollected = true;
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(daysEarnings6, "rewardedVideo");
                    }
                    SharedPreferences prefs = daysEarnings6.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = prefs.getInt("coins", 0);
                    int lte = prefs.getInt("lte", 0);
                    int totalCoins = coins + daysEarnings6.winCoins;
                    SharedPreferences.Editor editor = daysEarnings6.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", totalCoins);
                    editor.putInt("lte", lte + daysEarnings6.winCoins);
                    editor.apply();
                    daysEarnings6.totalCoinsText.setText("" + totalCoins);
                } else {
                    daysEarnings6.collectButton.setVisibility(View.GONE);
                    daysEarnings6.noInternetDialog.show();
                }
                return;
            }

            case 15:
                F2 f2 = (F2) target;
                // Only closes exitDialog; the screen under it stays open.
                f2.exitDialog.dismiss();
                return;

            case 16:
                F4 f4 = (F4) target;
                f4.finish();
                return;

            case 17:
                SupriseGift1 supriseGift1 = (SupriseGift1) target;
                // Calls a method on the target to open its exit dialog, where kinds 15, 18, 23,
                // 25, 27 and the default branch close one.
                supriseGift1.showExitDialog();
                return;

            case 18:
                SupriseGift7 supriseGift7 = (SupriseGift7) target;
                supriseGift7.exitDialog.dismiss();
                return;

            case 19:
                SupriseGift9 supriseGift9 = (SupriseGift9) target;
                supriseGift9.finish();
                return;

            case 20:
                ProfileFragment profileFragment = (ProfileFragment) target;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is a Play Store link built from the hosting activity's package
                // name, so it follows whatever application id is installed.
                String shareBodyText = "https://play.google.com/store/apps/details?id=" + profileFragment.activity.getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Smartearn");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // createChooser makes the system show its picker every time, even when a default
                // app for plain-text sharing exists.
                profileFragment.startActivity(Intent.createChooser(sendIntent, "Share Via: "));
                return;

            case 21:
                FreeCash freeCash = (FreeCash) target;
                // Starts F5 on top of this screen without finishing it, so pressing back returns
                // here.
                Intent collectReward = new Intent(freeCash, F5.class);
                freeCash.startActivity(collectReward);
                return;

            case 22:
                Archery3D archery3D = (Archery3D) target;
                archery3D.showExitDialog();
                return;

            case 23:
                BallHope ballHope = (BallHope) target;
                ballHope.exitDialog.dismiss();
                return;

            case 24:
                BasketballFRVR basketballFRVR = (BasketballFRVR) target;
                // Uses the same page reload as kinds 0, 2, 4, 6 and 8, against this target's own
                // web view.
                basketballFRVR.webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 25:
                BombBall bombBall = (BombBall) target;
                bombBall.exitDialog.dismiss();
                return;

            case 26:
                CandyMatch candyMatch = (CandyMatch) target;
                candyMatch.showExitDialog();
                return;

            case 27:
                ColorRush colorRush = (ColorRush) target;
                colorRush.exitDialog.dismiss();
                return;

            case 28:
                CubeShift cubeShift = (CubeShift) target;
                cubeShift.showExitDialog();
                return;

            default:
                // Every kind above 28 or below 0 reaches this branch, so the target must be of
                // this type or the cast throws.
                Dart dart = (Dart) target;
                dart.exitDialog.dismiss();
        }
    }
}
