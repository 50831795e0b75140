/*
 * Performs one UI action on a target object chosen by type code, packaged as a Runnable. Codes 0
 * to 4 and the default reload a screen's web view from its stored url. Code 5 restyles a collect
 * button and gives it a new click handler, 6 and 11 send a like, 7 to 9 dismiss a progress dialog,
 * and 10 hands a fragment to EarnsFragment.runQuizTaskTwo. Several actions touch views, so the
 * Runnable must run on the main thread.
 */
package app.listeners;

import com.seldara.android.internal.o_2;
import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Games.Quiz;
import com.mjm.earnmoney.smartearn.R;

import app.coins.LikeSender;
import app.listeners3.ProfileFragment;

import java.util.Objects;

public final class UiActionRunnable implements Runnable{
    // Selects which action runs and how target is cast
    public final int type;
    /**
     * Cast in each branch to the class the type names; a mismatch throws ClassCastException when
     * run, not when constructed.
     */
    public final Object target;

    public UiActionRunnable(Object target, int type) {
        this.type=type;
        this.target=target;
    }

    @Override
    public final void run(){
        switch(type){
            case 0:
                ClearTrip target1=(ClearTrip) target;
                // url is read at run time, so a value changed after construction but before run is
                // the one that gets loaded.
                target1.webView.loadUrl(target1.url);
                break;
            case 1:
                FreeCharge target2=(FreeCharge) target;
                target2.webView.loadUrl(target2.url);
                break;
            case 2:
                McDonalds target3=(McDonalds) target;
                target3.webView.loadUrl(target3.url);
                break;
            case 3:
                SastiTicket target4=(SastiTicket) target;
                target4.webView.loadUrl(target4.url);
                break;
            case 4:
                ZeeNews target5=(ZeeNews) target;
                target5.webView.loadUrl(target5.url);
                break;
            case 5:
                DaysEarnings2 target6=(DaysEarnings2) target;
                // Swaps the background drawable and replaces any earlier click listener on the
                // same button.
                target6.collectButton.setBackgroundResource(R.drawable.generate_link);
                target6.collectButton.setOnClickListener(new o_2(target6, 12));
                break;
            case 6:
                F3 target7=(F3) target;
                Objects.requireNonNull(target7);
                // A fresh LikeSender is built on every run; here it takes the F3 screen itself,
                // whereas case 11 passes the fragment's activity field.
                final LikeSender  likeSender7=new LikeSender (target7);
                likeSender7.sendLike("other");
                break;
            case 7:
                ((OpenReward) target).progressDialog.dismiss();
                break;
            case 8:
                ((SupriseGift3) target).progressDialog.dismiss();
                break;
            case 9:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            case 10:
                // Delegates to a static helper and passes the fragment as its argument instead of
                // calling a method on the instance.
                EarnsFragment.runQuizTaskTwo((EarnsFragment) target);
                break;
            case 11:
                ProfileFragment target1P=(ProfileFragment) target;
                // The fragment's activity field is read at run time and is what LikeSender
                // receives.
                final LikeSender likeSender11=new LikeSender(target1P.activity);
                likeSender11.sendLike("quiz");
                break;
            // Type 12 and any unlisted code land here and cast to Quiz.
            default:
                Quiz target1Q=(Quiz) target;
                target1Q.webView.loadUrl(target1Q.url);
                break;
        }

    }
}
