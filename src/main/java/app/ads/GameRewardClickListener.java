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
    public final Object target;
    public final int action;

    public GameRewardClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HighwayRider clicked1 =  (HighwayRider) target;
                clicked1.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 1: {
                JumpyJumpy clicked2 =  (JumpyJumpy) target;
                if (clicked2.timeUp) {
                    SharedPreferences prefs = clicked2.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked2.getApplicationContext()).addCoins(10);
                        clicked2.finish();
                    } else {
                        clicked2.finish();
                    }
                } else {
                    clicked2.finish();
                }
                break;
            }

            case 2: {
                MakeJuice clicked3 =  (MakeJuice) target;
                if (clicked3.timeUp) {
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
                MotoXM clicked4 =  (MotoXM) target;
                clicked4.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 4: {
                NinjaHits clicked5 =  (NinjaHits) target;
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

            case 5: {
                Quiz clicked6 =  (Quiz) target;
                if (clicked6.exitEnabled) {
                    SharedPreferences prefs = clicked6.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked6.getApplicationContext()).addCoins(10);
                        clicked6.finish();
                    } else {
                        clicked6.finish();
                    }
                } else {
                    clicked6.finish();
                }
                break;
            }

            case 6:
                ShadowRunner clicked7 =  (ShadowRunner) target;
                clicked7.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 7: {
                SharkDash clicked8 =  (SharkDash) target;
                if (clicked8.countdownFinished) {
                    SharedPreferences prefs = clicked8.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked8.getApplicationContext()).addCoins(10);
                        clicked8.finish();
                    } else {
                        clicked8.finish();
                    }
                } else {
                    clicked8.finish();
                }
                break;
            }

            case 8:
                WorldBlitz clicked9 =  (WorldBlitz) target;
                clicked9.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 9: {
                ZombiesJump clicked10 =  (ZombiesJump) target;
                if (clicked10.timeExpired) {
                    SharedPreferences prefs = clicked10.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean loginStatus = prefs.getBoolean("isLoggedIn", false);
                    if (loginStatus) {
                        CoinManager.getInstance(clicked10.getApplicationContext()).addCoins(10);
                        clicked10.finish();
                    } else {
                        clicked10.finish();
                    }
                } else {
                    clicked10.finish();
                }
                break;
            }

            case 10:
                Redeem clicked11 =  (Redeem) target;
                clicked11.finish();
                break;

            case 11:
                SupriseGiftList clicked12 =  (SupriseGiftList) target;
                clicked12.finish();
                break;

            case 12: {
                WatchVideoActivity clicked13 =  (WatchVideoActivity) target;
                if (!clicked13.isTimeRunning4) {
                    clicked13.isTimeRunning4 = true;
                    clicked13.showRewardedVideo();
                    SharedPreferences prefs = clicked13.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning4", true);
                    editor.apply();
                    //15 minutes
                    clicked13.millisLeft4 = 900000;
                    clicked13.startTimer4();
                    SharedPreferences coinPref = clicked13.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int setCoins = coinPref.getInt("coins", 0);
                    int setLte = coinPref.getInt("lte", 0);
                    int sum = setCoins + 75;
                    SharedPreferences prefsCoins = clicked13.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor1 = prefsCoins.edit();
                    editor1.putInt("coins", sum);
                    editor1.putInt("lte", setLte + 75);
                    editor1.apply();
                    clicked13.totalCoinsText.setText("" + sum);
                    clicked13.progressDialog.show();
                    new Handler().postDelayed(new DeferredAction(clicked13, 23),3000);
                } else {
                    Toast.makeText(clicked13, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                WithDrawPaytm clicked14 =  (WithDrawPaytm) target;
                if (clicked14.coins < 200000) {
                    Toast.makeText(clicked14, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(clicked14, Redeem.class);
                    intent.putExtra("money", "₹500");
                    intent.putExtra("cashBack", "6,000 Coins CashBack");
                    intent.putExtra("coins", 200000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 6000);
                    clicked14.startActivity(intent);
                }
                break;
        }
    }
}
