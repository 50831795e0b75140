/*
 * Handles clicks on several screens, choosing behaviour by the action code fixed at construction
 * and casting the stored owner to the matching activity. Code 0 shows a game's exit dialog, code 1
 * closes a game screen and adds 10 coins when its time is up and the user is logged in, code 2
 * opens a gift screen, and code 4 closes withdrawal history. Code 3 is the twelve-hour
 * rewarded-video slot, which checks that a Unity ad is ready before starting the cooldown and
 * adding 200 coins. The default moves from one withdrawal screen to the other.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Games.SpinBottle;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawHistory;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import app.coins.CoinManager;
import app.base.BaseActivity;

public final class SurpriseClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case; the owner's type must match the action code or onClick
     * throws ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public SurpriseClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                SpinBottle sb = (SpinBottle) owner;
                int i = SpinBottle.unset;
                sb.showExitDialog();
                break;
            case 1:
                WorldBlitz wb = (WorldBlitz) owner;
                // Every path finishes the screen; the 10-coin reward needs both timeUp and a
                // stored "isLoggedIn" of true, which defaults to false.
                if (wb.timeUp) {
                    SharedPreferences loginStatePrefs = wb.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = loginStatePrefs.getBoolean("isLoggedIn", false);

                    if (isLoggedIn) {
                        CoinManager.getInstance(wb.getApplicationContext()).addCoins(10);
                        wb.finish();
                    } else {
                        wb.finish();
                    }
                } else {
                    wb.finish();
                }
                break;
            case 2:
                int j5 = SupriseGiftList.defaultValue;
                SupriseGiftList sg = (SupriseGiftList) owner;
                sg.startActivity(new Intent(sg, SupriseGift4.class));
                break;
            case 3:
                WatchVideoActivity w6 = (WatchVideoActivity) owner;
                if (!w6.isTimeRunning8) {
                    // The dialog covers the readiness check and is dismissed on both outcomes; the
                    // slot flag is set only when an ad is ready, leaving the slot open after an
                    // unavailable video.
                    w6.progressDialog.show();
                    if (UnityAds.isReady("rewardedVideo")) {
                        w6.isTimeRunning8 = true;
                        w6.progressDialog.dismiss();
                        UnityAds.show(w6, "rewardedVideo");

                        SharedPreferences prefs = w6.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("isTimeRunning8", true);
                        editor.apply();
                        // 43200000 ms is 12 hours (12 × 3600000); the flag was persisted just
                        // above so the cooldown survives this instance.
                        w6.millisLeft8 = 43200000L;
                        w6.startTimer8();


                        // Adds 200 to "coins" and "lte", e.g. 1000 and 500 become 1200 and 700,
                        // then shows the new coin total.
                        SharedPreferences preferences = w6.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        int currentCoins = preferences.getInt("coins", 0);
                        int lateCoins = preferences.getInt("lte", 0);
                        currentCoins += 200;
                        lateCoins += 200;
                        SharedPreferences.Editor editorr = w6.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                        editorr.putInt("coins", currentCoins);
                        editorr.putInt("lte", lateCoins);
                        editorr.apply();
                        w6.totalCoinsText.setText("" + currentCoins);
                    } else {
                        w6.progressDialog.dismiss();
                        Toast.makeText(w6, "Video not available try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(w6, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                int flag = WithDrawHistory.INITIAL_VALUE;
                WithDrawHistory wh = (WithDrawHistory) owner;
                wh.finish();
                break;

            default:
                int defaultValue = WithdrawPaypal.defaultValue;
                // Any code outside 0 to 4 lands here and opens the other withdrawal screen from
                // this one, replacing any flags with FLAG_ACTIVITY_CLEAR_TASK.
                WithdrawPaypal wp = (WithdrawPaypal) owner;
                Intent intent1 = new Intent(wp, WithDrawPaytm.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                wp.startActivity(intent1);
                break;
        }
    }
}
