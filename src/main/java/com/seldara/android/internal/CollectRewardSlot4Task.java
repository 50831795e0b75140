/*
 * Runs after its poster's delay: it dismisses the progress dialog passed as extra, credits the
 * host CollectReward with randomNumber4 through n_2.addCoins, and shows the value addCoins returns
 * in coinsText.
 */
package com.seldara.android.internal;

import android.app.ProgressDialog;

import com.galmenia.smartearn.CollectReward;

// Delayed task after a collect-reward ad; kind 1 credits slot 4 of CollectReward.
public final class CollectRewardSlot4Task implements Runnable {
    public final Object host;
    public final Object extra;
    public final int kind;

    public CollectRewardSlot4Task(Object host, Object extra, int kind) {
        this.host = host;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both casts throw ClassCastException if the poster passes other types.
        CollectReward reward = (CollectReward) host;
        ((ProgressDialog) extra).dismiss();
        // The dialog is already gone when the new coin count appears.
        reward.binding.coinsText.setText(String.valueOf(n_2.addCoins(reward, reward.randomNumber4)));
    }
}
