/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an action number, and onClick switches on that number, casts the target to the
 * screen type the branch expects and runs that screen's behaviour. The branches follow a few
 * patterns: closing the screen, reloading its web view with a JavaScript URL, showing or
 * dismissing an exit dialog, showing a Unity ad, or crediting coins. Coins are added either to the
 * "hold" SharedPreferences keys "coins" and "lte", or through CoinManager when the "Check"
 * preferences flag "isLoggedIn" is true. Each action number must be paired with an object of the
 * matching class, or the cast fails with ClassCastException when the view is clicked.
 */
package app.listeners;

import android.content.Context;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Activities.Voot;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Receivers.NotificationReceiver;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.coins.CoinManager;
import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;

import java.util.Calendar;
import java.util.Objects;

// Shared click handler; action selects which screen's behaviour runs on target.
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 28 map to specific screens and any other value,
     * including negatives, falls through to the MonsterBash branch.
     */
    public final int action;
    /**
     * Held as Object so one listener class can serve every screen; its runtime class must match
     * the cast made by the branch that action selects.
     */
    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Every branch ends in a return, so exactly one screen's behaviour runs per click and no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ABP abp = (ABP) this.target;
                int abpFlag = ABP.DEFAULT_FLAG;
                // Closes the screen directly, with no dialog and no coin credit.
                abp.finish();
                return;
            case 1:
                Beardo beardo = (Beardo) this.target;
                // Loading a javascript: URL runs the script inside the current page, so the page
                // reloads in place instead of the web view navigating to a new address.
                beardo.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 2:
                Confirmtkt confirmtkt = (Confirmtkt) this.target;
                int confirmtktFlag = Confirmtkt.defaultFlag;
                confirmtkt.finish();
                return;
            case 3:
                FirstCry firstCry = (FirstCry) this.target;
                firstCry.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 4:
                GooglePay googlePay = (GooglePay) this.target;
                int googlePayFlag = GooglePay.DEFAULT_FLAG;
                googlePay.finish();
                return;
            case 5:
                Lenskart lenskart = (Lenskart) this.target;
                lenskart.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 6:
                Mobikwik mobikwik = (Mobikwik) this.target;
                int mobikwikValue = Mobikwik.NONE;
                mobikwik.finish();
                return;
            case 7:
                PaytmMall paytmMall = (PaytmMall) this.target;
                paytmMall.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 8:
                Swiggy swiggy = (Swiggy) this.target;
                int swiggyValue = Swiggy.INITIAL_VALUE;
                swiggy.finish();
                return;
            case 9:
                Voot voot = (Voot) this.target;
                voot.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 10:
                DaysEarnings6 daysEarnings6 = (DaysEarnings6) this.target;
                // The exit dialog must already have been built by the screen; a null dialog here
                // would throw NullPointerException on click.
                daysEarnings6.exitDialog.dismiss();
                return;
            case 11:
                EarnFreeCoin earnFreeCoin = (EarnFreeCoin) this.target;
                int earnFreeCoinValue = EarnFreeCoin.defaultValue;
                earnFreeCoin.showExitDialog();
                return;
            case 12:
                F2 f2 = (F2) this.target;
                Objects.requireNonNull(f2);
                // Loading and the readiness check run back to back, so the ad is shown only if one
                // is ready at that moment; either way the screen then finishes.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(f2, "video");
                }
                f2.finish();
                return;
            case 13:
                F5 f5 = (F5) this.target;
                // With no active network, or one that is not connected, the no-internet dialog
                // opens and the method returns before the timer reset, ad or reward.
                if (f5.connectivityManager.getActiveNetworkInfo() == null || !f5.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    f5.noInternetDialog.show();
                    return;
                }
                // 1800000 ms is 30 minutes; each successful click restarts the countdown from that
                // full value.
                f5.millisLeft = 1800000L;
                f5.startCountdown();
                UnityAds.load("rewardedVideo");
                if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(f5, "rewardedVideo");
                }
                f5.clickSound.start();
                SharedPreferences sharedPreferences = f5.getSharedPreferences("hold", Context.MODE_PRIVATE);
                // Both counters grow by the same 5: for example coins 40 and lte 100 are written
                // back as 45 and 105.
                int coins = sharedPreferences.getInt("coins", 0) + 5;
                int lteTotal = sharedPreferences.getInt("lte", 0) + 5;
                SharedPreferences.Editor edit = f5.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit.putInt("coins", coins);
                edit.putInt("lte", lteTotal);
                // apply saves in the background, so the label below is set from the computed value
                // rather than by reading the preferences again.
                edit.apply();
                // Concatenating with "" turns the int into text; passing the int alone to setText
                // would be taken as a string resource id.
                f5.coinsText.setText("" + coins);
                return;
            case 14:
                SupriseGift1 supriseGift1 = (SupriseGift1) this.target;
                int supriseGift1Value = SupriseGift1.NONE;
                supriseGift1.finish();
                return;
            case 15:
                SupriseGift4 supriseGift4 = (SupriseGift4) this.target;
                supriseGift4.showExitDialog();
                return;
            case 16:
                SupriseGift7 supriseGift7 = (SupriseGift7) this.target;
                Objects.requireNonNull(supriseGift7);
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(supriseGift7, "video");
                }
                supriseGift7.finish();
                return;
            case 17:
                WatchVideo watchVideo = (WatchVideo) this.target;
                if (watchVideo.connectivityManager.getActiveNetworkInfo() != null && watchVideo.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The calendar is set to the current time and read back, so timeInMillis is
                    // simply the click time in milliseconds.
                    long timeInMillis = calendar.getTimeInMillis();
                    Intent intent = new Intent(watchVideo.getApplicationContext(), NotificationReceiver.class);
                    // Request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
                    // every click, so the next setRepeating replaces the earlier alarm instead of
                    // adding one; the first broadcast fires 86400000 ms (24 hours) after the click
                    // and then repeats daily.
                    PendingIntent broadcast = PendingIntent.getBroadcast(watchVideo.getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    ((AlarmManager) watchVideo.getApplicationContext().getSystemService("alarm")).setRepeating(0, timeInMillis + 86400000L, 86400000L, broadcast);
                    // The on-screen timer restarts at 24 hours, matching the alarm interval set
                    // just above.
                    watchVideo.millisLeft = 86400000L;
                    watchVideo.startTimer();
                    watchVideo.soundPlayer.start();
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(watchVideo, "rewardedVideo");
                    }
                    SharedPreferences sharedPreferences2 = watchVideo.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    // The reward here is 20 on both counters: coins 40 and lte 100 become 60 and
                    // 120.
                    int coins2 = sharedPreferences2.getInt("coins", 0) + 20;
                    int lteTotal2 = sharedPreferences2.getInt("lte", 0) + 20;
                    SharedPreferences.Editor edit2 = watchVideo.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    edit2.putInt("coins", coins2);
                    edit2.putInt("lte", lteTotal2);
                    edit2.apply();
                    watchVideo.totalCoinsText.setText("" + coins2);
                    return;
                }
                // Without a connection, no alarm, timer, ad or reward happens; only the no-network
                // dialog opens.
                watchVideo.noNetworkDialog.show();
                return;
            case 18:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                int profileFlag = ProfileFragment.DEFAULT_FLAG;
                Objects.requireNonNull(profileFragment);
                LoginFragment loginFragment = new LoginFragment();
                // The fragment swap happens only while the profile fragment is attached to an
                // activity; otherwise the click does nothing, which avoids a null activity when
                // getting the fragment manager.
                if (!(profileFragment.getActivity() == null || !profileFragment.isAdded())) {
                    profileFragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, loginFragment).commit();
                    return;
                }
                return;
            case 19:
                FreeCash freeCash = (FreeCash) this.target;
                int freeCashCode = FreeCash.defaultCode;
                Objects.requireNonNull(freeCash);
                // F4 is started on top of FreeCash, which is not finished and stays on the back
                // stack.
                freeCash.startActivity(new Intent(freeCash, F4.class));
                return;
            case 20:
                BallHope ballHope = (BallHope) this.target;
                // All three branches close the screen; only a timed-out game with a logged-in user
                // also earns 10 coins.
                if (!ballHope.timeUp) {
                    ballHope.finish();
                } else if (ballHope.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    // BallHope and BombBall pass the activity itself to CoinManager.getInstance,
                    // while the later game branches pass the application context.
                    CoinManager.getInstance(ballHope).addCoins(10);
                    ballHope.finish();
                } else {
                    ballHope.finish();
                }
                return;
            case 21:
                BasketballFRVR basketballFRVR = (BasketballFRVR) this.target;
                int basketballValue = BasketballFRVR.ZERO;
                basketballFRVR.showExitDialog();
                return;
            case 22:
                BombBall bombBall = (BombBall) this.target;
                // Same exit rule as BallHope, gated on timerFinished: 10 coins only after the
                // timer ends and only for a logged-in user.
                if (!bombBall.timerFinished) {
                    bombBall.finish();
                } else if (bombBall.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    CoinManager.getInstance(bombBall).addCoins(10);
                    bombBall.finish();
                } else {
                    bombBall.finish();
                }
                return;
            case 23:
                ChopChop chopChop = (ChopChop) this.target;
                chopChop.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 24:
                ColorRush colorRush = (ColorRush) this.target;
                // Same exit rule, gated on exitReady.
                if (!colorRush.exitReady) {
                    colorRush.finish();
                } else if (colorRush.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    CoinManager.getInstance(colorRush.getApplicationContext()).addCoins(10);
                    colorRush.finish();
                } else {
                    colorRush.finish();
                }
                return;
            case 25:
                Dart dart = (Dart) this.target;
                // Same exit rule, gated on exitEnabled.
                if (!dart.exitEnabled) {
                    dart.finish();
                } else if (dart.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    CoinManager.getInstance(dart.getApplicationContext()).addCoins(10);
                    dart.finish();
                } else {
                    dart.finish();
                }
                return;
            case 26:
                EscapeRun escapeRun = (EscapeRun) this.target;
                int escapeRunValue = EscapeRun.NONE;
                escapeRun.showExitDialog();
                return;
            case 27:
                JumpyJumpy jumpyJumpy = (JumpyJumpy) this.target;
                jumpyJumpy.webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 28:
                KillerAssassin killerAssassin = (KillerAssassin) this.target;
                // Same exit rule, gated on exitEnabled.
                if (!killerAssassin.exitEnabled) {
                    killerAssassin.finish();
                } else if (killerAssassin.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    CoinManager.getInstance(killerAssassin.getApplicationContext()).addCoins(10);
                    killerAssassin.finish();
                } else {
                    killerAssassin.finish();
                }
                return;
            default:
                // Any action outside 0–28 lands here, so the target must be a MonsterBash or the
                // cast throws.
                MonsterBash monsterBash = (MonsterBash) this.target;
                // Same exit rule, gated on canExit.
                if (!monsterBash.canExit) {
                    monsterBash.finish();
                } else if (monsterBash.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                    CoinManager.getInstance(monsterBash.getApplicationContext()).addCoins(10);
                    monsterBash.finish();
                } else {
                    monsterBash.finish();
                }
                return;
        }
    }
}
