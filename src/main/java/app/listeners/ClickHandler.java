/*
 * Routes View clicks for a group of unrelated screens through one listener. The constructor stores
 * an untyped target and a caseIndex, and onClick casts target to the class that index expects,
 * then runs that screen's action. The actions take a few shapes: closing the screen, reloading its
 * WebView through a JavaScript URL, opening an exit dialog, starting a reward countdown, toggling
 * password visibility, opening help or a share sheet, and showing an ad before leaving. Several
 * game screens also add 10 coins through CoinManager when a flag on the screen is set and the
 * "Check" preferences mark the user as logged in.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Activities.ZEE5;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.DunkBrush;
import com.galmenia.smartearn.Help;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.callbacks.RewardOrWebRunnable;
import app.coins.CoinManager;
import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;

import java.util.Objects;

// Shared click listener; caseIndex selects which screen's action runs.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Held as Object so one class can serve activities and fragments alike. Its real type is fixed
     * by caseIndex, and a mismatch throws ClassCastException on the first click.
     */
    public final Object target;
    /**
     * Values 0 to 28 reach explicit cases. Any other value, negative included, takes the default
     * branch and needs target to be the class cast there.
     */
    public final int caseIndex;

    public ClickHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its action, so no case falls through into the next.
        switch (caseIndex) {
            case 0: {
                Ajio ajio = (Ajio) target;
                int i = Ajio.DEFAULT_FLAG;
                ajio.finish();
                return;
            }
            case 1: {
                Booking booking = (Booking) target;
                // A javascript: URL runs location.reload inside the page already loaded, so the
                // page refreshes in place rather than loading a stored address again.
                booking.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 2: {
                Dailhunt dailhunt = (Dailhunt) target;
                int i = Dailhunt.DEFAULT_FLAG;
                dailhunt.finish();
                return;
            }
            case 3: {
                FoodTrack foodTrack = (FoodTrack) target;
                foodTrack.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 4: {
                Inshorts inshorts = (Inshorts) target;
                int i = Inshorts.DEFAULT_STYLE;
                inshorts.finish();
                return;
            }
            case 5: {
                MamaEarth mamaEarth = (MamaEarth) target;
                mamaEarth.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 6: {
                NykaaFashion nykaaFashion = (NykaaFashion) target;
                int i = NykaaFashion.DEFAULT_FLAG;
                nykaaFashion.finish();
                return;
            }
            case 7: {
                SarkariResult sarkariResult = (SarkariResult) target;
                sarkariResult.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 8: {
                Toi toi = (Toi) target;
                int i = Toi.NONE;
                toi.finish();
                return;
            }
            case 9: {
                ZEE5 zee5 = (ZEE5) target;
                zee5.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 10: {
                final CollectReward collectReward = (CollectReward) target;
                // Guards against repeat taps. Once the countdown is running, further clicks on
                // card six return without doing anything.
                if (!collectReward.isTimeRunning6) {
                    collectReward.isTimeRunning6 = true;
                    // The running flag is written to "TimePrefsCollectReward", so it persists
                    // beyond this activity instance, not just in the field.
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning6", collectReward.isTimeRunning6);
                    // apply() writes in the background, so the click does not wait on disk I/O.
                    editor.apply();
                    // Next reward unlocks after a random delay of 30 minutes up to 6 hours.
                    collectReward.millisLeft6 = collectReward.random.nextInt(19800000) + 1800000;
                    // Worked range: nextInt(19800000) yields 0 to 19,799,999, so millisLeft6 lies
                    // between 1,800,000 and 21,599,999 ms. It is assigned before startTimer6 is
                    // called.
                    collectReward.startTimer6();
                    // Switches card six from its ready look to its countdown look by swapping the
                    // background, hiding the number and ready views and showing the timer view.
                    collectReward.binding.cardBackground6.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText6.setVisibility(View.GONE);
                    collectReward.binding.readyView6.setVisibility(View.GONE);
                    collectReward.binding.timerView6.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    // This dialog cannot be closed by touch or back. The only reference handed on
                    // is to the runnable posted below, so closing it is left to that path.
                    final ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The no-argument Handler binds to the current thread's Looper, which is the
                    // UI thread for a click. After 2250 ms it runs a RewardOrWebRunnable in mode 1
                    // with the activity and the dialog.
                    new Handler().postDelayed(new RewardOrWebRunnable(collectReward, progressDialog, 1), 2250);
                    return;
                }
                return;
            }
            case 11: {
                DaysEarnings4 daysEarnings = (DaysEarnings4) target;
                int i = DaysEarnings4.valueDefault;
                Objects.requireNonNull(daysEarnings);
                // isReady is checked right after load is requested, so the ad shows only if the
                // "video" placement was already ready. finish() runs in either case.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(daysEarnings, "video");
                }
                daysEarnings.finish();
                return;
            }
            case 12: {
                EveryDayGift everyDayGift = (EveryDayGift) target;
                int i = EveryDayGift.defaultValue;
                Objects.requireNonNull(everyDayGift);
                // Same ad-then-finish sequence as case 11.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(everyDayGift, "video");
                }
                everyDayGift.finish();
                return;
            }
            case 13: {
                F2 dailyTimerTwo = (F2) target;
                dailyTimerTwo.finish();
                return;
            }
            case 14: {
                F3 dailyTimerThree = (F3) target;
                // Only the exit dialog is dismissed; the screen stays open.
                dailyTimerThree.exitDialog.dismiss();
                return;
            }
            case 15: {
                F5 collectTimerTwo = (F5) target;
                // Asks through the screen's exit dialog instead of finishing at once.
                collectTimerTwo.showExitDialog();
                return;
            }
            case 16: {
                SupriseGift2 supriseGift2 = (SupriseGift2) target;
                supriseGift2.showExitDialog();
                return;
            }
            case 17: {
                SupriseGift7 supriseGift7 = (SupriseGift7) target;
                supriseGift7.finish();
                return;
            }
            case 18: {
                LoginFragment loginFragment = (LoginFragment) target;
                // The current transformation method decides the toggle. A masked field becomes
                // plain text with the locked-eye icon; any other state becomes masked again with
                // the eye icon.
                if (loginFragment.passwordField.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    loginFragment.secureIcon.setImageResource(R.mipmap.lockedeye);
                    loginFragment.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    return;
                }
                loginFragment.secureIcon.setImageResource(R.mipmap.eye);
                loginFragment.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            }
            case 19: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                int i = ProfileFragment.DEFAULT_FLAG;
                Objects.requireNonNull(profileFragment);
                // The Intent uses the fragment's stored activity field as its Context, while
                // startActivity is called on the fragment itself.
                profileFragment.startActivity(new Intent(profileFragment.activity, Help.class));
                return;
            }
            case 20: {
                ReferEarnActivity referEarnActivity = (ReferEarnActivity) target;
                int i = ReferEarnActivity.DEFAULT_FLAG;
                Objects.requireNonNull(referEarnActivity);
                // Builds a plain-text ACTION_SEND whose body embeds referLink at the time of the
                // click. Wrapping it in createChooser shows the app picker each time, even if the
                // user set a default.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Earning app: earn money 2021, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash \ud83d\udcb8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + referEarnActivity.referLink + "\n \nDownload Smartearn Now \ud83d\udc47 \n \nhttps://play.google.com/store/apps/details?id=com.mjm.earnmoney.smartearn");
                referEarnActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            }
            case 21: {
                FreeCash freeCash = (FreeCash) target;
                int i = FreeCash.defaultCode;
                Objects.requireNonNull(freeCash);
                // Same ad-then-finish sequence as cases 11 and 12.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(freeCash, "video");
                }
                freeCash.finish();
                return;
            }
            case 22: {
                GameWebview gameWebview = (GameWebview) target;
                int i = GameWebview.NO_FLAGS;
                Objects.requireNonNull(gameWebview);
                // Uses the "rewardedVideo" placement instead of "video". As in the other cases,
                // the ad is shown only if it was ready at the check.
                UnityAds.load("rewardedVideo");
                if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(gameWebview, "rewardedVideo");
                }
                // There are three outcomes. canExit false finishes the screen. canExit true while
                // logged in adds 10 coins and finishes. canExit true while logged out
                // finishes.
                if (!gameWebview.canExit) {
                    gameWebview.finish();
                    return;
                } else if (gameWebview.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    // The 10 coins are added and the screen then closes.
                    CoinManager.getInstance(gameWebview.getApplicationContext()).addCoins(10);
                    gameWebview.finish();
                    return;
                } else {
                    gameWebview.finish();
                    return;
                }
            }
            case 23: {
                BallHope ballHope = (BallHope) target;
                ballHope.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 24: {
                BallPool ballPool = (BallPool) target;
                // counterDone gates the reward. Coins are added only when it is true and
                // "isLoggedIn" in "Check" is true; every path still finishes the screen.
                if (ballPool.counterDone) {
                    if (ballPool.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        // This case passes the activity itself to CoinManager, whereas cases 22
                        // and 27 and the default pass the application context.
                        CoinManager.getInstance(ballPool).addCoins(10);
                        ballPool.finish();
                        return;
                    } else {
                        ballPool.finish();
                        return;
                    }
                } else {
                    ballPool.finish();
                    return;
                }
            }
            case 25: {
                BubbleShooter bubbleShooter = (BubbleShooter) target;
                // Same three-way outcome as case 24, gated on exitAllowed.
                if (bubbleShooter.exitAllowed) {
                    if (bubbleShooter.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(bubbleShooter).addCoins(10);
                        bubbleShooter.finish();
                        return;
                    } else {
                        bubbleShooter.finish();
                        return;
                    }
                } else {
                    bubbleShooter.finish();
                    return;
                }
            }
            case 26: {
                Chess chess = (Chess) target;
                int i = Chess.RESULT_NONE;
                // Exit goes through the screen's own dialog rather than finishing directly.
                chess.showExitDialog();
                return;
            }
            case 27: {
                CrushStack crushStack = (CrushStack) target;
                // Same reward gate as case 24, here keyed on countdownFinished.
                if (crushStack.countdownFinished) {
                    if (crushStack.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(crushStack.getApplicationContext()).addCoins(10);
                        crushStack.finish();
                        return;
                    } else {
                        crushStack.finish();
                        return;
                    }
                } else {
                    crushStack.finish();
                    return;
                }
            }
            case 28: {
                Dart dart = (Dart) target;
                int i = Dart.INITIAL_VALUE;
                // Like case 26, exit is confirmed through a dialog.
                dart.showExitDialog();
                return;
            }
            default: {
                DunkBrush brush = (DunkBrush) target;
                // Same reward gate keyed on exitEnabled. This branch also serves any caseIndex
                // outside 0 to 28.
                if (brush.exitEnabled) {
                    if (brush.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(brush.getApplicationContext()).addCoins(10);
                        brush.finish();
                        return;
                    } else {
                        brush.finish();
                        return;
                    }
                } else {
                    brush.finish();
                    return;
                }
            }
        }
    }
}
