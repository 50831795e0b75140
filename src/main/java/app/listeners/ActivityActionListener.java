/*
 * Routes taps from many screens through one click handler. The int kind chosen at construction
 * selects a branch, and target is cast to the screen or fragment that branch expects. A branch may
 * close the screen, reload its web page through a script, show or dismiss an exit dialog, try a
 * Unity Ads video before closing, open another screen, or send a login request. Two game branches
 * also add coins on exit when stored preferences mark the user as logged in. If kind and target do
 * not match, a ClassCastException is thrown on the first tap, not at construction.
 */
package app.listeners;

import com.android.volley.Request;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Activities.Yatra;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SpinBottle;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.SupriseGiftList;
import com.unity3d.ads.UnityAds;

import app.callbacks.FlipCallbacks;
import app.coins.CoinManager;
import app.listeners3.LoginFragment;
import app.listeners3.LoginRequest;
import app.listeners3.LoginResponseListener2;
import app.listeners3.ProfileFragment;
import app.network.RequestQueueHolder;

/**
 * One instance serves one view for one purpose, and kind is read again on every click.
 */
public final class ActivityActionListener implements View.OnClickListener {
    /**
     * The screen or fragment the chosen branch acts on. It is kept as Object and cast inside each
     * branch, so its real type must match kind.
     */
    public final Object target;
    /**
     * Branch selector: 0 to 28 pick the listed cases, and any other value, negative or above 28,
     * falls to the default branch that opens the gift screen.
     */
    public final int kind;

    public ActivityActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Each case returns right after its action, so at most one branch runs per tap.
        switch (kind) {

            case 0:
                ((Acre) target).finish();
                return;

            // Reload the page
            case 1:
                ((BigBasket) target).webView.loadUrl("javascript:window.location.reload(true)");
                // loadUrl with a javascript: URL runs the script inside the page already loaded
                // instead of navigating, so the reload keeps the current address.
                return;

            case 2:
                ((Cred) target).finish();
                return;

            case 3:
                ((FlashScore) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 4:
                ((Hotels) target).finish();
                return;

            case 5:
                ((MG) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 6:
                ((Myntra) target).finish();
                return;

            case 7:
                ((Quikr) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 8:
                ((TheManCompany) target).finish();
                return;

            case 9:
                ((Yatra) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 10:
                ((DailyReward) target).finish();
                return;

            case 11:
                ((DaysEarnings1) target).exitDialog.dismiss();
                return;

            case 12:
                ((DaysEarnings3) target).showExitDialog();
                return;

            // Playing Unity Ads

            case 13: {
                F5 activity = (F5) target;
                // Readiness is checked right after the load call, so the ad plays only if isReady
                // already reports true for the "video" placement at that moment.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                // finish runs whether or not an ad was shown, so this tap always closes the
                // screen; kinds 14, 16 and 19 take the same steps.
                activity.finish();
                return;
            }

            case 14: {
                SupriseGift2 activity = (SupriseGift2) target;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                return;
            }

            case 15:
                ((SupriseGift5) target).exitDialog.dismiss();
                return;

            case 16: {
                WatchVideo activity = (WatchVideo) target;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                return;
            }

            //LOGIN FRAGMENT
            case 17: {
                LoginFragment loginFragment = (LoginFragment) target;
                // The dialog is shown before validation, so each failed check below must dismiss
                // it again.
                loginFragment.progressDialog.show();

                String email = loginFragment.emailField.getText().toString();
                String password = loginFragment.passwordField.getText().toString();

                // Email is checked first, so with both fields empty only the email field gets an
                // error and focus. isEmpty lets whitespace such as " " through, and it is sent as
                // typed.
                if(email.isEmpty()) {
                    loginFragment.emailField.setError("Please enter email id");
                    loginFragment.emailField.requestFocus();
                    loginFragment.progressDialog.dismiss();

                } else if(password.isEmpty()) {
                    loginFragment.passwordField.setError("Enter password");
                    loginFragment.passwordField.requestFocus();
                    loginFragment.progressDialog.dismiss();
                } else {
                    // Both values go into the POST request, and the email also goes to the
                    // response listener; on this path the progress dialog is left showing.
                    LoginRequest loginRequest = new LoginRequest(loginFragment, Request.Method.POST, "https://backend.example/smartearn2/login.php", new LoginResponseListener2(loginFragment, email), new FlipCallbacks(loginFragment, 0), email, password);
                    // The request is added to a queue obtained for the fragment's host activity.
                    RequestQueueHolder.newRequestQueue(loginFragment.getActivity()).add(loginRequest);
                }
                return;
            }

            case 18: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                // The Intent uses the fragment's stored activity as context but is started through
                // the fragment; the string "Privacy Policy" travels under the key title for the
                // opened screen.
                Intent intent = new Intent(profileFragment.activity, PrivacyPolicy.class);
                intent.putExtra("title", "Privacy Policy");
                profileFragment.startActivity(intent);
                return;
            }

            case 19: {
                ReferEarnActivity activity = (ReferEarnActivity) target;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                return;
            }

            case 20: {
                FreeCash activity = (FreeCash) target;
                // This screen is not finished, so going back from the opened screen returns here.
                activity.startActivity(new Intent(activity, F2.class));
                return;
            }

            //GAMES EXIT

            case 21:
                ((BowMania) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 22:
                ((CricketFRVR) target).showExitDialog();
                return;

            case 23: {
                FallingThrough activity = (FallingThrough) target;
                // If canExit is false, the screen closes at once. If it is true and the "Check"
                // preferences say the user is logged in, 10 coins are added and the screen
                // closes. A logged-out user gets no coins and the screen closes. A missing
                // isLoggedIn key counts as false.
                if(activity.canExit) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);
                    if (isLoggedIn) {

                        // Worked case: canExit true and isLoggedIn true add 10 coins, then finish.
                        // The coins are added before finish, and CoinManager is reached through
                        // the application context rather than the activity.
                        CoinManager.getInstance(activity.getApplicationContext()).addCoins(10);
                        activity.finish();

                    } else {
                        activity.finish();
                    }


                } else {
                    activity.finish();

                }
                return;
            }

            case 24:
                ((FlySafe) target).showExitDialog();
                return;

            case 25:
                ((LudoKing) target).myWebView.loadUrl("javascript:window.location.reload(true)");
                return;

            //PILLAR HOPPER

            case 26:
                ((PillarHopper) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            case 27: {
                //SPIN BOTTLE
                SpinBottle activity = (SpinBottle) target;
                // Same rules as kind 23: only canExit true together with a stored isLoggedIn of
                // true earns 10 coins, and every path finishes the screen.
                if(activity.canExit) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);
                    if (isLoggedIn) {

                        CoinManager.getInstance(activity.getApplicationContext()).addCoins(10);
                        activity.finish();

                    } else {
                        activity.finish();
                    }


                } else {
                    activity.finish();

                }
                return;
            }

            case 28:
                ((SuperBowling) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;

            default: {
                SupriseGiftList activity = (SupriseGiftList) target;
                // Reached by any kind without its own case; the gift list stays open under the
                // screen it starts.
                activity.startActivity(new Intent(activity, SupriseGift8.class));
                return;
            }



        }

    }
}
