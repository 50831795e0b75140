/*
 * Runs one deferred action on a host object picked by the final kind: closing a progress dialog,
 * sending an "other" like, reloading a game web view at its currentUrl, or swapping backgrounds
 * and click listeners on a collect layout or on a pair of exit-dialog buttons. Each instance keeps
 * one host and one kind, so every run repeats the same step.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.PillarHopper;
import com.mjm.earnmoney.smartearn.R;

import app.ads.GameMenuClickListener;
import app.ads.RewardClickListener;
import app.coins.LikeSender;
import app.listeners.ActionClickListener4;

// Shared task; kind picks the host class and the action.
public final class x_2 implements Runnable {
    public final Object host;
    public final int kind;

    public x_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 6, 7, 8, 9, 10, 12, 13 and 14 all reach default, which needs a
        // PillarHopper host; any other class makes the cast throw ClassCastException.
        switch (kind) {
            case 6:
                ((DaysEarnings2) host).progressDialog.dismiss();
                return;
            case 7: {
                EarnFreeCoin earnFreeCoin = (EarnFreeCoin) host;
                earnFreeCoin.collectLayout.setBackgroundResource(R.drawable.earnd);
                earnFreeCoin.collectLayout.setOnClickListener(new n_2(earnFreeCoin, 1));
                return;
            }
            case 8:
                new LikeSender((F1) host).sendLike("other");
                return;
            case 9:
                new LikeSender((SupriseGift6) host).sendLike("other");
                return;
            case 10:
                ((FlipCardActivity) host).progressDialog.dismiss();
                return;
            case 12: {
                ChopChop chopChop = (ChopChop) host;
                // The ChopChop and JumpyJumpy cases differ only in host class; each loads the URL
                // its host holds at the moment this task runs.
                chopChop.webView.loadUrl(chopChop.currentUrl);
                return;
            }
            case 13: {
                JumpyJumpy jumpyJumpy = (JumpyJumpy) host;
                jumpyJumpy.webView.loadUrl(jumpyJumpy.currentUrl);
                return;
            }
            case 14: {
                // the exit dialog's buttons become active
                LudoKing ludoKing = (LudoKing) host;
                ludoKing.exit.setBackgroundResource(R.drawable.generate_link);
                ludoKing.cancel.setBackgroundResource(R.drawable.generate_link);
                // The two buttons share one drawable but are wired to different listener classes
                // with different kinds (exit GameMenuClickListener with 1, cancel
                // RewardClickListener with 0), so they take separate paths.
                ludoKing.exit.setOnClickListener(new GameMenuClickListener(ludoKing, 1));
                ludoKing.cancel.setOnClickListener(new RewardClickListener(ludoKing, 0));
                return;
            }
            default: {
                // kind 16: the exit dialog's buttons become active
                PillarHopper pillarHopper = (PillarHopper) host;
                pillarHopper.exitButton.setBackgroundResource(R.drawable.generate_link);
                pillarHopper.cancelButton.setBackgroundResource(R.drawable.generate_link);
                // As in kind 14, both buttons share the generate_link drawable but get different
                // listeners: exit uses ActionClickListener4 with kind 28, and cancel uses n_2 with
                // kind 2.
                pillarHopper.exitButton.setOnClickListener(new ActionClickListener4(pillarHopper, 28));
                pillarHopper.cancelButton.setOnClickListener(new n_2(pillarHopper, 2));
                return;
            }
        }
    }
}
