/*
 * Dispatches a click by the action code set at construction, casting the stored owner to the
 * activity that code expects. Code 0 shows an exit dialog and codes 1 and 2 dismiss one. Code 3
 * runs the two-minute, 10-coin watch-video slot, which persists its cooldown flag and then posts a
 * delayed WatchVideoTask. Code 4 and the default open the redeem screen for fixed tiers, each
 * gated on the owner's coin field reaching the amount the tier charges.
 */
package app.ads;

import app.callbacks.WatchVideoTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.base.BaseActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case, so a mismatched owner and action code throws
     * ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public ToolbarClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                StackHit3D mb = (StackHit3D) owner;
                int i = StackHit3D.defaultTheme;
                mb.showExitDialog();
                break;
            case 1:
                ((SuperBowling) owner).exitDialog.dismiss();
                break;
            case 2:
                ((SpinToWheel) owner).exitDialog.dismiss();
                break;
            case 3:
                WatchVideoActivity w2 = (WatchVideoActivity) owner;
                // The slot flag is set before showRewardedVideo, so taps while the cooldown runs
                // get the toast below; it is also persisted under "TimePrefsWatch".
                if (!w2.isTimeRunning1) {
                    w2.isTimeRunning1 = true;
                    w2.showRewardedVideo();

                    SharedPreferences prefs = w2.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning1", true);
                    editor.apply();
                    // 120000 ms is two minutes (2 × 60000).
                    w2.millisLeft1 = 120000L;
                    w2.startTimer1();


                    // Adds 10 to both counters, e.g. coins 90 and lte 90 become 100 and 100, and
                    // shows the new coin total.
                    SharedPreferences preferences = w2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int currentCoins = preferences.getInt("coins", 0);
                    int lateCoins = preferences.getInt("lte", 0);
                    currentCoins += 10;
                    lateCoins += 10;
                    SharedPreferences.Editor editorr = w2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editorr.putInt("coins", currentCoins);
                    editorr.putInt("lte", lateCoins);
                    editorr.apply();
                    w2.totalCoinsText.setText("" + currentCoins);
                    // Shows the progress dialog, then posts a WatchVideoTask built with this
                    // activity and 1 to run 3000 ms later.
                    w2.progressDialog.show();
                    new Handler().postDelayed(new WatchVideoTask(w2, 1), 3000);
                } else {
                    Toast.makeText(w2, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                WithDrawPaytm wp = (WithDrawPaytm) owner;
                // Needs at least 36000 coins, the amount sent as "coins", and passes a cashback of
                // 100.
                if (wp.coins < 36000) {
                    Toast.makeText(wp, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wp, Redeem.class);
                    intent.putExtra("money", "₹50");
                    intent.putExtra("cashBack", "100 Coins CashBack");
                    intent.putExtra("coins", 36000);
                    intent.putExtra("cashBackCoins", 100);
                    intent.putExtra("method", "Paytm");
                    wp.startActivity(intent);
                }
                break;
            default:
                WithdrawPaypal wpy = (WithdrawPaypal) owner;
                // Any code above 4 lands here: needs 680000 coins and passes 30000 cashback coins.
                if (wpy.coins < 680000) {
                    Toast.makeText(wpy, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wpy, Redeem.class);
                    intent.putExtra("money", "$20");
                    intent.putExtra("cashBack", "30,000 Coins CashBack");
                    intent.putExtra("coins", 680000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 30000);
                    wpy.startActivity(intent);
                }
                break;
        }
    }
}
