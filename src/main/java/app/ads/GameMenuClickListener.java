/*
 * Routes a click to one of several screens by the action code given at construction, casting the
 * stored owner to the matching activity. Codes 0, 2 and 3 reload a game's web view in place. Code
 * 1 finishes its game screen, crediting 10 coins through CoinManager first only when the screen's
 * timer has finished and the "Check" preferences mark the user as logged in. Code 4 runs the
 * five-minute, 20-coin watch-video slot. Code 5 and the default open the redeem screen with a
 * fixed tier once the owner's coin balance reaches that tier's cost, showing a toast otherwise.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.seldara.android.internal.offerwall.e;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.base.BaseActivity;
import app.coins.CoinManager;

public final class GameMenuClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case; an owner that does not match the action code makes onClick
     * throw ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public GameMenuClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LudoClub lc = (LudoClub) owner;
                lc.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 1:
                LudoKing lk = (LudoKing) owner;
                // Every path here finishes the activity; only the timer-finished, logged-in path
                // adds 10 coins first, and a missing "isLoggedIn" key reads as false.
                if (lk.timer_finished) {
                    SharedPreferences loginStatePrefs = lk.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = loginStatePrefs.getBoolean("isLoggedIn", false);

                    if (isLoggedIn) {
                        CoinManager.getInstance(lk.getApplicationContext()).addCoins(10);
                        lk.finish();
                    } else {
                        lk.finish();
                    }
                } else {
                    lk.finish();
                }
                break;
            case 2:
                PianoMusic pm = (PianoMusic) owner;
                pm.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 3:
                StackHit3D sk = (StackHit3D) owner;
                sk.webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 4:
                WatchVideoActivity w4 = (WatchVideoActivity) owner;
                // isTimeRunning2 is set before the ad call, so any further tap while the cooldown
                // runs gets the toast below instead.
                if (!w4.isTimeRunning2) {
                    w4.isTimeRunning2 = true;
                    w4.showRewardedVideo();

                    // The flag is also persisted under "TimePrefsWatch"; 300000 ms is five minutes
                    // (5 × 60000).
                    SharedPreferences prefs = w4.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning2", true);
                    editor.apply();
                    w4.millisLeft2 = 300000L;
                    w4.startTimer2();

                    // Adds 20 to both "coins" and "lte", e.g. 500 and 80 become 520 and 100, then
                    // shows the new coin total.
                    SharedPreferences preferences = w4.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int currentCoins = preferences.getInt("coins", 0);
                    int lateCoins = preferences.getInt("lte", 0);
                    currentCoins += 20;
                    lateCoins += 20;
                    SharedPreferences.Editor editorr = w4.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editorr.putInt("coins", currentCoins);
                    editorr.putInt("lte", lateCoins);
                    editorr.apply();
                    w4.totalCoinsText.setText("" + currentCoins);

                    // Shows the progress dialog, then posts a runnable built from this activity to
                    // run 3000 ms later on the calling thread's looper.
                    w4.progressDialog.show();
                    new Handler().postDelayed(new e(w4, 16), 3000);
                } else {
                    Toast.makeText(w4, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 5:
                WithDrawPaytm wf = (WithDrawPaytm) owner;
                // The threshold equals the "coins" extra of 60000, so Redeem is only opened when
                // the balance covers the cost; cashback is passed both as text and as the int 200.
                if (wf.coins < 60000) {
                    Toast.makeText(wf, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wf, Redeem.class);
                    intent.putExtra("money", "₹100");
                    intent.putExtra("cashBack", "200 Coins CashBack");
                    intent.putExtra("coins", 60000);
                    intent.putExtra("cashBackCoins", 200);
                    intent.putExtra("method", "Paytm");
                    wf.startActivity(intent);
                }
                break;

            default:
                WithdrawPaypal wp = (WithdrawPaypal) owner;
                // Any code other than 0 to 5 lands here and assumes a WithdrawPaypal owner; the
                // threshold 1600000 matches the "coins" extra, with 120000 cashback coins.
                if (wp.coins < 1600000) {
                    Toast.makeText(wp, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wp, Redeem.class);
                    intent.putExtra("money", "$50");
                    intent.putExtra("cashBack", "1,20,000 Coins CashBack");
                    intent.putExtra("coins", 1600000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 120000);
                    wp.startActivity(intent);
                }
                break;
        }
    }
}
