package com.seldara.android.internal;

import com.galmenia.smartearn.Earnings.DailyReward;

// Closes the "Preparing" dialog after its delay; kind 6 is DailyReward.
public final class LoadingTimeout implements Runnable {
    public final Object host;
    public final int kind;

    public LoadingTimeout(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((DailyReward) host).progressDialog.dismiss();
    }
}
