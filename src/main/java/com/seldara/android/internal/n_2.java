/*
 * Routes clicks for many screens by kind and holds the static helpers that the other listeners and
 * tasks in this package reuse: showing ads, crediting coins, toggling a password field, the
 * loading dialog and the game-exit rule. onClick casts the stored host to the class its kind
 * expects, so a wrong pairing fails the cast. The collect branches follow one order: check the
 * network, set and start the countdown, show the rewarded ad, then credit coins through addCoins
 * and display the returned balance. Coin balances live in the "hold" preferences of the Context
 * passed in.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.EditText;
import android.view.View;

import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.PillarHopper;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.callbacks.CollectRewardTaskTwo;
import app.coins.CoinManager;
import app.listeners3.RegisterFragment2;

// Shared click listener; kind picks the host class and the action.
public final class n_2 implements View.OnClickListener {
    /**
     * Screen the action works on. Its class must match the cast in the branch chosen by kind.
     */
    public final Object host;
    /**
     * Selects the branch. Values no case matches land in the default branch.
     */
    public final int kind;

    public n_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // DailyReward collect (wired by OfferwallRunnable 6): 15 coins, 3 h countdown.
                DailyReward dailyReward = (DailyReward) host;
                // With no connected network, the dialog is the only effect and no countdown or
                // coins follow.
                if (dailyReward.connectivityManager.getActiveNetworkInfo() == null || !dailyReward.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    dailyReward.noConnectionDialog.show();
                    return;
                }
                // 10,800,000 ms is 3 hours, stored on the host before its countdown is started.
                dailyReward.countdownMillis = 10800000L;
                dailyReward.startCountdown();
                showRewardedVideo(dailyReward);
                dailyReward.totalCoinsText.setText(String.valueOf(addCoins(dailyReward, 15)));
                return;
            }
            case 1: {
                // EarnFreeCoin collect (wired by x_2 7): 5 coins, 15 min timer.
                EarnFreeCoin earnFreeCoin = (EarnFreeCoin) host;
                if (earnFreeCoin.connectivityManager.getActiveNetworkInfo() == null || !earnFreeCoin.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    earnFreeCoin.noConnectionDialog.show();
                    return;
                }
                // 900,000 ms is 15 minutes.
                earnFreeCoin.timeLeftMillis = 900000L;
                earnFreeCoin.startTimer();
                earnFreeCoin.mediaPlayer.start();
                showRewardedVideo(earnFreeCoin);
                earnFreeCoin.totalCoinsText.setText(String.valueOf(addCoins(earnFreeCoin, 5)));
                return;
            }
            case 2:
                // PillarHopper exit dialog, cancel (wired by x_2 16)
                ((PillarHopper) host).exitDialog.dismiss();
                return;
            case 10:
                ((ZeeNews) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 11: {
                CollectReward reward = (CollectReward) host;
                // While slot 16's flag is set, a tap does nothing, so the slot cannot be collected
                // twice during one countdown.
                if (!reward.isTimeRunning16) {
                    reward.isTimeRunning16 = true;
                    reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning16", true).apply();
                    // Gives a wait between 1,800,000 and 21,599,999 ms, that is 30 minutes to just
                    // under 6 hours.
                    reward.millisLeft16 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer16();
                    reward.binding.cardBackground16.setBackgroundResource(R.drawable.na_rewards);
                    reward.binding.numberText16.setVisibility(View.GONE);
                    reward.binding.readyView16.setVisibility(View.GONE);
                    reward.binding.timerView16.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    ProgressDialog dialog = adLoadingDialog(reward);
                    // The no-argument Handler posts to the current thread's looper, so the task
                    // runs there 2,250 ms later while the non-cancelable dialog covers the screen.
                    new Handler().postDelayed(new CollectRewardTaskTwo(reward, dialog, 1), 2250);
                }
                return;
            }
            case 12:
                ((DailyReward) host).exitDialog.dismiss();
                return;
            case 13:
                ((DaysEarnings2) host).showExitDialog();
                return;
            case 14:
                ((DaysEarnings3) host).exitDialog.dismiss();
                return;
            case 15:
                ((EarnFreeCoin) host).exitDialog.dismiss();
                return;
            case 16:
                ((F1) host).finish();
                return;
            case 17:
                adThenFinish((SupriseGift4) host);
                return;
            case 18:
                ((SupriseGift6) host).finish();
                return;
            case 21: {
                RegisterFragment2 fragment = (RegisterFragment2) host;
                togglePassword(fragment.passwordField, fragment.secureIcon);
                return;
            }
            case 22:
                ((Chess) host).exitDialog.dismiss();
                return;
            case 24:
                ((FlipBottle) host).showExitDialog();
                return;
            default:
                // kind 25
                ((HexFRVR) host).exitDialog.dismiss();
                return;
        }
    }

    /**
     * Tries the "video" placement, then closes the activity straight away whether or not an ad was
     * shown.
     */
    static void adThenFinish(Activity activity) {
        UnityAds.load("video");
        if (UnityAds.isReady("video")) {
            UnityAds.show(activity, "video");
        }
        activity.finish();
    }

    // Exit button of a game's exit dialog: after the play timer, a logged-in player gets 10 coins
    // and stays; otherwise the game closes.
    static void gameExit(Activity game, boolean timeUp) {
        // A credit needs both the timer flag passed in and isLoggedIn set in the "Check"
        // preferences. If either is missing, no coins are credited, and both branches finish the
        // game.
        if (timeUp && game.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
            // The credit goes through CoinManager with the application context rather than through
            // addCoins.
            CoinManager.getInstance(game.getApplicationContext()).addCoins(10);
            game.finish();
        } else {
            game.finish();
        }
    }

    static void showRewardedVideo(Activity activity) {
        // load is called just before the readiness check. If the placement is not ready at that
        // moment, nothing is shown and the method returns.
        UnityAds.load("rewardedVideo");
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(activity, "rewardedVideo");
        }
    }

    // Adds coins to "hold" coins and lifetime earnings; returns the new balance.
    static int addCoins(Activity activity, int coins) {
        // Reads the balance, adds coins, and writes both "coins" and the "lte" total in one edit,
        // with missing keys counting as 0. For example, coins 40 and lte 100 with 15 added become
        // 55 and 115, and 55 is returned.
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int balance = hold.getInt("coins", 0) + coins;
        hold.edit().putInt("coins", balance).putInt("lte", hold.getInt("lte", 0) + coins).apply();
        return balance;
    }

    // The password eye: shows the password with the locked-eye icon, or hides it again.
    static void togglePassword(EditText passwordField, ImageView secureIcon) {
        // A masked field uses the shared PasswordTransformationMethod instance. It is then
        // unmasked with HideReturnsTransformationMethod and gets the locked-eye icon; any other
        // state is masked again with the plain eye icon.
        if (passwordField.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            secureIcon.setImageResource(R.mipmap.lockedeye);
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            return;
        }
        secureIcon.setImageResource(R.mipmap.eye);
        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * The dialog is already showing when returned, and neither back nor an outside tap closes it.
     * The caller must keep it and dismiss it; CollectRewardSlot3Task, for example, dismisses the
     * one it receives.
     */
    static ProgressDialog adLoadingDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.adloading));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
