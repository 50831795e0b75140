/*
 * Runs one deferred action on a host screen chosen by the final kind: reloading a web view,
 * sending an "other" like, restyling and rewiring a collect layout, or dismissing a progress
 * dialog. Each run of an instance repeats that step on the same object.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ActivityClickListener;

// Shared task; kind picks the host class and the action.
public final class u implements Runnable {
    public final Object host;
    public final int kind;

    public u(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kinds 3, 7, 8, 9, 14 and 19 are matched. Every other value, kind 18 included, casts
        // host to SpinToWheel and throws ClassCastException for any other class.
        switch (kind) {
            case 3: {
                MamaEarth mamaEarth = (MamaEarth) host;
                // currentUrl is read when the task runs, not when it is created, so the latest
                // value set on the host is the one loaded.
                mamaEarth.webView.loadUrl(mamaEarth.currentUrl);
                return;
            }
            case 7:
                new LikeSender((EarnFreeCoin) host).sendLike("other");
                return;
            case 8: {
                F5 f5 = (F5) host;
                f5.collectLayout.setBackgroundResource(R.drawable.earnd);
                f5.collectLayout.setOnClickListener(new ActivityClickListener(f5, 13));
                return;
            }
            case 9:
                new LikeSender((SupriseGift4) host).sendLike("other");
                return;
            case 14: {
                HexFRVR hexFRVR = (HexFRVR) host;
                hexFRVR.webView.loadUrl(hexFRVR.currentUrl);
                return;
            }
            case 19:
                ((WatchVideoActivity) host).progressDialog.dismiss();
                return;
            default:
                // kind 18
                new LikeSender((SpinToWheel) host).sendLike("other");
                return;
        }
    }
}
