/*
 * Runs one deferred action on a host object: the final kind chosen at construction decides how
 * host is cast and whether a collect button is restyled and rewired, a like is sent, or a progress
 * dialog closes. Each run of an instance repeats that same action.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ClickHandler2;
import app.listeners3.HomeFragment;

// Shared task; kind picks the host class and the action.
public final class s implements Runnable {
    public final Object host;
    public final int kind;

    public s(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds outside 6 to 10 all reach default, which casts host to HomeFragment, so a host of
        // any other class throws ClassCastException.
        switch (kind) {
            case 6: {
                DaysEarnings1 days = (DaysEarnings1) host;
                days.collectButton.setBackgroundResource(R.drawable.generate_link);
                days.collectButton.setOnClickListener(new ClickHandler2(days, 11));
                return;
            }
            case 7:
                new LikeSender((F2) host).sendLike("other");
                return;
            case 8:
                ((F5) host).progressDialog.dismiss();
                return;
            case 9:
                ((SupriseGift2) host).progressDialog.dismiss();
                return;
            case 10:
                new LikeSender((SupriseGift7) host).sendLike("other");
                return;
            default:
                // kind 12
                new LikeSender(((HomeFragment) host).activity).sendLike("quiz");
                return;
        }
    }
}
