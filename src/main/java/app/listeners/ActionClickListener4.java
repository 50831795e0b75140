/*
 * Routes a click to one of many screens: the constructor stores a host object and an integer
 * action, and onClick casts the host to the type that action expects and runs that screen's
 * handler. Actions 0 to 9 and several game actions either reload a WebView page or finish the
 * screen. Other actions run reward flows that write coin counts to SharedPreferences, start timers
 * and show Unity ads, or they open help and sign-in screens. Any action outside 0 to 28 falls to
 * the Quiz exit dialog. The host and action must match, because each branch casts without
 * checking.
 */
package app.listeners;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.Quiz;
import com.galmenia.smartearn.Help;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.callbacks.CoinBonusRunnable;
import app.coins.CoinManager;
import app.listeners3.RegisterFragment2;
import app.listeners3.ProfileFragment;

import java.util.Objects;

/**
 * Click listener shared by several screens; {@code action} selects the host type and what a click does.
 */
public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * The screen, activity or fragment the click acts on. It is kept as Object because its real
     * type depends on action and is only known inside onClick's switch.
     */
    public final Object host;
    /**
     * Selects the branch in onClick; 0 to 28 each have their own case, and every other value,
     * including negatives, is handled as a Quiz exit.
     */
    public final int action;

    /**
     * Nothing here ties host to action; a mismatched pair only fails later, with a
     * ClassCastException on the first click.
     */
    public ActionClickListener4(Object host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read, so the same instance behaves identically on whatever
        // view it is attached to.
        switch (action) {
            case 0:
                ((AmazonPay) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 1:
                ClearTrip clearTrip = (ClearTrip) this.host;
                int clearTripFlags = ClearTrip.NO_FLAGS;

                // Odd cases from 1 to 9 close their screen, returning to the activity beneath it
                // in the back stack.
                clearTrip.finish();
                return;
            case 2:
                ((FabHotel) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 3:
                FreeCharge freeCharge = (FreeCharge) this.host;
                int freeChargeTheme = FreeCharge.DEFAULT_THEME_RES;
                freeCharge.finish();
                return;
            case 4:
                ((JustDial) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 5:
                McDonalds mcDonalds = (McDonalds) this.host;
                int mcDonaldsFlag = McDonalds.NONE;
                mcDonalds.finish();
                return;
            case 6:
                ((Oyo) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 7:
                SastiTicket sastiTicket = (SastiTicket) this.host;
                int sastiTicketFlag = SastiTicket.defaultFlag;
                sastiTicket.finish();
                return;
            case 8:
                ((UrbanClab) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 9:
                ZeeNews zeeNews = (ZeeNews) this.host;
                int zeeNewsFlag = ZeeNews.defaultFlag;
                zeeNews.finish();
                return;
            case 10:
                CollectReward collectReward = (CollectReward) this.host;
                // The flag makes repeat taps do nothing while the countdown runs: only the first
                // tap starts the timer, plays the sound and shows the ad.
                if (!collectReward.isTimeRunning15) {
                    collectReward.isTimeRunning15 = true;
                    // The running flag is also written to the TimePrefsCollectReward preferences
                    // file, so it is stored outside this activity instance; apply writes
                    // asynchronously and does not block the click.
                    SharedPreferences.Editor edit = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("isTimeRunning15", true);
                    edit.apply();
                    // random wait between 30 minutes and 6 hours
                    collectReward.millisLeft15 = collectReward.random.nextInt(19800000) + 1800000;
                    // millisLeft15, set just above from nextInt(19800000) plus 1,800,000, lies
                    // between 1,800,000 and 21,599,999 ms, so the longest wait falls one
                    // millisecond short of six hours.
                    collectReward.startTimer15();
                    collectReward.binding.cardBackground15.setBackgroundResource(R.drawable.na_rewards);
                    // The card switches from its collect state to showing the countdown.
                    collectReward.binding.numberText15.setVisibility(View.GONE);
                    collectReward.binding.readyView15.setVisibility(View.GONE);
                    collectReward.binding.timerView15.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    // The dialog cannot be dismissed by back or outside taps, so it stays until
                    // code closes it; it is handed to the delayed runnable below.
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    // A no-argument Handler binds to the calling thread's Looper, here the UI
                    // thread, so CoinBonusRunnable runs there 2250 ms after the click, receiving
                    // the activity, the dialog and the value 1.
                    new Handler().postDelayed(new CoinBonusRunnable(collectReward, progressDialog, 1), 2250L);
                    return;
                }
                return;
            case 11:
                DailyReward dailyReward = (DailyReward) this.host;
                // Throws a NullPointerException at once when host is null, before any ad call.
                Objects.requireNonNull(dailyReward);
                // Loading and the readiness check happen in the same step; when no video is ready
                // yet, show is skipped and the screen still finishes. Cases 13 and 15 follow the
                // same sequence.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(dailyReward, "video");
                }
                dailyReward.finish();
                return;
            case 12:
                DaysEarnings2 daysEarnings2 = (DaysEarnings2) this.host;
                int days2Coins = DaysEarnings2.INITIAL_COINS;
                // Finishes without any ad or reward.
                daysEarnings2.finish();
                return;
            case 13:
                DaysEarnings3 daysEarnings3 = (DaysEarnings3) this.host;
                int days3Coins = DaysEarnings3.INITIAL_COINS;
                Objects.requireNonNull(daysEarnings3);
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(daysEarnings3, "video");
                }
                daysEarnings3.finish();
                return;
            case 14:
                DaysEarnings5 daysEarnings5 = (DaysEarnings5) this.host;
                int days5Value = DaysEarnings5.valueDefault;
                // Cases 14, 17, 18 and the default defer to the host's exit dialog instead of
                // finishing directly.
                daysEarnings5.showExitDialog();
                return;
            case 15:
                EarnFreeCoin earnFreeCoin = (EarnFreeCoin) this.host;
                int earnFreeCoinValue = EarnFreeCoin.defaultValue;

                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(earnFreeCoin, "video");
                }
                earnFreeCoin.finish();
                return;
            case 16:
                F2 f2 = (F2) this.host;
                // Both checks must pass: a null NetworkInfo means there is no active network and
                // goes straight to the network dialog, so no timer, ad or coins.
                if (f2.connectivity.getActiveNetworkInfo() != null && f2.connectivity.getActiveNetworkInfo().isConnected()) {
                    // Starts a fixed 30-minute countdown (1,800,000 ms), unlike the random wait in
                    // case 10.
                    f2.millisLeft = 1800000L;
                    f2.startTimer();
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(f2, "rewardedVideo");
                    }
                    f2.clickSound.start();
                    SharedPreferences pref = f2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    // This is a read-modify-write on the hold file: coins and lte each grow by 5,
                    // and missing keys read as 0, so for example coins 120 and lte 40 become 125
                    // and 45. A second quick tap reads the new values, because apply updates the
                    // in-memory cache immediately.
                    int cc = pref.getInt("coins", 0);
                    int cl = pref.getInt("lte", 0);
                    int newCoin = cc + 5;
                    SharedPreferences.Editor editor = f2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", newCoin);
                    editor.putInt("lte", cl + 5);
                    editor.apply();
                    // The on-screen total comes from the computed value, not a reread of
                    // preferences, so it shows the same 125 that was just stored.
                    f2.totalCoins.setText(newCoin + "");
                } else {
                    // Offline taps only show the dialog; the countdown and coin keys stay
                    // untouched.
                    f2.networkDialog.show();
                }
                return;
            case 17:
                F4 f4 = (F4) this.host;
                f4.showExitDialog();
                return;
            case 18:
                SupriseGift9 supriseGift9 = (SupriseGift9) this.host;
                int supriseGiftCount = SupriseGift9.BASE_COUNT;
                supriseGift9.showExitDialog();
                return;
            case 19:
                ProfileFragment profileFragment = (ProfileFragment) this.host;
                int profileFlag = ProfileFragment.DEFAULT_FLAG;
                Objects.requireNonNull(profileFragment);
                // The Intent uses the fragment's activity field as its Context and is started
                // through the fragment, opening Help on top.
                profileFragment.startActivity(new Intent(profileFragment.activity, Help.class));
                return;
            case 20:
                RegisterFragment2 registerFragment2 = (RegisterFragment2) this.host;
                // The sign-in result returns to this fragment's onActivityResult with request code
                // 9001, so the fragment must compare against that same value there.
                registerFragment2.startActivityForResult(registerFragment2.signInClient.getSignInIntent(), 9001);
                return;
            case 21:
                ((Archery3D) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 22:
                ((CandyMatch) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 23:
                Chess chess = (Chess) this.host;
                // When exit is allowed and the user is logged in, 10 coins are added and the
                // screen finishes. In every other case the screen finishes.
                if (chess.canExit) {
                    if (chess.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        // Chess passes the activity itself to CoinManager.getInstance, while cases
                        // 26 and 28 pass the application context.
                        CoinManager.getInstance(chess).addCoins(10);
                        chess.finish();
                    } else {
                        chess.finish();
                    }
                } else {
                    chess.finish();
                }
                return;
            case 24:
                ((CubeShift) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 25:
                ((GrumpyGorilla) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 26:
                HexFRVR hexFRVR = (HexFRVR) this.host;
                // Same rule as case 23: 10 coins only when exitEnabled is true and the Check
                // preferences hold isLoggedIn true, with a missing key counting as logged out;
                // finish runs on every path.
                if (hexFRVR.exitEnabled) {
                    if (hexFRVR.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(hexFRVR.getApplicationContext()).addCoins(10);
                        hexFRVR.finish();
                    } else {
                        hexFRVR.finish();
                    }
                } else {
                    hexFRVR.finish();
                }
                return;
            case 27:
                ((MakeJuice) this.host).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 28:
                PillarHopper pillarHopper = (PillarHopper) this.host;
                // exitReady plays the part of exitEnabled in case 26; the coin award and finish
                // follow the identical three-path shape.
                if (pillarHopper.exitReady) {
                    if (pillarHopper.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(pillarHopper.getApplicationContext()).addCoins(10);
                        pillarHopper.finish();
                    } else {
                        pillarHopper.finish();
                    }
                } else {
                    pillarHopper.finish();
                }
                return;
            default:
                // Reached for action 29 and above and for any negative value, so a wrong action
                // with a non-Quiz host fails with ClassCastException here.
                Quiz quiz = (Quiz) this.host;
                int quizState = Quiz.DEFAULT_STATE;
                quiz.showExitDialog();
                return;
        }
    }
}
