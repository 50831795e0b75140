/*
 * Runs delayed work for reward screens by kind. Some kinds send a like tagged "other" through
 * LikeSender; the rest dismiss the host's progress dialog, closing the loading dialog shown while
 * an ad was requested. Each branch casts the host, so host and kind must match.
 */
package com.seldara.android.internal.offerwall;

import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.WatchVideoActivity;

import app.coins.LikeSender;

// Shared task; kind picks the host class and the action.
public final class e implements Runnable {
    public final Object host;
    public final int kind;

    public e(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                // Sends a like tagged "other" on behalf of this earnings screen.
                new LikeSender((DaysEarnings2) host).sendLike("other");
                return;
            case 8:
                ((DaysEarnings5) host).progressDialog.dismiss();
                return;
            case 9:
                ((F4) host).progressDialog.dismiss();
                return;
            case 10:
                ((SupriseGift9) host).progressDialog.dismiss();
                return;
            case 16:
                ((WatchVideoActivity) host).progressDialog.dismiss();
                return;
            // Every kind not listed above lands here, so the host must then be an OfferActivity.
            default:
                // kind 15
                new LikeSender((OfferActivity) host).sendLike("other");
                return;
        }
    }
}
