/*
 * Runs delayed work for several screens by kind. It reloads a web host's stored current URL, sends
 * a like tagged "other", dismisses a progress dialog, or makes a collect button live with the
 * generate_link background and a ButtonClickListener of kind 13. Each branch casts the host, so a
 * mismatched kind fails.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ButtonClickListener;

// Shared task; kind picks the host class and the action.
public final class p_2 implements Runnable {
    public final Object host;
    public final int kind;

    public p_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Flipkart flipkart = (Flipkart) host;
                // Loads the host's saved currentUrl into its web view rather than reloading the
                // page shown.
                flipkart.webView.loadUrl(flipkart.currentUrl);
                return;
            }
            case 4: {
                Redbus redbus = (Redbus) host;
                redbus.webView.loadUrl(redbus.currentUrl);
                return;
            }
            case 6:
                new LikeSender((DaysEarnings1) host).sendLike("other");
                return;
            case 7:
                ((DaysEarnings4) host).progressDialog.dismiss();
                return;
            case 8: {
                DaysEarnings7 days = (DaysEarnings7) host;
                // The button gets its new look first, and only then the listener that makes it
                // respond.
                days.collectButton.setBackgroundResource(R.drawable.generate_link);
                days.collectButton.setOnClickListener(new ButtonClickListener(days, 13));
                return;
            }
            // Any kind not listed above reaches here and casts the host to SupriseGift8.
            default:
                // kind 9
                ((SupriseGift8) host).progressDialog.dismiss();
                return;
        }
    }
}
