/*
 * Runs after a collect-reward ad delay. It first closes the loading dialog it was given, then
 * credits slot 3's randomNumber3 to the "hold" coin balance and the "lte" total, and shows the new
 * balance. For example, 120 coins plus randomNumber3 of 8 shows 128.
 */
package com.seldara.android.internal.offerwall;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.CollectReward;

// Delayed task after a collect-reward ad; kind 1 credits slot 3 of CollectReward.
public final class CollectRewardSlot3Task implements Runnable {
    /**
     * Must be a CollectReward, because run casts it without checking.
     */
    public final Object host;
    /**
     * The loading dialog, dismissed first so the screen is usable again before the balance
     * changes.
     */
    public final Object extra;
    public final int kind;

    public CollectRewardSlot3Task(Object host, Object extra, int kind) {
        this.host = host;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CollectReward reward = (CollectReward) host;
        ((ProgressDialog) extra).dismiss();
        SharedPreferences hold = reward.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0) + reward.randomNumber3;
        hold.edit().putInt("coins", coins).putInt("lte", hold.getInt("lte", 0) + reward.randomNumber3).apply();
        reward.binding.coinsText.setText(String.valueOf(coins));
    }
}
