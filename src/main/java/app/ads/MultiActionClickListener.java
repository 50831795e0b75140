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
    public final Object target;
    public final int action;

    public MultiActionClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                FunRace clicked1 =  (FunRace) target;
                clicked1.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 1:
                LudoWorld clicked2 =  (LudoWorld) target;
                clicked2.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 2: {
                PianoMusic clicked3 =  (PianoMusic) target;
                if (clicked3.timerFinished) {
                    SharedPreferences prefs = clicked3.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked3.getApplicationContext()).addCoins(10);
                        clicked3.finish();
                    } else {
                        clicked3.finish();
                    }
                } else {
                    clicked3.finish();
                }
                break;
            }

            case 3:
                Pinball clicked4 =  (Pinball) target;
                clicked4.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 4: {
                StackHit3D clicked5 =  (StackHit3D) target;
                if (clicked5.timerFinished) {
                    SharedPreferences prefs = clicked5.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked5.getApplicationContext()).addCoins(10);
                        clicked5.finish();
                    } else {
                        clicked5.finish();
                    }
                } else {
                    clicked5.finish();
                }
                break;
            }

            case 5:
                TowerRush clicked6 =  (TowerRush) target;
                clicked6.showExitDialog();
                break;

            case 6: {
                UNO clicked7 =  (UNO) target;
                if (clicked7.canExit) {
                    SharedPreferences prefs = clicked7.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked7.getApplicationContext()).addCoins(10);
                        clicked7.finish();
                    } else {
                        clicked7.finish();
                    }
                } else {
                    clicked7.finish();
                }
                break;
            }

            case 7: {
                final Redeem clicked8 =  (Redeem) target;
                clicked8.loadingDialog.show();
                String name = clicked8.paytmName.getText().toString().trim();
                String email = clicked8.activeEmail.getText().toString().trim();
                String number = clicked8.activePaytmNo.getText().toString().trim();
                if (name.isEmpty()) {
                    clicked8.paytmName.setError("Required");
                    clicked8.paytmName.requestFocus();
                    clicked8.loadingDialog.dismiss();
                } else if (email.isEmpty()) {
                    clicked8.activeEmail.setError("Required");
                    clicked8.activeEmail.requestFocus();
                    clicked8.loadingDialog.dismiss();
                } else if (number.isEmpty()) {
                    clicked8.activePaytmNo.setError("Required");
                    clicked8.activePaytmNo.requestFocus();
                    clicked8.loadingDialog.dismiss();
                } else {
                    DatabaseReference documentReference = FirebaseDatabase.getInstance().getReference("Withdraws").push();
                    String key = documentReference.getKey();
                    WithDrawModelM model = new WithDrawModelM();
                    model.setName(name);
                    model.setEmail(email);
                    model.setPhone(number);
                    model.setCoins(clicked8.coins);
                    model.setCashBackCoins(clicked8.cashBackCoins);
                    model.setStatus("Pending");
                    model.setMethod(clicked8.method);
                    model.setUserId(clicked8.uid);
                    model.setMoney(clicked8.money);
                    model.setDate(clicked8.date);
                    model.setTime(clicked8.time);
                    model.setPushID(key);
                    documentReference.setValue(model).addOnSuccessListener(new RedeemFlipListener(clicked8))
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    clicked8.loadingDialog.dismiss();
                                    Toast.makeText(clicked8, "Request failed, try again later", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
            }

            case 8:
                SupriseGiftList clicked9 =  (SupriseGiftList) target;
                clicked9.startActivity(new Intent(clicked9, SupriseGift2.class));
                break;

            case 9: {
                WatchVideoActivity clicked10 =  (WatchVideoActivity) target;
                if (!clicked10.isTimeRunning6) {
                    clicked10.progressDialog.show();
                    if (UnityAds.isReady("rewardedVideo")) {
                        clicked10.isTimeRunning6 = true;
                        clicked10.progressDialog.dismiss();
                        UnityAds.show(clicked10, "rewardedVideo");
                        SharedPreferences prefs = clicked10.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("isTimeRunning6", true);
                        editor.apply();
                        //3 hours
                        clicked10.millisLeft6 = 10800000;
                        clicked10.startTimer6();
                        SharedPreferences coinPref = clicked10.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        int setCoins = coinPref.getInt("coins", 0);
                        int setLte = coinPref.getInt("lte", 0);
                        int sum = setCoins + 125;
                        SharedPreferences prefsCoins = clicked10.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor1 = prefsCoins.edit();
                        editor1.putInt("coins", sum);
                        editor1.putInt("lte", setLte + 125);
                        editor1.apply();
                        clicked10.totalCoinsText.setText("" + sum);
                    } else {
                        clicked10.progressDialog.dismiss();
                        Toast.makeText(clicked10, "Video not available try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(clicked10, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                WithDrawPaytm clicked11 =  (WithDrawPaytm) target;
                if (clicked11.coins < 1000000) {
                    Toast.makeText(clicked11, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(clicked11, Redeem.class);
                    intent.putExtra("money", "₹2,500");
                    intent.putExtra("cashBack", "80,000 Coins CashBack");
                    intent.putExtra("coins", 1000000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 80000);
                    clicked11.startActivity(intent);
                }
                break;
        }
    }
}
