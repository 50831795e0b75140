/*
 * Click listener for a SupriseGift2 screen. When the network is connected, it restarts the
 * countdown, tries to show a Unity rewarded video and calls start on mediaPlayer. It then adds
 * amount to the coins and lte totals in the hold preferences and passes the new balance to
 * AdHelpers for display in totalCoinsText. Without a network it only shows noInternetDialog.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.listeners.AdHelpers;

import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.unity3d.ads.UnityAds;

public final class RewardCoinsClickListener implements View.OnClickListener {
    public RewardCoinsClickListener(SupriseGift2 gift, int amount) {
        this.gift = gift;
        this.amount = amount;
    }

    public final SupriseGift2 gift;

    public final int amount;

    @Override
    public final void onClick(View view) {

        SupriseGift2 activity = this.gift;
        int amount1 = this.amount;

        if (activity.connectivityManager.getActiveNetworkInfo() != null && activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Assigned before startCountdown is called, so that call already sees 5400000.
            activity.millisLeft = 5400000L;
            activity.startCountdown();
            UnityAds.load("rewardedVideo");
            if (UnityAds.isReady("rewardedVideo")) {
                UnityAds.show(activity, "rewardedVideo");
            }
            activity.mediaPlayer.start();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
            int oldCoinsBalance = sharedPreferences.getInt("coins", 0);
            int lte = sharedPreferences.getInt("lte", 0);
            // Example: coins 300, lte 0 and amount 50 store coins 350 and lte 50. Absent keys read
            // as 0, so a first grant stores exactly amount.
            final int newCoinsBalance = oldCoinsBalance + amount1;
            SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", newCoinsBalance);
            editor.putInt("lte", lte + amount1);
            editor.apply();
            AdHelpers.appendValueToText("", newCoinsBalance, activity.totalCoinsText);

        } else {
            activity.noInternetDialog.show();
        }

    }
}
