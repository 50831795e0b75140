/*
 * Dispatches clicks from many screens through one listener class. The kind given at construction
 * selects the type the host is cast to and the action taken, from finishing an activity to
 * starting a reward cooldown or submitting registration. A host that does not match its kind
 * throws ClassCastException at click time. The class also serves as the Volley reply listener for
 * the referral code check, going on with registration only when the server confirms the code.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.Response;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.FriendsCommission;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.FlipBottle;
import com.mjm.earnmoney.smartearn.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.CollectRewardTaskFour;
import app.coins.LikeSender;
import app.listeners3.AuthResponseListener;
import app.listeners3.ProfileFragment;
import app.listeners3.ReferralCodeRequest3;
import app.listeners3.ReferralSignupRequest;
import app.listeners3.RegisterFragment2;
import app.listeners3.RegistrationResponseListener;
import app.listeners3.SignInPromptHandler;
import app.listeners3.SignInPromptHandlerB;
import app.listeners3.SignupRetryRequest;
import app.network.RequestQueueHolder;
import unnamed.RandomStringGenerator;

// Shared click listener; kind picks the host class and the action. Kind 0 is the reply
// listener of RegisterFragment2's check_ReferralCode.php request (kind 21).
public final class c0_2 implements View.OnClickListener, Response.Listener<String> {
    /**
     * Held as Object because its real type depends on kind; each branch casts it.
     */
    public final Object host;
    public final int kind;

    public c0_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((Flipkart) host).finish();
                return;
            case 8:
                ((Redbus) host).finish();
                return;
            case 11: {
                CollectReward reward = (CollectReward) host;
                // The isTimeRunning17 guard makes taps during the cooldown do nothing, so the ad
                // and the delayed task start once per cooldown.
                if (!reward.isTimeRunning17) {
                    reward.isTimeRunning17 = true;
                    // The flag is saved to TimePrefsCollectReward at once so it outlives this
                    // activity instance.
                    reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning17", true).apply();
                    // nextInt(19800000) gives 0 to 19,799,999, so the cooldown runs from 1,800,000
                    // ms, 30 minutes, to 21,599,999 ms, just under 6 hours.
                    reward.millisLeft17 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer17();
                    // The card switches from its ready look to its counting look: background
                    // swapped, number and ready views hidden, timer view shown.
                    reward.binding.cardBackground17.setBackgroundResource(R.drawable.na_rewards);
                    reward.binding.numberText17.setVisibility(View.GONE);
                    reward.binding.readyView17.setVisibility(View.GONE);
                    reward.binding.timerView17.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    // The loading dialog is handed, along with the host, to the task posted 2250
                    // ms later.
                    ProgressDialog dialog = n_2.adLoadingDialog(reward);
                    new Handler().postDelayed(new CollectRewardTaskFour(reward, dialog, 0), 2250);
                }
                return;
            }
            case 13:
                ((DaysEarnings7) host).finish();
                return;
            case 15:
                ((F1) host).showExitDialog();
                return;
            case 16: {
                F4 f4 = (F4) host;
                // A null active network or one not connected shows the no-internet dialog and
                // leaves the countdown and the coins untouched.
                if (f4.connectivityManager.getActiveNetworkInfo() == null || !f4.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    f4.noInternetDialog.show();
                    return;
                }
                // A fixed 1,800,000 ms, 30 minutes, where the CollectReward cards use random
                // cooldowns.
                f4.millisLeft = 1800000L;
                f4.startCountdown();
                n_2.showRewardedVideo(f4);
                f4.clickSound.start();
                // Credits a fixed 5 coins and shows the value addCoins returns as the coin text.
                f4.coinsText.setText(String.valueOf(n_2.addCoins(f4, 5)));
                return;
            }
            case 17:
                n_2.adThenFinish((SupriseGift1) host);
                return;
            case 18:
                ((SupriseGift4) host).exitDialog.dismiss();
                return;
            case 19:
                ((SupriseGift6) host).showExitDialog();
                return;
            case 20: {
                // Quiz banner: the same quiz page the Home and Games gifs open.
                ProfileFragment fragment = (ProfileFragment) host;
                // Reports the quiz visit before opening the page in a Custom Tab, which shows it
                // in the browser rather than in a WebView.
                new LikeSender(fragment.activity).sendLike("quiz");
                new CustomTabsIntent.Builder().build().launchUrl(fragment.activity, Uri.parse("https://327.win.qureka.com/"));
                return;
            }
            case 21: {
                // Register submit with an optional referral code.
                RegisterFragment2 fragment = (RegisterFragment2) host;
                String name = fragment.usernameField.getText().toString();
                String email = fragment.emailField.getText().toString();
                String code = fragment.codeField.getText().toString();
                // Checks run in field order and stop at the first empty field, which gets the
                // error and the focus.
                if (name.isEmpty()) {
                    fragment.usernameField.setError("Please enter name");
                    fragment.usernameField.requestFocus();
                } else if (email.isEmpty()) {
                    fragment.emailField.setError("Please enter email id");
                    fragment.emailField.requestFocus();
                } else if (fragment.passwordField.getText().toString().isEmpty()) {
                    fragment.passwordField.setError("Enter password");
                    fragment.passwordField.requestFocus();
                } else if (code.isEmpty()) {
                    fragment.progressDialog.show();
                    // The generator and a value from generate(15) go with the request alongside
                    // name and email.
                    RandomStringGenerator generator = new RandomStringGenerator();
                    RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(new SignupRetryRequest(fragment, 1,
                            "https://backend.example/smartearn2/register.php", new AuthResponseListener(fragment, email, 0),
                            new SignInPromptHandler(fragment), generator, name, email, generator.generate(15)));
                } else {
                    // With a code, registration waits for the code check; this class with kind 0
                    // handles the reply in onResponse.
                    fragment.progressDialog.show();
                    RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(new ReferralCodeRequest3(fragment, 1,
                            "https://backend.example/smartearn2/check_ReferralCode.php", new c0_2(fragment, 0),
                            new SignInPromptHandler(fragment), code));
                }
                return;
            }
            case 22:
                ((FriendsCommission) host).finish();
                return;
            case 27: {
                EscapeRun escapeRun = (EscapeRun) host;
                // gameExit receives the timer flag as it stands at click time.
                n_2.gameExit(escapeRun, escapeRun.timerFinished);
                return;
            }
            default:
                // kind 28
                ((FlipBottle) host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        // Only the referral code check posts replies here, so the host is a RegisterFragment2.
        RegisterFragment2 fragment = (RegisterFragment2) host;
        try {
            // The reply must be JSON with a message key; anything else throws JSONException and
            // leads to the generic error toast.
            String message = new JSONObject(response).getString("message");
            // Only the exact text Referral Code Found goes on; any other message counts as a wrong
            // code.
            if (message.equals("Referral Code Found")) {
                // The fields are read again at reply time, so edits made while the check was
                // running are what gets registered.
                String email = fragment.emailField.getText().toString();
                String code = fragment.codeField.getText().toString();
                RandomStringGenerator generator = new RandomStringGenerator();
                // The progress dialog stays shown across this second request, whose reply goes to
                // RegistrationResponseListener.
                RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(new ReferralSignupRequest(fragment, 1,
                        "https://backend.example/smartearn2/register.php", new RegistrationResponseListener(fragment, email, code),
                        new SignInPromptHandlerB(fragment), generator, fragment.usernameField.getText().toString(), email,
                        generator.generate(15), code));
            } else {
                // Dismissing the dialog lets the user correct the code and submit again.
                fragment.progressDialog.dismiss();
                Toast.makeText(fragment.getActivity(), "Wrong Refer Code", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed reply also closes the dialog, so the form is usable again.
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.getActivity(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
