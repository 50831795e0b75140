/*
 * Runs once a gift screen's delay has passed. It restyles the collect layout and only then
 * attaches a click listener carrying the amount won, so before this task runs the layout keeps
 * whatever listener it had. The amount given to the constructor is passed unchanged to
 * SupriseGiftClickListener.
 */
package com.seldara.android.internal.offerwall;

import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.mjm.earnmoney.smartearn.R;

import app.listeners2.SupriseGiftClickListener;

// Makes a gift's collect button live with the amount won; kind 1 is SupriseGift4.
public final class GiftCollectReadyTask implements Runnable {
    public final Object host;
    public final int amount;
    public final int kind;

    public GiftCollectReadyTask(Object host, int amount, int kind) {
        this.host = host;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The cast requires a SupriseGift4 host.
        SupriseGift4 gift = (SupriseGift4) host;
        gift.collectLayout.setBackgroundResource(R.drawable.earnd);
        gift.collectLayout.setOnClickListener(new SupriseGiftClickListener(gift, amount, 0));
    }
}
