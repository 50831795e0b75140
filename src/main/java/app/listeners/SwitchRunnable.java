/*
 * Runs one of several follow-up actions on a screen, chosen by the kind code and applied to the
 * stored target after casting it to that screen's class. Game branches restyle an exit and a
 * cancel button with the generate_link drawable and attach fresh click listeners built from the
 * same screen plus a kind code. Web branches reload a saved URL into the screen's web view. Two
 * branches dismiss a progress dialog, and the rest send a like through LikeSender tagged "other"
 * or "quiz".
 */
package app.listeners;

import app.coins.LikeSender;
import app.listeners3.GameListFragment;
import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Yatra;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.NotificationQureka;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class SwitchRunnable implements Runnable {
    // Selects which screen's delayed action runs for the target
    public final int kind;
    /**
     * Held as Object so one class can serve activities and a fragment alike; the kind must match
     * the target's real class or the cast in run() fails.
     */
    public final Object target;
    /**
     * Nothing runs at construction; the instance does its work only when run() is called.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Each branch returns after one action, so exactly one case runs per call.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Both buttons' backgrounds are replaced first, then new listeners are attached. The
            // listener classes and kind codes differ per game, so each pairing here decides what
            // exit and cancel do on later taps.
            case 16: {
             HexFRVR hexFRVR = (HexFRVR) target;
             hexFRVR.exitButton.setBackgroundResource(R.drawable.generate_link);
             hexFRVR.cancelButton.setBackgroundResource(R.drawable.generate_link);
             hexFRVR.exitButton.setOnClickListener(new ActionClickListener4(hexFRVR,26));
             hexFRVR.cancelButton.setOnClickListener(new com.seldara.android.internal.n_2(hexFRVR,25));
             return;
            }
            // Loads the URL stored on the activity rather than reloading the current page, so the
            // view returns to that saved address. Kinds 0, 3, 4, 1, 19, 17, 20 and 14 do the same
            // with their own fields.
            case 2: {
                MG mg = (MG) target;
                mg.webView.loadUrl(mg.currentUrl);
                return;
            }
            case 0: {
                BigBasket bigBasket = (BigBasket) target;
                bigBasket.webView.loadUrl(bigBasket.currentUrl);
                return;
            }
            case 3: {
                Quikr quikr = (Quikr) target;
                quikr.webView.loadUrl(quikr.url);
                return;
            }
            case 18: {
              MonsterBash monsterBash = (MonsterBash) target;
              monsterBash.exitButton.setBackgroundResource(R.drawable.generate_link);
              monsterBash.cancelButton.setBackgroundResource(R.drawable.generate_link);
              monsterBash.exitButton.setOnClickListener(new ActivityClickListener(monsterBash, 29));
              monsterBash.cancelButton.setOnClickListener(new app.ads.ActionClickListener(monsterBash, 4));
              return;
            }
            case 4: {
                Yatra yatra = (Yatra) target;
                yatra.webView.loadUrl(yatra.homeUrl);
                return;
            }
            case 1: {
                FlashScore flashScore = (FlashScore) target;
                flashScore.webView.loadUrl(flashScore.url);
                return;
            }
            case 15: {
               EscapeRun escapeRun = (EscapeRun) target;
               escapeRun.exitButton.setBackgroundResource(R.drawable.generate_link);
               escapeRun.cancelButton.setBackgroundResource(R.drawable.generate_link);
               escapeRun.exitButton.setOnClickListener(new com.seldara.android.internal.c0_2(escapeRun,27));
               escapeRun.cancelButton.setOnClickListener(new com.seldara.android.internal.d0_2(escapeRun,27));
               return;
            }
            // DaysEarnings3 has a single collect button, which gets the same drawable and an
            // ActionClickListener with kind 12.
            case 5: {
                DaysEarnings3 daysEarnings3 = (DaysEarnings3) target;
                daysEarnings3.collectButton.setBackgroundResource(R.drawable.generate_link);
                daysEarnings3.collectButton.setOnClickListener(new ActionClickListener(daysEarnings3,12));
                return;
            }
            // requireNonNull fails fast with NullPointerException before LikeSender is built;
            // kinds 6 and 9 send the same "other" like for their screens.
            case 7: {
                final F4 f4 = (F4) target;
                Objects.requireNonNull(f4);
                new LikeSender(f4).sendLike("other");
                return;
            }
            // Kinds 8 and 10 only dismiss the screen's progress dialog.
            case 8: {
                SupriseGift1 supriseGift1 = (SupriseGift1) target;
                supriseGift1.progressDialog.dismiss();
                return;
            }
            case 6: {
                final DaysEarnings5 daysEarnings5 = (DaysEarnings5) target;
                Objects.requireNonNull(daysEarnings5);
                new LikeSender(daysEarnings5).sendLike("other");
                return;
            }
            case 9: {
                final SupriseGift9 supriseGift9 = (SupriseGift9) target;
                Objects.requireNonNull(supriseGift9);
                new LikeSender(supriseGift9).sendLike("other");
                return;
            }
            case 19: {
                PillarHopper pillarHopper = (PillarHopper) target;
                pillarHopper.webView.loadUrl(pillarHopper.currentUrl);
                return;
            }
            // The fragment itself isn't passed to LikeSender; its activity field supplies the
            // context, and the like is tagged "quiz".
            case 11: {
                GameListFragment gameListFragment = (GameListFragment) target;
                new LikeSender(gameListFragment.activity).sendLike("quiz");
                return;
            }
            case 17: {
                LudoKing ludoKing = (LudoKing) target;
                ludoKing.myWebView.loadUrl(ludoKing.url);
                return;
            }
            case 13: {
                BasketballFRVR basketballFRVR = (BasketballFRVR) target;
                basketballFRVR.exitButton.setBackgroundResource(R.drawable.generate_link);
                basketballFRVR.cancelButton.setBackgroundResource(R.drawable.generate_link);
                basketballFRVR.exitButton.setOnClickListener(new com.seldara.android.internal.e0_2(basketballFRVR, 24));
                basketballFRVR.cancelButton.setOnClickListener(new com.seldara.android.internal.o_2(basketballFRVR,24));
                return;
            }
            case 12: {
                BallHope ballHope = (BallHope) target;
                ballHope.exitButton.setBackgroundResource(R.drawable.generate_link);
                ballHope.cancelButton.setBackgroundResource(R.drawable.generate_link);
                ballHope.exitButton.setOnClickListener(new ActivityClickListener(ballHope,20));
                ballHope.cancelButton.setOnClickListener(new ActionClickListener(ballHope,23));
                return;
            }
            case 10: {
                ((FlipCardActivity) target).progressDialog.dismiss();
                return;
            }
            case 20: {
                SuperBowling superBowling = (SuperBowling) target;
                superBowling.webView.loadUrl(superBowling.currentUrl);
                return;
            }
            case 14: {
               BowMania bowMania = (BowMania) target;
               bowMania.webView.loadUrl(bowMania.currentUrl);
               return;
            }
            // Default runs for every kind not listed above, treating the target as
            // NotificationQureka and sending a "quiz" like.
            default: {
                final NotificationQureka notificationQureka = (NotificationQureka) target;
                Objects.requireNonNull(notificationQureka);
                new LikeSender(notificationQureka).sendLike("quiz");
                return;
            }
        }
    }
}
