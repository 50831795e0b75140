/*
 * Routes clicks by kind for web-page screens, reward screens, the profile and the register form.
 * It casts the stored host to the class its kind expects. Collect branches reuse n_2's helpers:
 * the ad first, then addCoins, whose returned balance is displayed. The register branch validates
 * the form in a fixed order before queuing a signup request whose outcome is handled by the
 * listeners it is given. A host that does not match its kind fails the cast.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.WithDrawPaytm;
import com.mjm.earnmoney.smartearn.R;

import app.callbacks.CollectRewardTaskB;
import app.listeners3.ErrorListener3;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;
import app.listeners3.RegisterResponseListener2;
import app.listeners3.SignupRequest2;
import app.network.RequestQueueHolder;
import unnamed.RandomStringGenerator;

// Shared click listener; kind picks the host class and the action.
public final class o_2 implements View.OnClickListener {
    /**
     * Screen or fragment the chosen branch casts and acts on.
     */
    public final Object host;
    /**
     * Chooses the branch. Values no case matches fall to the default branch.
     */
    public final int kind;

    public o_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((Fiverr) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 5:
                ((Groffer) host).finish();
                return;
            case 11: {
                CollectReward reward = (CollectReward) host;
                // Slot 20 starts only if its flag is clear, and the random wait lies between 30
                // minutes and just under 6 hours, as in the other slots.
                if (!reward.isTimeRunning20) {
                    reward.isTimeRunning20 = true;
                    reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning20", true).apply();
                    reward.millisLeft20 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer20();
                    reward.binding.cardBackground20.setBackgroundResource(R.drawable.na_rewards);
                    reward.binding.numberText20.setVisibility(View.GONE);
                    reward.binding.readyView20.setVisibility(View.GONE);
                    reward.binding.timerView20.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    ProgressDialog dialog = n_2.adLoadingDialog(reward);
                    // The delayed task gets the host and the shown dialog, but unlike the other
                    // slot tasks it gets no kind.
                    new Handler().postDelayed(new CollectRewardTaskB(reward, dialog), 2250);
                }
                return;
            }
            case 12: {
                DaysEarnings2 days = (DaysEarnings2) host;
                // The button is hidden before the network check, so it stays hidden even when the
                // no-network dialog appears.
                days.collectButton.setVisibility(View.GONE);
                if (days.connectivityManager.getActiveNetworkInfo() == null || !days.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    days.networkDialog.show();
                    return;
                }
                days.mediaPlayer.start();
                // Marks the reward as collected before the ad and the credit. The amount added is
                // whatever winningCoins holds at tap time.
                days.rewardCollected = true;
                n_2.showRewardedVideo(days);
                days.totalCoinsText.setText(String.valueOf(n_2.addCoins(days, days.winningCoins)));
                return;
            }
            case 13:
                ((DaysEarnings4) host).finish();
                return;
            case 14: {
                DaysEarnings5 days = (DaysEarnings5) host;
                days.collectButton.setVisibility(View.GONE);
                if (days.connectivityManager.getActiveNetworkInfo() == null || !days.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    days.noInternetDialog.show();
                    return;
                }
                days.mediaPlayer.start();
                days.isRewardCollected = true;
                n_2.showRewardedVideo(days);
                // Same order as the branch above, but crediting winCoins and using this host's own
                // dialog and flag.
                days.totalCoinsText.setText(String.valueOf(n_2.addCoins(days, days.winCoins)));
                return;
            }
            case 15:
                // Tries the video ad, then closes the screen.
                n_2.adThenFinish((F1) host);
                return;
            case 16:
                ((F3) host).showExitDialog();
                return;
            case 17:
                n_2.adThenFinish((SupriseGift6) host);
                return;
            case 18:
                ((SupriseGift8) host).finish();
                return;
            case 19: {
                ProfileFragment fragment = (ProfileFragment) host;
                // Uses the fragment's stored activity as the Context for the intent.
                fragment.startActivity(new Intent(fragment.activity, WithDrawPaytm.class));
                return;
            }
            case 21: {
                // Register submit: same checks as the login card, then register.php.
                RegisterFragment fragment = (RegisterFragment) host;
                String name = fragment.usernameField.getText().toString();
                String email = fragment.emailField.getText().toString();
                // Fields are checked as name, then email, then password. Only the first empty
                // field gets the error and the focus, and no request is made.
                if (name.isEmpty()) {
                    fragment.usernameField.setError("Please enter name");
                    fragment.usernameField.requestFocus();
                } else if (email.isEmpty()) {
                    fragment.emailField.setError("Please enter email id");
                    fragment.emailField.requestFocus();
                } else if (fragment.passwordField.getText().toString().isEmpty()) {
                    fragment.passwordField.setError("Enter password");
                    fragment.passwordField.requestFocus();
                } else {
                    // The progress dialog is shown before the request is queued. The response
                    // listener is given the fragment and the email.
                    fragment.progressDialog.show();
                    RandomStringGenerator generator = new RandomStringGenerator();
                    // The request gets method code 1, the register URL, both listeners, the
                    // generator, the name, the email and the result of generator.generate(15). A
                    // queue is obtained from RequestQueueHolder on every submit.
                    RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(new SignupRequest2(fragment, 1,
                            "https://backend.example/smartearn2/register.php", new RegisterResponseListener2(fragment, email),
                            new ErrorListener3(fragment), generator, name, email, generator.generate(15)));
                }
                return;
            }
            case 23:
                ((BallPool) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 24:
                ((BasketballFRVR) host).exitDialog.dismiss();
                return;
            case 25:
                ((ChopChop) host).exitDialog.dismiss();
                return;
            case 26:
                ((CubeShift) host).exitDialog.dismiss();
                return;
            default:
                // kind 29
                ((GrumpyGorilla) host).exitDialog.dismiss();
                return;
        }
    }
}
