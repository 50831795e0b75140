/*
 * Runs one deferred action on a host object picked by the final kind: reloading a web view at its
 * currentUrl, dismissing a progress dialog, sending an "other" like, or giving F2's collect layout
 * a new background and a listener bound to F2 with kind 16.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.SpinToWheel;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ActionClickListener4;

// Shared task; kind picks the host class and the action.
public final class w implements Runnable {
    public final Object host;
    public final int kind;

    public w(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 1, 6, 7, 8, 9 and 13 fall to default and dismiss a SpinToWheel dialog;
        // a host of any other class throws ClassCastException there.
        switch (kind) {
            case 1: {
                Ajio ajio = (Ajio) host;
                // currentUrl is read when the task runs, so any value set on the host beforehand
                // is the one loaded.
                ajio.webView.loadUrl(ajio.currentUrl);
                return;
            }
            case 6:
                ((EarnFreeCoin) host).progressDialog.dismiss();
                return;
            case 7: {
                F2 f2 = (F2) host;
                f2.collectLayout.setBackgroundResource(R.drawable.earnd);
                f2.collectLayout.setOnClickListener(new ActionClickListener4(f2, 16));
                return;
            }
            case 8:
                new LikeSender((SupriseGift1) host).sendLike("other");
                return;
            case 9:
                ((SupriseGift4) host).progressDialog.dismiss();
                return;
            case 13: {
                WaterSlide waterSlide = (WaterSlide) host;
                waterSlide.webView.loadUrl(waterSlide.currentUrl);
                return;
            }
            default:
                // kind 14
                ((SpinToWheel) host).progressDialog.dismiss();
                return;
        }
    }
}
