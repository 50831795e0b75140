/*
 * Runs delayed work by kind. It reloads a web host's saved URL, sends a like tagged "other",
 * dismisses a progress dialog, or activates a collect layout by restyling it and attaching
 * SwitchClickListener kind 15. Each branch casts the host to its expected class. A kind with no
 * case falls into the last branch and reloads a game page from its pageUrl field.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.Games.BallPool;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.SwitchClickListener;

// Shared task; kind picks the host class and the action.
public final class q_2 implements Runnable {
    public final Object host;
    public final int kind;

    public q_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Fiverr fiverr = (Fiverr) host;
                // Reloads the host's saved current URL in its web view.
                fiverr.webView.loadUrl(fiverr.currentUrl);
                return;
            }
            case 6:
                new LikeSender((DaysEarnings6) host).sendLike("other");
                return;
            case 7:
                ((EveryDayGift) host).progressDialog.dismiss();
                return;
            case 8: {
                F3 f3 = (F3) host;
                // Restyles the layout before its listener is set, so the look and the click
                // behaviour change in the same run.
                f3.collectLayout.setBackgroundResource(R.drawable.earnd);
                f3.collectLayout.setOnClickListener(new SwitchClickListener(f3, 15));
                return;
            }
            case 9:
                ((SupriseGift5) host).PD.dismiss();
                return;
            case 10:
                new LikeSender((WatchVideo) host).sendLike("other");
                return;
            // Every kind without a case reaches here, so the host must be the game activity that
            // owns pageUrl.
            default: {
                // kind 11
                BallPool ballPool = (BallPool) host;
                ballPool.webView.loadUrl(ballPool.pageUrl);
                return;
            }
        }
    }
}
