/*
 * Dispatches a click by the action code fixed at construction, casting the stored owner to the
 * activity that code expects. Code 0 dismisses an exit dialog and codes 1 to 3 show one. Code 4
 * skips the splash screen straight to the main screen, and code 5 runs the ten-minute, 50-coin
 * rewarded-video slot on the watch-video screen. Code 6 and the default open the redeem screen for
 * a fixed tier when the owner's balance is high enough, showing a toast otherwise.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.seldara.android.internal.u;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.galmenia.smartearn.MainActivity;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SplashActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import app.base.BaseActivity;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case, so the owner must be the activity the action code names.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public RewardClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LudoKing lk = (LudoKing) owner;
                lk.exitDialog.dismiss();
                break;
            case 1:
                MotoXM mx = (MotoXM) owner;
                int i = MotoXM.NONE;
                mx.showExitDialog();
                break;
            case 2:
                ShadowRunner sr = (ShadowRunner) owner;
                int j = ShadowRunner.DEFAULT_VALUE;
                sr.showExitDialog();
                break;
            case 3:
                WorldBlitz wb = (WorldBlitz) owner;
                int k = WorldBlitz.initialFlag;
                wb.showExitDialog();
                break;
            case 4:
                SplashActivity sa = (SplashActivity) owner;
                // skipped is set on the splash activity and then copied into the "clicked" extra
                // for MainActivity; finish() removes the splash from the back stack.
                sa.skipped = true;
                Intent i1 = new Intent(sa, MainActivity.class);
                i1.putExtra("clicked", sa.skipped);
                sa.startActivity(i1);
                sa.finish();
                break;
            case 5:
                WatchVideoActivity w5 = (WatchVideoActivity) owner;
                // The slot flag is set before the ad call, so every later tap until the cooldown
                // ends gets the toast below.
                if (!w5.isTimeRunning3) {
                    w5.isTimeRunning3 = true;
                    UnityAds.show(w5, "rewardedVideo");

                    SharedPreferences prefs = w5.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning3", true);
                    editor.apply();
                    // 600000 ms is ten minutes; the flag is also persisted under "TimePrefsWatch"
                    // so the cooldown outlives this instance.
                    w5.millisLeft3 = 600000L;
                    w5.startTimer3();

                    // Adds 50 to both counters, e.g. coins 300 and lte 0 become 350 and 50, and
                    // shows the new coin total.
                    SharedPreferences preferences = w5.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int currentCoins = preferences.getInt("coins", 0);
                    int lateCoins = preferences.getInt("lte", 0);
                    currentCoins += 50;
                    lateCoins += 50;
                    SharedPreferences.Editor editorr = w5.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editorr.putInt("coins", currentCoins);
                    editorr.putInt("lte", lateCoins);
                    editorr.apply();
                    w5.totalCoinsText.setText("" + currentCoins);
                    // Shows the progress dialog, then posts a runnable built from this activity to
                    // run after 3000 ms.
                    w5.progressDialog.show();
                    new Handler().postDelayed(new u(w5, 19), 3000);
                } else {
                    Toast.makeText(w5, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 6:
                WithDrawPaytm wf = (WithDrawPaytm) owner;
                // Requires at least 100000 coins, the amount sent as "coins", with 2000 cashback,
                // 2% of it.
                if (wf.coins < 100000) {
                    Toast.makeText(wf, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wf, Redeem.class);
                    intent.putExtra("money", "₹200");
                    intent.putExtra("cashBack", "2,000 Coins CashBack");
                    intent.putExtra("coins", 100000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 2000);
                    wf.startActivity(intent);
                }
                break;

            default:
                WithdrawPaypal wp = (WithdrawPaypal) owner;
                // Any code above 6 lands here: requires 3200000 coins and passes 300000 cashback
                // coins.
                if (wp.coins < 3200000) {
                    Toast.makeText(wp, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wp, Redeem.class);
                    intent.putExtra("money", "$100");
                    intent.putExtra("cashBack", "3,00,000 Coins CashBack");
                    intent.putExtra("coins", 3200000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 300000);
                    wp.startActivity(intent);
                }
                break;
        }
    }
}
