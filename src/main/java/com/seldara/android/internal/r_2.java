/*
 * Runs delayed work by kind for web, earnings and game screens. Web branches load the host's saved
 * URL into its web view; like branches send "other" through LikeSender; dismiss branches close a
 * progress dialog. The collect and game-exit branches activate buttons by first applying the
 * generate_link background and then attaching a listener. Each branch casts the host to its
 * expected class, so a mismatched kind fails the cast.
 */
package com.seldara.android.internal;

import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ButtonClickListener;

// Shared task; kind picks the host class and the action.
public final class r_2 implements Runnable {
    public final Object host;
    public final int kind;

    public r_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                Groffer groffer = (Groffer) host;
                // Loads the host's saved currentUrl rather than reloading the page shown.
                groffer.webView.loadUrl(groffer.currentUrl);
                return;
            }
            case 6: {
                DaysEarnings4 days = (DaysEarnings4) host;
                days.collectButton.setBackgroundResource(R.drawable.generate_link);
                // ButtonClickListener kind 11 is attached only at this point, so the collect
                // button responds only after this task runs.
                days.collectButton.setOnClickListener(new ButtonClickListener(days, 11));
                return;
            }
            case 7:
                ((DaysEarnings6) host).progressDialog.dismiss();
                return;
            case 8:
                new LikeSender((F5) host).sendLike("other");
                return;
            case 9:
                new LikeSender((SupriseGift2) host).sendLike("other");
                return;
            case 10:
                ((WatchVideo) host).progressDialog.dismiss();
                return;
            case 12: {
                GameWebview gameWebview = (GameWebview) host;
                // Reloads the game page from the host's url field.
                gameWebview.webView.loadUrl(gameWebview.url);
                return;
            }
            default: {
                // kind 18: the exit dialog's buttons become active
                KillerAssassin killerAssassin = (KillerAssassin) host;
                // Both dialog buttons are restyled and then wired. Exit goes to
                // ActivityClickListener kind 28 and cancel to ActionClickListener kind 2, so
                // neither button reacts until this task has run.
                killerAssassin.exitButton.setBackgroundResource(R.drawable.generate_link);
                killerAssassin.cancelButton.setBackgroundResource(R.drawable.generate_link);
                killerAssassin.exitButton.setOnClickListener(new ActivityClickListener(killerAssassin, 28));
                killerAssassin.cancelButton.setOnClickListener(new ActionClickListener(killerAssassin, 2));
                return;
            }
        }
    }
}
