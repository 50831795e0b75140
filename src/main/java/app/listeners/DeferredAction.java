/*
 * Carries out one deferred UI step on a target object picked by discriminator. Each case casts
 * target to one screen class, then does one of four things: reloads that screen's web view from a
 * stored URL field, dismisses its progress dialog, sends a like through LikeSender, or restyles a
 * pair of controls and attaches new click listeners to them. Target and discriminator are set
 * together in the constructor and must agree, because a mismatch only surfaces as a
 * ClassCastException when run() executes. Values 0 to 22 have their own cases, and any other value
 * takes the default, which dismisses a progress dialog.
 */
package app.listeners;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F4;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.UNO;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import app.ads.DynamicLinkClickListener;
import app.ads.GameRewardClickListener;
import app.coins.LikeSender;
import app.ui.list.GameAdapter;

/**
 * Deferred UI actions run later on a screen, dispatching by {@code switch}
 * on {@link #discriminator}.
 */
public final class DeferredAction implements Runnable {

    /**
     * Selects the case in run(). It must match the runtime class of target, since nothing checks
     * this at construction.
     */
    public final int discriminator;
    /**
     * Held as Object so one class can serve many screens. The cast happens only inside run().
     */
    public final Object target;

    public DeferredAction(Object target, int discriminator) {
        this.discriminator = discriminator;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 0 to 4, 11, 13, 15, 16, 18 and 21 reload the web view from a URL field read at run
        // time. The page loaded is therefore whatever that field holds when the runnable executes,
        // not when it was created.
        switch (discriminator) {
            case 0: {
                AmazonPay self = (AmazonPay) target;
                self.webView.loadUrl(self.payUrl);
                break;
            }
            case 1: {
                FabHotel self = (FabHotel) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 2: {
                JustDial self = (JustDial) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 3: {
                Oyo self = (Oyo) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 4: {
                UrbanClab self = (UrbanClab) target;
                self.webView.loadUrl(self.url);
                break;
            }
            case 5: {
                GameAdapter self = (GameAdapter) target;
                // Here LikeSender is built from the adapter's context and sends the "game" tag.
                // Cases 9 and 10 pass the target itself as the context and send "other".
                new LikeSender(self.context).sendLike("game");
                break;
            }
            case 6: {
                DaysEarnings5 self = (DaysEarnings5) target;
                self.collectButton.setBackgroundResource(R.drawable.generate_link);
                // Both the background and the click handler are replaced. Because
                // setOnClickListener replaces any earlier listener, whatever collectButton did
                // before stops responding.
                self.collectButton.setOnClickListener(new com.seldara.android.internal.o_2(self, 14));
                break;
            }
            case 7: {
                DaysEarnings7 self = (DaysEarnings7) target;
                // progressDialog is dereferenced directly, so it must already be assigned when
                // this case runs.
                self.progressDialog.dismiss();
                break;
            }
            case 8: {
                F4 self = (F4) target;
                self.collectLayout.setBackgroundResource(R.drawable.earnd);
                self.collectLayout.setOnClickListener(new com.seldara.android.internal.c0_2(self, 16));
                break;
            }
            case 9: {
                OpenReward self = (OpenReward) target;
                int __f = OpenReward.NONE;
                new LikeSender(self).sendLike("other");
                break;
            }
            case 10: {
                SupriseGift3 self = (SupriseGift3) target;
                new LikeSender(self).sendLike("other");
                break;
            }
            case 11: {
                Archery3D self = (Archery3D) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 12: {
                BounceBounce self = (BounceBounce) target;
                // Exit and cancel get the same background. The listener types and the int passed
                // alongside self differ per case: 25 and 23 here, 26 and 25 in case 14.
                self.exitButton.setBackgroundResource(R.drawable.generate_link);
                self.cancelButton.setBackgroundResource(R.drawable.generate_link);
                self.exitButton.setOnClickListener(new ActionClickListener3(self, 25));
                self.cancelButton.setOnClickListener(new ViewClickListener(self, 23));
                break;
            }
            case 13: {
                CandyMatch self = (CandyMatch) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 14: {
                ChopChop self = (ChopChop) target;
                self.exitButton.setBackgroundResource(R.drawable.generate_link);
                self.cancelButton.setBackgroundResource(R.drawable.generate_link);
                self.exitButton.setOnClickListener(new com.seldara.android.internal.e0_2(self, 26));
                self.cancelButton.setOnClickListener(new com.seldara.android.internal.o_2(self, 25));
                break;
            }
            case 15: {
                CubeShift self = (CubeShift) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 16: {
                GrumpyGorilla self = (GrumpyGorilla) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 17: {
                JumpyJumpy self = (JumpyJumpy) target;
                self.exitButton.setBackgroundResource(R.drawable.generate_link);
                self.cancelButton.setBackgroundResource(R.drawable.generate_link);
                // Cases 17, 19, 20 and 22 share one pattern: exit gets a GameRewardClickListener
                // and cancel gets a DynamicLinkClickListener. Their fixed ints are 1/0, 4/3, 7/6
                // and 9/7, and each is handed to the listener unchanged.
                self.exitButton.setOnClickListener(new GameRewardClickListener(self, 1));
                self.cancelButton.setOnClickListener(new DynamicLinkClickListener(self, 0));
                break;
            }
            case 18: {
                MakeJuice self = (MakeJuice) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 19: {
                NinjaHits self = (NinjaHits) target;
                self.exitButton.setBackgroundResource(R.drawable.generate_link);
                self.cancelButton.setBackgroundResource(R.drawable.generate_link);
                self.exitButton.setOnClickListener(new GameRewardClickListener(self, 4));
                self.cancelButton.setOnClickListener(new DynamicLinkClickListener(self, 3));
                break;
            }
            case 20: {
                SharkDash self = (SharkDash) target;
                self.exitButton.setBackgroundResource(R.drawable.generate_link);
                self.cancelButton.setBackgroundResource(R.drawable.generate_link);
                self.exitButton.setOnClickListener(new GameRewardClickListener(self, 7));
                self.cancelButton.setOnClickListener(new DynamicLinkClickListener(self, 6));
                break;
            }
            case 21: {
                UNO self = (UNO) target;
                self.webView.loadUrl(self.currentUrl);
                break;
            }
            case 22: {
                ZombiesJump self = (ZombiesJump) target;
                // This case works on layout views rather than buttons, but replaces background and
                // listener in the same order.
                self.exitLayout.setBackgroundResource(R.drawable.generate_link);
                self.cancelLayout.setBackgroundResource(R.drawable.generate_link);
                self.exitLayout.setOnClickListener(new GameRewardClickListener(self, 9));
                self.cancelLayout.setOnClickListener(new DynamicLinkClickListener(self, 7));
                break;
            }
            default: {
                // Reached for any discriminator outside 0 to 22, negatives included. Target must
                // then be the video-watching activity, or the cast fails.
                WatchVideoActivity self = (WatchVideoActivity) target;
                self.progressDialog.dismiss();
                break;
            }
        }
    }
}
