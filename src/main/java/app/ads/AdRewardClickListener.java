/*
 * Dispatches a click to one of several screens, chosen by the action code fixed at construction,
 * and casts the stored owner to the activity that code expects. Codes 0, 1 and 3 dismiss that
 * screen's exit dialog, code 2 reloads a game's web view in place, and code 4 opens a gift screen.
 * Any other code is handled as the watch-video screen's six-hour slot. That slot checks its
 * cooldown flag and shows a Unity ad only if one is ready. It then persists and starts the
 * cooldown, adds 150 to two counters in the "hold" preferences and refreshes the displayed
 * balance.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.UNO;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.unity3d.ads.UnityAds;

import app.base.BaseActivity;

public final class AdRewardClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast inside each case; the cast must match the action code or onClick
     * throws ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public AdRewardClickListener(BaseActivity ownerly, int actions) {
        owner = ownerly;
        action = actions;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PianoMusic pm = (PianoMusic) owner;
                pm.exitDialog.dismiss();
                break;
            case 1:
                StackHit3D mb = (StackHit3D) owner;
                mb.exitDialog.dismiss();
                break;
            case 2:
                TowerRush tr = (TowerRush) owner;
                // Loading a javascript: URL runs the script inside the current page, so the game
                // reloads without restarting the activity.
                tr.webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 3:
                UNO mx = (UNO) owner;
                mx.exitDialog.dismiss();
                break;
            case 4:
                int j5 = SupriseGiftList.defaultValue;
                SupriseGiftList sg = (SupriseGiftList) owner;
                sg.startActivity(new Intent(sg, SupriseGift3.class));
                break;
            default:
                WatchVideoActivity w7 = (WatchVideoActivity) owner;
                // The slot flag is set true only after an ad is confirmed ready, so an unavailable
                // video leaves the slot free for another tap.
                if (!w7.isTimeRunning7) {
                    w7.progressDialog.show();
                    // The progress dialog covers the readiness check and is dismissed on both
                    // outcomes, so it does not stay up after this click.
                    if (UnityAds.isReady("rewardedVideo")) {
                        w7.isTimeRunning7 = true;
                        w7.progressDialog.dismiss();
                        UnityAds.show(w7, "rewardedVideo");


                        // Writing the flag to "TimePrefsWatch" keeps the cooldown beyond this
                        // instance; 21600000 ms is 6 hours (6 × 3600000).
                        SharedPreferences prefs = w7.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("isTimeRunning7", true);
                        editor.apply();
                        w7.millisLeft7 = 21600000L;
                        w7.startTimer7();


                        // Read-modify-write of both counters, e.g. coins 1000 and lte 40 become
                        // 1150 and 190; apply() writes to disk later, but the in-memory
                        // preferences change at once.
                        SharedPreferences preferences = w7.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        int currentCoins = preferences.getInt("coins", 0);
                        int lateCoins = preferences.getInt("lte", 0);
                        currentCoins += 150;
                        lateCoins += 150;
                        SharedPreferences.Editor editorr = w7.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                        editorr.putInt("coins", currentCoins);
                        editorr.putInt("lte", lateCoins);
                        editorr.apply();
                        w7.totalCoinsText.setText("" + currentCoins);
                    } else {
                        w7.progressDialog.dismiss();
                        Toast.makeText(w7, "Video not available try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(w7, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
