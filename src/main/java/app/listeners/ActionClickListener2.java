/*
 * Routes a single click to one of thirty screen-specific actions, chosen by the integer kind fixed
 * at construction and applied to the target object cast to the type that case expects. The actions
 * fall into a few groups: reloading a web page through a javascript URL, finishing an activity,
 * dismissing or showing an exit dialog, trying to show a UnityAds video before finishing, and
 * starting another activity with an intent. One listener class serves every screen, so the caller
 * must pair each kind with a target of the matching type. Any kind without its own case, including
 * negative values, falls to the default case.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Activities.Yatra;
import com.galmenia.smartearn.AppInfo;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.F2;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.Fragments.EarnsFragmentDayTimer;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.FriendsCommission;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.DunkBrush;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;

/**
 * Both fields are final and set once in the constructor, so a given instance always performs the
 * same action on every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Held as Object so that one class can serve unrelated screens; each case casts it, and a
     * target of the wrong type raises ClassCastException only when the click happens.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick: values 0 to 28 each have their own case, and every other
     * value runs the default.
     */
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is never read, so the result depends only on kind and target.
     */
    @Override
    public final void onClick(View view) {


        switch (kind) {
            // Loading a javascript: URL runs the script inside the page already shown, so the page
            // reloads in place instead of navigating to a new address; cases 2, 4, 6, 8, 26 and 28
            // use the same call.
            case 0:
                //AJIO
                ((Ajio) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 1:
                //BIG BASKET
                ((BigBasket) target).finish();
                break;
            case 2:
                //DAILYHUNT
                ((Dailhunt) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 3:
                //FlashScore
                ((FlashScore) target).finish();
                break;
            case 4:
                //INSHORTS
                ((Inshorts) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 5:
                //ONEMG
                ((MG) target).finish();
                break;
            case 6:
                //NYKAA FASHION
                ((NykaaFashion) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 7:
                //QUIKR
                ((Quikr) target).finish();
                break;
            case 8:
                //TIMES OF INDIA
                ((Toi) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 9:
                //YATRA
                ((Yatra) target).finish();
                break;

            // EARNINGS

            case 10:
                //DAYS EARNINGS 1
                UnityAds.load("video");
                // The activity is finished whether or not this readiness check passes, so the
                // click always leaves the screen, with or without an ad.
                if (UnityAds.isReady("video"))
                    UnityAds.show((DaysEarnings1) target, "video");
                ((DaysEarnings1) target).finish();
                break;

            case 11:
                //DAYS EARNINGS 3
                ((DaysEarnings3) target).finish();
                break;

            // Only the exit dialog is dismissed here; the activity itself stays open, unlike the
            // cases that call finish.
            case 12:
                ((DaysEarnings4) target).exitDialog.dismiss();
                break;

            case 13:
                ((EveryDayGift) target).exitDialog.dismiss();
                break;

            // Here and in cases 16 and 24 the click opens the exit dialog rather than closing it.
            case 14:
                //F2
                ((F2) target).showExitDialog();
                break;

            case 15:
                //SUPRISE GIFT 5
                UnityAds.load("video");
                if (UnityAds.isReady("video"))
                    UnityAds.show((SupriseGift5) target, "video");
                ((SupriseGift5) target).finish();
                break;
            case 16:
                //SUPRISE GIFT CALL
                ((SupriseGift7) target).showExitDialog();
                break;

            case 17:
                //EARNS FRAGMENT DAY 1
                EarnsFragmentDayTimer timer = (EarnsFragmentDayTimer) target;
                // 86400000 ms is 24 × 60 × 60 × 1000, one full day; the remaining time is reset
                // before the countdown starts, so every click restarts the timer from a full day.
                timer.owner.day1_millis_left = 86400000;
                timer.owner.startCountDownTimerForDay1();
                // The next screen receives 5 as winningCoins and Day1 as titleName through the
                // intent extras.
                Intent intent_Day1Click = new Intent(timer.owner.activity, DaysEarnings1.class);
                intent_Day1Click.putExtra("winningCoins", 5);
                intent_Day1Click.putExtra("titleName", "Day1");
                timer.owner.startActivity(intent_Day1Click);
                // The slide animation is set right after startActivity so it replaces the default
                // transition for that launch.
                timer.owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;

            case 18:
                //EMAIL ID CHECK
                LoginFragment fragment = (LoginFragment) target;
                // The dialog is shown and dismissed within the same click. When the field is
                // empty, focus moves to the field with its error set.
                fragment.progressDialog.show();
                // Only the empty case is handled: the field gets an error and focus, and a
                // non-empty address leads to no further action in this listener.
                if (fragment.emailField.getText().toString().isEmpty()) {
                    fragment.emailField.setError("Please enter email id");
                    fragment.emailField.requestFocus();
                }
                fragment.progressDialog.dismiss();
                break;

            case 19:
                //APP INFO BUTTON
                ProfileFragment profileFragment = (ProfileFragment) target;
                // The fragment's activity serves as the intent's context, while the fragment
                // itself starts the new screen.
                Intent intent = new Intent(profileFragment.activity, AppInfo.class);
                profileFragment.startActivity(intent);
                break;
            // The target is both the context of the intent and the activity that starts it; case
            // 21 follows the same pattern.
            case 20:
                //FRIENDS COMMISSION
                Intent myIntent = new Intent((ReferEarnActivity) target, FriendsCommission.class);
                ((ReferEarnActivity) target).startActivity(myIntent);
                break;

            case 21:
                //FREE CASH
                Intent calimIntent = new Intent((FreeCash) target, F1.class);
                ((FreeCash) target).startActivity(calimIntent);
                break;

            //GAMES


            case 22:
                //GAME WEBVIEW
                ((GameWebview) target).exitDialog.dismiss();
                break;

            case 23:
                //BALLPOOL
                ((BallPool) target).exitDialog.dismiss();
                break;

            case 24:
                //BOW MANIA
                ((BowMania) target).showExitDialog();
                break;

            case 25:
                //BUBBLE SHOOTER
                ((BubbleShooter) target).exitDialog.dismiss();
                break;

            case 26:
                //CHESS
                ((Chess) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;

            case 27:
                //CRUSH STACK
                ((CrushStack) target).exitDialog.dismiss();
                break;

            case 28:
                //DART
                ((Dart) target).webView.loadUrl("javascript:window.location.reload(true)");
                break;

            // Catches every kind not matched above, so an out-of-range kind is treated as this
            // screen and fails with ClassCastException if the target has a different type.
            default:
                //DUNK BRUSH
                ((DunkBrush) target).exitDialog.dismiss();
                break;
        }
    }
}
