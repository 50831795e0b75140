/*
 * Handles the end of card 6's flip. It plays the sound, shows "+randomNumber6", locks the card so
 * it cannot be flipped and credited again, and persists the running flag and coin value. It then
 * starts a 30 to 60 minute timer, shows the ad with a progress dialog that SwitchRunnable kind 10
 * takes over after 3 seconds, and credits the coins to "hold" and "lte".
 */
package com.seldara.android.internal.offerwall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.SwitchRunnable;

// Flip of card 6 (flipView17) of FlipCardActivity.
public final class FlipCardCoin6Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardCoin6Listener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView flipView, EasyFlipView.FlipState newSide) {
        activity.mediaPlayer.start();
        activity.isTimerRunning6 = true;
        activity.binding.detailText37.setText("+" + activity.randomNumber6);
        // Disabling the flip is what keeps a repeat flip from crediting the same card twice.
        activity.binding.flipView17.setFlipEnabled(false);
        activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning6", true)
                .putInt("coin6", activity.randomNumber6).apply();
        // The wait is 1,800,000 ms plus a value below 1,800,000 ms, so 30 to just under 60
        // minutes.
        activity.millisLeft6 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer6();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        new Handler().postDelayed(new SwitchRunnable(activity, 10), 3000L);
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // For example, 100 stored coins with randomNumber6 of 7 gives 107, which is written and
        // shown in summaryText.
        int coins = hold.getInt("coins", 0) + activity.randomNumber6;
        hold.edit().putInt("coins", coins).putInt("lte", hold.getInt("lte", 0) + activity.randomNumber6).apply();
        activity.binding.summaryText.setText(String.valueOf(coins));
    }
}
