package com.seldara.android.internal;

import com.galmenia.smartearn.Earnings.DailyReward;

import app.coins.LikeSender;

// Background task started when a screen opens; kind 7 is DailyReward.
public final class DeferredLoadRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public DeferredLoadRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new LikeSender((DailyReward) host).sendLike("other");
    }
}
