/*
 * Runnable that performs one follow-up UI step on a host object, with kind choosing the step and
 * the host class, from 0 to 24 plus a default. The steps fall into a few groups. Some reload the
 * host's WebView from a URL field stored on the host, some dismiss a host dialog, and some send a
 * like tagged "other" through a new LikeSender. One delegates to a static EarnsFragment method.
 * The rest give a host's exit and cancel views the same background and attach fresh click
 * listeners. The host is kept as Object and cast in each branch, so kind must match its class.
 */
package app.listeners;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.TravelGuru;
import com.galmenia.smartearn.AtmeGames;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.DunkBrush;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Games.UNO;
import com.seldara.android.internal.e0_2;
import com.seldara.android.internal.o_2;
import app.ads.AdRewardClickListener;
import app.ads.DynamicLinkClickListener;
import app.ads.GameRewardClickListener;
import app.ads.MultiActionClickListener;
import app.coins.LikeSender;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class FlipDelayTask implements Runnable {
    /**
     * Selects both the step and the class the host is cast to. Values 0 to 24 have their own
     * branches, and every other value falls to the default, so a mismatch throws
     * ClassCastException when run.
     */
    public final int kind;
    public final Object host;

    /**
     * Accepts any object, because the hosts share no common type here. The caller must pair the
     * host with the kind that names its class.
     */
    public FlipDelayTask(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AltBalaji target = (AltBalaji) host;
                // The URL field is read at run time, not when the task is built, so any change the
                // host made to it in the meantime is what gets loaded.
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 1: {
                Dominos target = (Dominos) host;
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 2: {
                Ixigo target = (Ixigo) host;
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 3: {
                Ola target = (Ola) host;
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 4: {
                TravelGuru target = (TravelGuru) host;
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 5: {
                AtmeGames target = (AtmeGames) host;
                // Only dismisses the dialog; if the field is null when the task runs, this throws
                // a NullPointerException.
                target.preparingDialog.dismiss();
                return;
            }
            case 6: {
                DaysEarnings4 target = (DaysEarnings4) host;
                int i = DaysEarnings4.valueDefault;
                // A null host fails here, before a LikeSender is built from it.
                Objects.requireNonNull(target);
                // A new LikeSender is created on every run, so posting this task twice sends two
                // likes.
                LikeSender likeSender1 = new LikeSender(target);
                likeSender1.sendLike("other");
                return;
            }
            case 7: {
                F1 target = (F1) host;
                target.collectLayout.setBackgroundResource(R.drawable.earnd);
                // The listener is replaced as well as the background, so any click after this runs
                // goes to the new listener.
                target.collectLayout.setOnClickListener(new e0_2(target, 14));
                return;
            }
            case 8: {
                F3 target = (F3) host;
                target.progressDialog.dismiss();
                return;
            }
            case 9: {
                SupriseGift8 target = (SupriseGift8) host;
                int i = SupriseGift8.BASE_COUNT;
                Objects.requireNonNull(target);
                LikeSender likeSender = new LikeSender(target);
                likeSender.sendLike("other");
                return;
            }
            case 10: {
                FlipCardActivity target = (FlipCardActivity) host;
                target.progressDialog.dismiss();
                return;
            }
            case 11: {
                // The whole step is handed to a static method, with the host cast to
                // EarnsFragment.
                com.galmenia.smartearn.Fragments.EarnsFragment.runAytTaskTwo((EarnsFragment) host);
                return;
            }
            case 12: {
                ReferEarnActivity target = (ReferEarnActivity) host;
                target.progressDialog.dismiss();
                return;
            }
            case 13: {
                Archery3D target = (Archery3D) host;
                // Both views get the same drawable. Their listeners, however, are different
                // classes with different integers, so the exit and cancel views respond
                // differently.
                target.exitLayout.setBackgroundResource(R.drawable.generate_link);
                target.cancelLayout.setBackgroundResource(R.drawable.generate_link);
                target.exitLayout.setOnClickListener(new ActionClickListener3(target, 24));
                target.cancelLayout.setOnClickListener(new ViewClickListener(target, 22));
                return;
            }
            case 14: {
                BallPool target = (BallPool) host;
                target.exitLayout.setBackgroundResource(R.drawable.generate_link);
                target.cancelLayout.setBackgroundResource(R.drawable.generate_link);
                // Same restyle as kind 13, but with other listener classes bound to this host.
                target.exitLayout.setOnClickListener(new ClickHandler(target, 24));
                target.cancelLayout.setOnClickListener(new ActionClickListener2(target, 23));
                return;
            }
            case 15: {
                CandyMatch target = (CandyMatch) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new ActionClickListener3(target, 27));
                target.cancelButton.setOnClickListener(new ViewClickListener(target, 25));
                return;
            }
            case 16: {
                CrazyBall3D target = (CrazyBall3D) host;
                // Kind 16 reloads from the host's currentUrl, like kinds 0 to 4.
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 17: {
                CubeShift target = (CubeShift) host;
                target.exitLayout.setBackgroundResource(R.drawable.generate_link);
                target.cancelLayout.setBackgroundResource(R.drawable.generate_link);
                // The integers passed to the listeners differ between the two views, just as in
                // the other restyle branches.
                target.exitLayout.setOnClickListener(new e0_2(target, 27));
                target.cancelLayout.setOnClickListener(new o_2(target, 26));
                return;
            }
            case 18: {
                DunkBrush target = (DunkBrush) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new ClickHandler(target, 29));
                target.cancelButton.setOnClickListener(new ActionClickListener2(target, 29));
                return;
            }
            case 19: {
                FlipBottle target = (FlipBottle) host;
                target.webView.loadUrl(target.currentUrl);
                return;
            }
            case 20: {
                GrumpyGorilla target = (GrumpyGorilla) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new e0_2(target, 29));
                target.cancelButton.setOnClickListener(new o_2(target, 29));
                return;
            }
            case 21: {
                LudoClub target = (LudoClub) host;
                // This host keeps its address in url, not currentUrl; kind 23 reads the same field
                // on its own host.
                target.webView.loadUrl(target.url);
                return;
            }
            case 22: {
                MakeJuice target = (MakeJuice) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                // The listener classes here come from a different package than in the other
                // restyle branches, but they are attached the same way.
                target.exitButton.setOnClickListener(new GameRewardClickListener(target, 2));
                target.cancelButton.setOnClickListener(new DynamicLinkClickListener(target, 2));
                return;
            }
            case 23: {
                PianoMusic target = (PianoMusic) host;
                target.webView.loadUrl(target.url);
                return;
            }
            case 24: {
                StackHit3D target = (StackHit3D) host;
                // This host's address field is named pageUrl.
                target.webView.loadUrl(target.pageUrl);
                return;
            }
            default: {
                // Every kind above 24 or below 0 reaches this branch, so the host must be of this
                // class and must have its exit and cancel view fields set.
                UNO target = (UNO) host;
                target.exitView.setBackgroundResource(R.drawable.generate_link);
                target.cancelView.setBackgroundResource(R.drawable.generate_link);
                // Being the last branch, it needs no return; the two views keep these listeners
                // until something replaces them.
                target.exitView.setOnClickListener(new MultiActionClickListener(target, 6));
                target.cancelView.setOnClickListener(new AdRewardClickListener(target, 3));
            }
        }
    }
}
