/*
 * Routes button clicks for a third set of game screens and the rewards pages by the action code
 * fixed at construction, downcasting the stored activity per case. Web games reload through a
 * JavaScript URL, timed games finish with a conditional 10-coin award, and one game only opens its
 * exit dialog. The redeem code validates the payout form and writes a Pending withdrawal record to
 * the Firebase Realtime Database, reporting success through RedeemFlipListener. Another code plays
 * a rewarded video through Unity Ads and starts a 3-hour, 125-coin cooldown only if the placement
 * is ready. Remaining codes go to the 1000000-coin withdrawal check, and a code paired with the
 * wrong activity type throws ClassCastException.
 */
package app.ads;

import app.callbacks.RedeemFlipListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.UNO;
import com.galmenia.smartearn.Models.WithDrawModelM;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.UnityAds;

import app.coins.CoinManager;
import app.base.BaseActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Downcast in each case to the screen that owns the action code; only a BaseActivity can be
     * passed in.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick; any value other than 0 to 9 falls to the withdrawal default.
     */
    public final int action;

    public MultiActionClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                FunRace funRace =  (FunRace) target;
                // A javascript: URL runs in the loaded page, so the reload restarts the game in
                // place.
                funRace.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 1:
                LudoWorld ludoWorld =  (LudoWorld) target;
                ludoWorld.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 2: {
                PianoMusic pianoMusic =  (PianoMusic) target;
                // Coins are added only when timerFinished is set and isLoggedIn, defaulting to
                // false, is true; the screen finishes in every branch.
                if (pianoMusic.timerFinished) {
                    SharedPreferences prefs = pianoMusic.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(pianoMusic.getApplicationContext()).addCoins(10);
                        pianoMusic.finish();
                    } else {
                        pianoMusic.finish();
                    }
                } else {
                    pianoMusic.finish();
                }
                break;
            }

            case 3:
                Pinball pinball =  (Pinball) target;
                pinball.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 4: {
                StackHit3D stackHit3D =  (StackHit3D) target;
                // Same rule as the piano case, also gated by timerFinished.
                if (stackHit3D.timerFinished) {
                    SharedPreferences prefs = stackHit3D.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(stackHit3D.getApplicationContext()).addCoins(10);
                        stackHit3D.finish();
                    } else {
                        stackHit3D.finish();
                    }
                } else {
                    stackHit3D.finish();
                }
                break;
            }

            case 5:
                TowerRush towerRush =  (TowerRush) target;
                // Opens the game's exit dialog instead of finishing the activity here.
                towerRush.showExitDialog();
                break;

            case 6: {
                UNO uno =  (UNO) target;
                // Same reward-on-exit rule, with canExit as the gate.
                if (uno.canExit) {
                    SharedPreferences prefs = uno.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(uno.getApplicationContext()).addCoins(10);
                        uno.finish();
                    } else {
                        uno.finish();
                    }
                } else {
                    uno.finish();
                }
                break;
            }

            case 7: {
                final Redeem redeem =  (Redeem) target;
                // The dialog is shown before validation, so each failing check dismisses it again.
                redeem.loadingDialog.show();
                // trim makes input of only spaces count as empty.
                String name = redeem.paytmName.getText().toString().trim();
                String email = redeem.activeEmail.getText().toString().trim();
                String number = redeem.activePaytmNo.getText().toString().trim();
                // Fields are checked in the order name, email, number; only the first empty one
                // gets the Required error and focus, so one error is flagged per click. Only
                // emptiness is tested.
                if (name.isEmpty()) {
                    redeem.paytmName.setError("Required");
                    redeem.paytmName.requestFocus();
                    redeem.loadingDialog.dismiss();
                } else if (email.isEmpty()) {
                    redeem.activeEmail.setError("Required");
                    redeem.activeEmail.requestFocus();
                    redeem.loadingDialog.dismiss();
                } else if (number.isEmpty()) {
                    redeem.activePaytmNo.setError("Required");
                    redeem.activePaytmNo.requestFocus();
                    redeem.loadingDialog.dismiss();
                } else {
                    // push creates a child of Withdraws with a new unique, time-ordered key
                    // generated on the client; nothing is written until setValue.
                    DatabaseReference documentReference = FirebaseDatabase.getInstance().getReference("Withdraws").push();
                    String key = documentReference.getKey();
                    WithDrawModelM model = new WithDrawModelM();
                    model.setName(name);
                    model.setEmail(email);
                    model.setPhone(number);
                    model.setCoins(redeem.coins);
                    model.setCashBackCoins(redeem.cashBackCoins);
                    // Every new request starts as Pending, and the record stores its own push key
                    // in pushID so the key travels with the data.
                    model.setStatus("Pending");
                    model.setMethod(redeem.method);
                    model.setUserId(redeem.uid);
                    model.setMoney(redeem.money);
                    model.setDate(redeem.date);
                    model.setTime(redeem.time);
                    model.setPushID(key);
                    // setValue writes asynchronously: RedeemFlipListener handles success, while
                    // failure closes the dialog and asks the user to retry.
                    documentReference.setValue(model).addOnSuccessListener(new RedeemFlipListener(redeem))
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    redeem.loadingDialog.dismiss();
                                    Toast.makeText(redeem, "Request failed, try again later", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
            }

            case 8:
                SupriseGiftList supriseGiftList =  (SupriseGiftList) target;
                // Opens the second surprise gift screen on top of the list.
                supriseGiftList.startActivity(new Intent(supriseGiftList, SupriseGift2.class));
                break;

            case 9: {
                WatchVideoActivity watchVideoActivity =  (WatchVideoActivity) target;
                if (!watchVideoActivity.isTimeRunning6) {
                    // The progress dialog covers the readiness check and is dismissed in both
                    // outcomes.
                    watchVideoActivity.progressDialog.show();
                    // The cooldown flag is set only when the rewardedVideo placement is ready, so
                    // an unavailable ad leaves the slot free for another try.
                    if (UnityAds.isReady("rewardedVideo")) {
                        watchVideoActivity.isTimeRunning6 = true;
                        watchVideoActivity.progressDialog.dismiss();
                        UnityAds.show(watchVideoActivity, "rewardedVideo");
                        SharedPreferences prefs = watchVideoActivity.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("isTimeRunning6", true);
                        editor.apply();
                        //3 hours
                        watchVideoActivity.millisLeft6 = 10800000;
                        watchVideoActivity.startTimer6();
                        // Adds 125 to coins and lte in hold, with 0 for a missing key; e.g. 1000
                        // and 200 become 1125 and 325. No delayed follow-up is posted in this
                        // branch.
                        SharedPreferences coinPref = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        int setCoins = coinPref.getInt("coins", 0);
                        int setLte = coinPref.getInt("lte", 0);
                        int sum = setCoins + 125;
                        SharedPreferences prefsCoins = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor1 = prefsCoins.edit();
                        editor1.putInt("coins", sum);
                        editor1.putInt("lte", setLte + 125);
                        editor1.apply();
                        watchVideoActivity.totalCoinsText.setText("" + sum);
                    } else {
                        watchVideoActivity.progressDialog.dismiss();
                        Toast.makeText(watchVideoActivity, "Video not available try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A click during the cooldown only shows this toast.
                    Toast.makeText(watchVideoActivity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                WithDrawPaytm withDrawPaytm =  (WithDrawPaytm) target;
                // This tier needs at least 1000000 coins: 999999 only shows a toast, 1000000 opens
                // Redeem, and nothing is deducted here.
                if (withDrawPaytm.coins < 1000000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    // Extras give the tier's cost of 1000000 coins and 80000 cashback coins, with
                    // matching display strings and the payout method.
                    Intent intent = new Intent(withDrawPaytm, Redeem.class);
                    intent.putExtra("money", "₹2,500");
                    intent.putExtra("cashBack", "80,000 Coins CashBack");
                    intent.putExtra("coins", 1000000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 80000);
                    withDrawPaytm.startActivity(intent);
                }
                break;
        }
    }
}
