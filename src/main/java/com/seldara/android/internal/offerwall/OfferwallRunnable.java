/*
 * Runs after the daily reward screen's delay. It restyles the collect layout and attaches n_2 with
 * kind 0, whose branch checks the network, starts the 3-hour countdown, shows the ad and credits
 * 15 coins.
 */
package com.seldara.android.internal.offerwall;

import com.galmenia.smartearn.Earnings.DailyReward;
import com.mjm.earnmoney.smartearn.R;
import com.seldara.android.internal.n_2;

// Makes the collect button live after the screen's delay; kind 6 is DailyReward.
public final class OfferwallRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public OfferwallRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DailyReward dailyReward = (DailyReward) host;
        dailyReward.collectLayout.setBackgroundResource(R.drawable.earnd);
        dailyReward.collectLayout.setOnClickListener(new n_2(dailyReward, 0));
    }
}
