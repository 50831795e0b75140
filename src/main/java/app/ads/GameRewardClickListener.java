/*
 * Handles exit, reload and reward buttons for several game screens and the rewards pages, choosing
 * a behaviour by the action code given at construction and downcasting the stored activity to the
 * matching type. Web-based games reload their page through a JavaScript URL. Timed games finish in
 * every branch but award 10 coins only when their own completion flag is set and the Check
 * preferences mark the user as logged in. One code starts a 15-minute rewarded-video cooldown
 * worth 75 coins, and codes outside 0 to 12 go to the 200000-coin withdrawal check. A code paired
 * with the wrong activity type fails with ClassCastException.
 */
package app.ads;

import app.listeners.DeferredAction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.Quiz;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;

import app.coins.CoinManager;
import app.base.BaseActivity;

public final class GameRewardClickListener implements View.OnClickListener {
    /**
     * Stored as Object and downcast per case; the constructor only lets a BaseActivity in.
     */
    public final Object target;
    /**
     * Picks the switch branch; any value other than 0 to 12 reaches the withdrawal default.
     */
    public final int action;

    public GameRewardClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HighwayRider highwayRider =  (HighwayRider) target;
                // Loading a javascript: URL runs the script inside the current page, so
                // window.location.reload restarts the game without rebuilding the WebView.
                highwayRider.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 1: {
                JumpyJumpy jumpyJumpy =  (JumpyJumpy) target;
                // timeUp gates the reward: a player who leaves before it is set gets no coins, but
                // the screen still closes.
                if (jumpyJumpy.timeUp) {
                    SharedPreferences prefs = jumpyJumpy.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    // A missing isLoggedIn key reads as false, so no coins are added until that
                    // flag has been stored as true.
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        // Coins are added before finish is called; CoinManager is given the
                        // application context, not the activity that is about to close.
                        CoinManager.getInstance(jumpyJumpy.getApplicationContext()).addCoins(10);
                        jumpyJumpy.finish();
                    } else {
                        jumpyJumpy.finish();
                    }
                } else {
                    jumpyJumpy.finish();
                }
                break;
            }

            case 2: {
                MakeJuice makeJuice =  (MakeJuice) target;
                // Same exit rule as the previous case, with MakeJuice.timeUp as the gate.
                if (makeJuice.timeUp) {
                    SharedPreferences prefs = makeJuice.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(makeJuice.getApplicationContext()).addCoins(10);
                        makeJuice.finish();
                    } else {
                        makeJuice.finish();
                    }
                } else {
                    makeJuice.finish();
                }
                break;
            }

            case 3:
                MotoXM motoXM =  (MotoXM) target;
                // Same JavaScript reload as the first case, for this game's WebView.
                motoXM.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 4: {
                NinjaHits ninjaHits =  (NinjaHits) target;
                // Same reward-on-exit rule, gated here by timerFinished.
                if (ninjaHits.timerFinished) {
                    SharedPreferences prefs = ninjaHits.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(ninjaHits.getApplicationContext()).addCoins(10);
                        ninjaHits.finish();
                    } else {
                        ninjaHits.finish();
                    }
                } else {
                    ninjaHits.finish();
                }
                break;
            }

            case 5: {
                Quiz quiz =  (Quiz) target;
                // Same rule again, with exitEnabled as the gate for the quiz.
                if (quiz.exitEnabled) {
                    SharedPreferences prefs = quiz.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(quiz.getApplicationContext()).addCoins(10);
                        quiz.finish();
                    } else {
                        quiz.finish();
                    }
                } else {
                    quiz.finish();
                }
                break;
            }

            case 6:
                ShadowRunner shadowRunner =  (ShadowRunner) target;
                shadowRunner.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 7: {
                SharkDash sharkDash =  (SharkDash) target;
                // Same rule, gated by countdownFinished.
                if (sharkDash.countdownFinished) {
                    SharedPreferences prefs = sharkDash.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(sharkDash.getApplicationContext()).addCoins(10);
                        sharkDash.finish();
                    } else {
                        sharkDash.finish();
                    }
                } else {
                    sharkDash.finish();
                }
                break;
            }

            case 8:
                WorldBlitz worldBlitz =  (WorldBlitz) target;
                worldBlitz.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 9: {
                ZombiesJump zombiesJump =  (ZombiesJump) target;
                // Same rule, gated by timeExpired.
                if (zombiesJump.timeExpired) {
                    SharedPreferences prefs = zombiesJump.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(zombiesJump.getApplicationContext()).addCoins(10);
                        zombiesJump.finish();
                    } else {
                        zombiesJump.finish();
                    }
                } else {
                    zombiesJump.finish();
                }
                break;
            }

            case 10:
                Redeem redeem =  (Redeem) target;
                // Closes the redeem screen and does nothing else.
                redeem.finish();
                break;

            case 11:
                SupriseGiftList supriseGiftList =  (SupriseGiftList) target;
                supriseGiftList.finish();
                break;

            case 12: {
                WatchVideoActivity watchVideoActivity =  (WatchVideoActivity) target;
                // Blocks a second claim while this slot's 15-minute cooldown runs; the flag is set
                // in memory and also stored as isTimeRunning4 in TimePrefsWatch.
                if (!watchVideoActivity.isTimeRunning4) {
                    watchVideoActivity.isTimeRunning4 = true;
                    watchVideoActivity.showRewardedVideo();
                    SharedPreferences prefs = watchVideoActivity.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning4", true);
                    editor.apply();
                    //15 minutes
                    watchVideoActivity.millisLeft4 = 900000;
                    watchVideoActivity.startTimer4();
                    // coins and lte in hold each grow by 75, with 0 for a missing key; e.g. 500
                    // and 0 become 575 and 75. Both handles name the same file, so the read and
                    // the write act on one store.
                    SharedPreferences coinPref = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int setCoins = coinPref.getInt("coins", 0);
                    int setLte = coinPref.getInt("lte", 0);
                    int sum = setCoins + 75;
                    SharedPreferences prefsCoins = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor1 = prefsCoins.edit();
                    editor1.putInt("coins", sum);
                    editor1.putInt("lte", setLte + 75);
                    editor1.apply();
                    // The label is set from the computed sum, since apply finishes the disk write
                    // in the background.
                    watchVideoActivity.totalCoinsText.setText("" + sum);
                    watchVideoActivity.progressDialog.show();
                    // DeferredAction with code 23 is posted to the UI thread's looper and runs
                    // about 3 seconds after the progress dialog is shown.
                    new Handler().postDelayed(new DeferredAction(watchVideoActivity, 23),3000);
                } else {
                    // Clicking during the cooldown changes no state; it only shows this toast.
                    Toast.makeText(watchVideoActivity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                WithDrawPaytm withDrawPaytm =  (WithDrawPaytm) target;
                // This tier needs at least 200000 coins: 199999 only shows a toast, 200000 opens
                // Redeem. The balance is not reduced here.
                if (withDrawPaytm.coins < 200000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    // Extras describe the tier: a cost of 200000 coins and 6000 cashback coins,
                    // with matching display strings and the payout method.
                    Intent intent = new Intent(withDrawPaytm, Redeem.class);
                    intent.putExtra("money", "₹500");
                    intent.putExtra("cashBack", "6,000 Coins CashBack");
                    intent.putExtra("coins", 200000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 6000);
                    withDrawPaytm.startActivity(intent);
                }
                break;
        }
    }
}
