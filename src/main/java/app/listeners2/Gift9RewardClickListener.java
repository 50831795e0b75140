/*
 * Handles the collect tap on the SupriseGift9 screen. When a connected network exists, it restarts
 * the activity's countdown, tries to show a rewarded video ad, plays the sound and adds amount to
 * the stored coin totals. Otherwise it only shows the no-network dialog.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.listeners.AdHelpers;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.unity3d.ads.UnityAds;

public final class Gift9RewardClickListener implements View.OnClickListener {
    public final SupriseGift9 gift;
    public final int amount;

    public Gift9RewardClickListener(SupriseGift9 gift, int amount) {
        this.gift = gift;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        SupriseGift9 gift = this.gift;
        int amount = this.amount;

        if (gift.connectivityManager.getActiveNetworkInfo() != null && gift.connectivityManager.getActiveNetworkInfo().isConnected()) {
            // (long) 90 * 60 * 1000 = 5,400,000 ms, which is 90 minutes. It is assigned before
            // startTimer() is called.
            gift.millisLeft = (long) 90 * 60 * 1000;
            gift.startTimer();
            UnityAds.load("rewardedVideo");
            if (UnityAds.isReady("rewardedVideo")) {
                UnityAds.show(gift, "rewardedVideo");
            }

            gift.soundPlayer.start();
            // The coins are credited even when no ad was ready. Example: coins 0 (key missing) and
            // amount 20 store coins 20, and lte rises by 20 as well.
            int coinsEarned = gift.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
            int lTE = gift.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
            SharedPreferences.Editor editor = gift.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", coinsEarned + amount);
            editor.putInt("lte", lTE + amount);
            editor.apply();
            AdHelpers.appendValueToText("", (coinsEarned + amount), gift.totalCoinsText);
        } else {
            gift.noNetworkDialog.show();
        }
    }
}
