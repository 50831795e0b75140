/*
 * Dispatches clicks with the same contract as c0_2: the kind fixed at construction decides the
 * type the host is cast to and the single action a click performs. Branches finish an activity,
 * some of them after an ad through n_2.adThenFinish. Others show or dismiss an exit dialog, reload
 * a page, switch from registration to login or launch the sign-in client's intent. Kind 11 starts
 * the cooldown of reward card 18 in CollectReward.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.Games.EscapeRun;
import com.mjm.earnmoney.smartearn.R;

import app.callbacks.CollectRewardTaskThree;
import app.listeners3.LoginFragment;
import app.listeners3.RegisterFragment;
import app.listeners3.RegisterFragment2;

// Shared click listener; kind picks the host class and the action.
public final class d0_2 implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public d0_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Agoda) host).finish();
                return;
            case 4:
                ((Flipkart) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 8:
                ((Redbus) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 11: {
                CollectReward reward = (CollectReward) host;
                // The isTimeRunning18 guard ignores taps while this card's cooldown runs, so the
                // ad and the delayed task start once per cooldown.
                if (!reward.isTimeRunning18) {
                    reward.isTimeRunning18 = true;
                    // The flag is saved to TimePrefsCollectReward at once, apart from the slot 17
                    // flag that c0_2 keeps in the same file.
                    reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning18", true).apply();
                    // nextInt(19800000) gives 0 to 19,799,999, so the cooldown runs from 1,800,000
                    // ms, 30 minutes, to 21,599,999 ms, just under 6 hours.
                    reward.millisLeft18 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer18();
                    // The card switches from its ready look to its counting look: background
                    // swapped, number and ready views hidden, timer view shown.
                    reward.binding.cardBackground18.setBackgroundResource(R.drawable.na_rewards);
                    reward.binding.numberText18.setVisibility(View.GONE);
                    reward.binding.readyView18.setVisibility(View.GONE);
                    reward.binding.timerView18.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    ProgressDialog dialog = n_2.adLoadingDialog(reward);
                    // The loading dialog and the host go to the task, which runs 2250 ms after the
                    // ad starts.
                    new Handler().postDelayed(new CollectRewardTaskThree(reward, dialog, 1), 2250);
                }
                return;
            }
            case 12:
                // Kinds 12, 14 and 18 all leave through n_2.adThenFinish rather than calling
                // finish directly.
                n_2.adThenFinish((DaysEarnings5) host);
                return;
            case 13:
                ((DaysEarnings7) host).showExitDialog();
                return;
            case 14:
                n_2.adThenFinish((F4) host);
                return;
            case 15:
                ((OpenReward) host).finish();
                return;
            case 16:
                ((SupriseGift1) host).exitDialog.dismiss();
                return;
            case 17:
                ((SupriseGift3) host).finish();
                return;
            case 18:
                n_2.adThenFinish((SupriseGift9) host);
                return;
            case 21:
                ((RegisterFragment2) host).replaceFragment(new LoginFragment());
                return;
            case 22: {
                RegisterFragment fragment = (RegisterFragment) host;
                // The sign-in result returns to the fragment's onActivityResult under request code
                // 9001.
                fragment.startActivityForResult(fragment.googleSignInClient.getSignInIntent(), 9001);
                return;
            }
            default:
                // kind 27
                ((EscapeRun) host).exitDialog.dismiss();
                return;
        }
    }
}
