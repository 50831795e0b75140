/*
 * Runs one deferred action on a host object picked by the final kind: sending an "other" like,
 * closing a progress dialog, giving a collect button or layout a new background and click
 * listener, or reloading a game web view at its currentUrl. Repeated runs redo that step.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.SpinWheelActivity;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;

// Shared task; kind picks the host class and the action.
public final class v_2 implements Runnable {
    public final Object host;
    public final int kind;

    public v_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind besides 6, 8, 9, 10 and 11 reaches default, which expects a KillerAssassin
        // host; another class makes the cast throw ClassCastException.
        switch (kind) {
            case 6:
                new LikeSender((CollectReward) host).sendLike("other");
                return;
            case 8:
                ((DaysEarnings3) host).progressDialog.dismiss();
                return;
            case 9: {
                DaysEarnings6 days = (DaysEarnings6) host;
                // The button and layout cases swap the background before attaching a listener
                // bound to the same host: kind 14 for DaysEarnings6 and kind 17 for WatchVideo.
                days.collectButton.setBackgroundResource(R.drawable.generate_link);
                days.collectButton.setOnClickListener(new ActionClickListener(days, 14));
                return;
            }
            case 10:
                new LikeSender((SpinWheelActivity) host).sendLike("other");
                return;
            case 11: {
                WatchVideo watchVideo = (WatchVideo) host;
                watchVideo.collectLayout.setBackgroundResource(R.drawable.earnd);
                watchVideo.collectLayout.setOnClickListener(new ActivityClickListener(watchVideo, 17));
                return;
            }
            default: {
                // kind 16
                KillerAssassin killerAssassin = (KillerAssassin) host;
                killerAssassin.webView.loadUrl(killerAssassin.currentUrl);
                return;
            }
        }
    }
}
