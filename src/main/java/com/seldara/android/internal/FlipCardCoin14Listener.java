/*
 * Reacts to the end of one card's flip animation in FlipCardActivity by showing the card's reward,
 * locking the card, saving its running state, starting a cooldown, playing an ad and crediting the
 * coins. The activity's fields carry the state shared between this listener and the timer that
 * startTimer14 starts.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.os.Handler;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.SwitchRunnable;

// Flip of card 14 (flipView6) of FlipCardActivity.
public final class FlipCardCoin14Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardCoin14Listener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView flipView, EasyFlipView.FlipState newSide) {
        activity.mediaPlayer.start();
        activity.isTimerRunning14 = true;
        activity.binding.detailText26.setText("+" + activity.randomNumber14);
        activity.binding.flipView6.setFlipEnabled(false);
        // The flag and the coin amount are saved to TimePrefsFlipCard so they outlive this
        // activity instance.
        activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning14", true)
                .putInt("coin14", activity.randomNumber14).apply();
        // nextInt(1800000) gives 0 to 1,799,999, so the cooldown runs from 1,800,000 to 3,599,999
        // ms, at least 30 minutes and under an hour.
        activity.millisLeft14 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer14();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        // SwitchRunnable with kind 10 runs 3000 ms later, after the progress dialog shown just
        // above.
        new Handler().postDelayed(new SwitchRunnable(activity, 10), 3000L);
        // Credits randomNumber14, the same amount shown on the card and saved as coin14.
        activity.binding.summaryText.setText(String.valueOf(n_2.addCoins(activity, activity.randomNumber14)));
    }
}
