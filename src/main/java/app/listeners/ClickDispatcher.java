/*
 * Runs one deferred UI action against a screen object chosen by an integer kind. The action is one
 * of: reload a WebView with the address the screen keeps, close a progress dialog, pass the host
 * to a LikeSender, hand the host to a static EarnsFragment method, or restyle a game screen's exit
 * and cancel controls and attach fresh click listeners to them. The constructor stores the host as
 * a plain Object, and the cast happens only inside run. A host whose type does not match its kind
 * therefore fails with ClassCastException when run executes, not when the dispatcher is built.
 * Kinds 0 to 19 each have a case; every other value, negative ones included, falls to the
 * WaterSlide branch.
 */
package app.listeners;

import app.coins.LikeSender;
import app.ads.GameNavClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.WaterSlide;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

// One Runnable shared by many screens; kind selects the host type and the action to run.
public final class ClickDispatcher implements Runnable {
    /**
     * Fixed at construction and read once per run to pick the branch. For example, 14 casts host
     * to FallingThrough and reloads its WebView, while 20 or -3 both reach the default branch.
     */
    public final int kind;
    /**
     * The screen the action applies to; its runtime class must be the one the kind's case casts
     * to.
     */
    public final Object host;

    /**
     * No pairing is checked here; a mismatched host and kind is only detected by the cast in run.
     */
    public ClickDispatcher(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }
    @Override
    public final void run() {
        switch (kind) {
            // Cases 0 to 4, plus 14 and 17 further down, reload the host's WebView with the
            // address the screen holds; some screens name that field url and others currentUrl.
            case 0: {
                Clovia target = (Clovia) host;
                target.webView.loadUrl(target.url);
                break;
            }
            case 1: {
                Goibibo target = (Goibibo) host;
                target.webView.loadUrl(target.currentUrl);
                break;
            }
            case 2: {
                MedLife target = (MedLife) host;
                target.webView.loadUrl(target.url);
                break;
            }
            case 3: {
                Snapdeal target = (Snapdeal) host;
                target.webView.loadUrl(target.currentUrl);
                break;
            }
            case 4: {
                Zivame target = (Zivame) host;
                target.webView.loadUrl(target.currentUrl);
                break;
            }
            case 5: {
                DaysEarnings3 target = (DaysEarnings3) host;
                // static field read; the value is unused
                int i = DaysEarnings3.INITIAL_COINS;
                // A null host throws NullPointerException here, before a LikeSender is created, so
                // sendLike is never reached.
                Objects.requireNonNull(target);
                new LikeSender(target).sendLike("other");
                break;
            }
            // Cases 6, 7, 8 and 10 only close a dialog the host already holds; the field must be
            // set before this runs, since a null field throws NullPointerException.
            case 6: {
                ((F2) host).progressDialog.dismiss();
                break;
            }
            case 7: {
                ((SupriseGift7) host).PD.dismiss();
                break;
            }
            case 8: {
                ((FlipCardActivity) host).progressDialog.dismiss();
                break;
            }
            case 9: {
                // Passes the host to a static method on EarnsFragment instead of calling anything
                // on the host itself.
                EarnsFragment.runDeferred((EarnsFragment) host);
                break;
            }
            case 10: {
                ((FreeCash) host).preparingDialog.dismiss();
                break;
            }
            case 11: {
                GameWebview target = (GameWebview) host;
                // Both controls get the same background before new listeners go on. Each view
                // keeps a single click listener, so setOnClickListener replaces whatever was
                // attached before.
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new ClickHandler(target, 22));
                target.cancelButton.setOnClickListener(new ActionClickListener2(target, 22));
                break;
            }
            case 12: {
                Chess target = (Chess) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new ActionClickListener4(target, 23));
                target.cancelButton.setOnClickListener(new com.seldara.android.internal.n_2(target, 22));
                break;
            }
            case 13: {
                Dart target = (Dart) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new ActivityClickListener(target, 25));
                target.cancelButton.setOnClickListener(new ActionClickListener(target, 29));
                break;
            }
            case 14: {
                FallingThrough target = (FallingThrough) host;
                target.webView.loadUrl(target.currentUrl);
                break;
            }
            case 15: {
                FunRace target = (FunRace) host;
                // FunRace exposes its controls as exitView and cancelView rather than exitButton
                // and cancelButton, but the steps match the other game cases.
                target.exitView.setBackgroundResource(R.drawable.generate_link);
                target.cancelView.setBackgroundResource(R.drawable.generate_link);
                target.exitView.setOnClickListener(new LoginCheckClickListener(target, 0));
                target.cancelView.setOnClickListener(new ListClickListener(target, 0));
                break;
            }
            case 16: {
                LudoWorld target = (LudoWorld) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new LoginCheckClickListener(target, 3));
                target.cancelButton.setOnClickListener(new ListClickListener(target, 3));
                break;
            }
            case 17: {
                PenguinSkip target = (PenguinSkip) host;
                target.webView.loadUrl(target.url);
                break;
            }
            case 18: {
                Pinball target = (Pinball) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new LoginCheckClickListener(target, 6));
                target.cancelButton.setOnClickListener(new ListClickListener(target, 6));
                break;
            }
            case 19: {
                RunRace target = (RunRace) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new GameNavClickListener(target, 2));
                target.cancelButton.setOnClickListener(new app.ads.ActionClickListener(target, 6));
                break;
            }
            // Catches kind 20 and every value without its own case. Any unexpected kind is treated
            // as WaterSlide, and the cast throws unless host really is one.
            default: {
                WaterSlide target = (WaterSlide) host;
                target.exitButton.setBackgroundResource(R.drawable.generate_link);
                target.cancelButton.setBackgroundResource(R.drawable.generate_link);
                target.exitButton.setOnClickListener(new GameNavClickListener(target, 4));
                target.cancelButton.setOnClickListener(new app.ads.ActionClickListener(target, 8));
                break;
            }
        }
    }
}
