/*
 * Runs one deferred action on a screen chosen by caseIndex. For web screens it loads the screen's
 * stored currentUrl into its WebView. For others it dismisses a progress dialog, sends a like
 * through LikeSender, or calls a static task on EarnsFragment. The target is stored untyped and
 * cast in the matching case, so the pair given to the constructor must agree.
 */
package app.listeners;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.FriendsCommission;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.EscapeRun;

import app.coins.LikeSender;
import app.listeners3.GameListFragment;

import java.util.Objects;

// Shared delayed task; caseIndex selects which screen's action runs.
public final class UrlLoadRunnable implements Runnable {
    /**
     * Its runtime type must match the class cast in the case chosen by caseIndex, or run throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 11 select explicit cases; anything else falls to the default branch.
     */
    public final int caseIndex;


    public UrlLoadRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                ABP abp = (ABP) target;
                // currentUrl is read when run executes, not when the runnable was built, so a
                // change made before it runs is picked up.
                abp.webView.loadUrl(abp.currentUrl);
                return;
            }
            case 1: {
                Confirmtkt confirmtkt = (Confirmtkt) target;
                confirmtkt.webView.loadUrl(confirmtkt.currentUrl);
                return;
            }
            case 2: {
                GooglePay googlePay = (GooglePay) target;
                googlePay.webView.loadUrl(googlePay.currentUrl);
                return;
            }
            case 3: {
                Mobikwik mobikwik = (Mobikwik) target;
                mobikwik.webView.loadUrl(mobikwik.currentUrl);
                return;
            }
            case 4: {
                Swiggy swiggy = (Swiggy) target;
                swiggy.webView.loadUrl(swiggy.currentUrl);
                return;
            }
            case 5: {
                DaysEarnings7 activity = (DaysEarnings7) target;
                int i=DaysEarnings7.defaultValue;
                Objects.requireNonNull(activity);
                // Each run creates a new LikeSender bound to the activity and sends with the label
                // "other".
                LikeSender likeSender = new LikeSender(activity);
                likeSender.sendLike("other");
                return;
            }
            case 6: {
                F1 f1Activity = (F1) target;
                // Only dismisses; showing the dialog is left to the screen before this runs.
                f1Activity.progressDialog.dismiss();
                return;
            }
            case 7: {
                SupriseGift6 supriseGift6 = (SupriseGift6) target;
                supriseGift6.PD.dismiss();
                return;
            }
            case 8: {
                    EarnsFragment earnsFragment = (EarnsFragment) target;
                    // Hands the fragment to a static method instead of calling an instance method
                    // on it.
                    EarnsFragment.runGameTaskAlt(earnsFragment);
                    return;
            }
            case 9: {
                GameListFragment gameListFragment = (GameListFragment) target;
                // Closes the fragment's progress dialog; as in cases 6 and 7, this runnable never
                // shows one.
                gameListFragment.pd.dismiss();
                return;
            }
            case 10: {
                FriendsCommission friendsCommission = (FriendsCommission) target;
                friendsCommission.preparingDialog.dismiss();
                return;
            }
            case 11: {
                BasketballFRVR basketball = (BasketballFRVR) target;
                // Same reload-from-currentUrl action as cases 0 to 4.
                basketball.webView.loadUrl(basketball.currentUrl);
                return;
            }
            default: {
                EscapeRun escapeRun = (EscapeRun) target;
                // Also reached by any caseIndex outside 0 to 11.
                escapeRun.webView.loadUrl(escapeRun.currentUrl);
                return;
            }
        }
    }
}
