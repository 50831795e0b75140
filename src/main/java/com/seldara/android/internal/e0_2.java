/*
 * Routes a click to one of many screens. The constructor stores a host object and a kind code, and
 * onClick casts the host to the class that kind expects, then runs that screen's action. The
 * actions are reloading a page, closing a screen or its dialog, starting a reward slot's timer
 * with an ad, a network-gated coin credit, a password toggle and the game-exit rule. Several
 * branches reuse the static helpers of n_2 for ads, coins and the loading dialog. Whoever builds
 * the listener must pair host and kind correctly, because a mismatched pair fails the cast.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.AtmeGames;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.mjm.earnmoney.smartearn.R;

import app.callbacks.RewardRunnable;
import app.listeners3.RegisterFragment;

// Shared click listener; kind picks the host class and the action.
public final class e0_2 implements View.OnClickListener {
    /**
     * The screen or fragment the action works on. Its runtime class must match the class that the
     * kind's branch casts to.
     */
    public final Object host;
    /**
     * Picks the branch in onClick. Any value no case matches falls to the default branch, which
     * casts the host to the last game class.
     */
    public final int kind;

    public e0_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Agoda) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 4:
                ((Fiverr) host).finish();
                return;
            case 11:
                ((AtmeGames) host).finish();
                return;
            case 12: {
                CollectReward reward = (CollectReward) host;
                // Guards slot 19 against a second tap while its timer runs: the whole branch is
                // skipped until the flag is cleared again.
                if (!reward.isTimeRunning19) {
                    reward.isTimeRunning19 = true;
                    // The flag is also written under isTimeRunning19 in the TimePrefsCollectReward
                    // preferences, so the running state is stored outside the activity object as
                    // well.
                    reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning19", true).apply();
                    // The wait is 1,800,000 ms plus a random value below 19,800,000 ms, so it runs
                    // from 30 minutes to just under 6 hours. For example, nextInt returning
                    // 5,400,000 gives 7,200,000 ms, which is 2 hours.
                    reward.millisLeft19 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer19();
                    reward.binding.cardBackground19.setBackgroundResource(R.drawable.na_rewards);
                    reward.binding.numberText19.setVisibility(View.GONE);
                    reward.binding.readyView19.setVisibility(View.GONE);
                    reward.binding.timerView19.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    // Shows a loading dialog that cannot be cancelled. It is handed, together with
                    // the host, to the task posted 2,250 ms later.
                    ProgressDialog dialog = n_2.adLoadingDialog(reward);
                    new Handler().postDelayed(new RewardRunnable(reward, dialog, 0), 2250);
                }
                return;
            }
            case 13:
                ((DaysEarnings5) host).exitDialog.dismiss();
                return;
            case 14: {
                F1 f1 = (F1) host;
                // With no active or connected network, only the dialog is shown. Timer, ad and
                // coins are left untouched.
                if (f1.connectivity.getActiveNetworkInfo() == null || !f1.connectivity.getActiveNetworkInfo().isConnected()) {
                    f1.networkDialog.show();
                    return;
                }
                // 1,800,000 ms is a 30-minute wait, stored on the host before its timer is
                // started.
                f1.millisLeft = 1800000L;
                f1.startTimer();
                n_2.showRewardedVideo(f1);
                f1.clickSound.start();
                // Adds 5 to the stored balance and displays the new total that addCoins returns.
                f1.totalCoins.setText(String.valueOf(n_2.addCoins(f1, 5)));
                return;
            }
            case 15:
                ((F3) host).finish();
                return;
            case 16:
                ((F4) host).exitDialog.dismiss();
                return;
            case 17:
                ((OpenReward) host).showExitDialog();
                return;
            case 18:
                ((SupriseGift3) host).showExitDialog();
                return;
            case 19:
                ((SupriseGift9) host).exitDialog.dismiss();
                return;
            case 22: {
                RegisterFragment fragment = (RegisterFragment) host;
                n_2.togglePassword(fragment.passwordField, fragment.secureIcon);
                return;
            }
            case 23:
                ((BallPool) host).showExitDialog();
                return;
            case 24: {
                BasketballFRVR basketball = (BasketballFRVR) host;
                // gameExit finishes the activity in every case. The flag passed here only decides
                // whether 10 coins are credited first.
                n_2.gameExit(basketball, basketball.timerFinished);
                return;
            }
            case 26: {
                ChopChop chopChop = (ChopChop) host;
                n_2.gameExit(chopChop, chopChop.countdownFinished);
                return;
            }
            case 27: {
                CubeShift cubeShift = (CubeShift) host;
                n_2.gameExit(cubeShift, cubeShift.timerFinished);
                return;
            }
            default: {
                // kind 29
                GrumpyGorilla gorilla = (GrumpyGorilla) host;
                n_2.gameExit(gorilla, gorilla.canExit);
                return;
            }
        }
    }
}
