/*
 * Dispatches a click to one of four behaviours chosen by the action code given at construction,
 * casting the stored target and argument to the types that behaviour needs. Code 0 hands the
 * string argument and the clicked view to EarnsFragment.openBanner1LinkC. Code 1 restarts the
 * fragment's day-5 countdown and opens the DaysEarnings5 screen. Code 2 and every other code
 * record a banner click on the owning activity, then open the string argument as a URL, preferring
 * a custom tab and falling back to a plain VIEW intent. The caller must pair each code with
 * matching target and argument types, or the casts throw ClassCastException.
 */
package app.listeners3;

import app.core.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2, negatives included, reaches the default branch, which
     * expects a WatchVideoActivity target.
     */
    public final int action;
    /**
     * Cast per branch to EarnsFragment, EarnsFragment.Day5Timer, OfferActivity or
     * WatchVideoActivity.
     */
    public final Object target;
    /**
     * A String URL for code 0, code 2 and the default branch; an Animation for code 1.
     */
    public final Object argument;

    /**
     * The parameter order differs from the field order: obj becomes target, obj2 becomes argument
     * and i becomes action.
     */
    public ActionClickListener2(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EarnsFragment.openBanner1LinkC((EarnsFragment) this.target, (String) this.argument, view);
                return;
            case 1: {
                EarnsFragment.Day5Timer timer = (EarnsFragment.Day5Timer) this.target;
                Animation animation = (Animation) this.argument;
                // Stops the animation on day5_i and rewinds it, so it starts from its first frame
                // when applied again.
                timer.fragment.day5_i.clearAnimation();
                animation.reset();
                // 432000000 ms is 120 hours. It must be set before startCountDownTimerForDay5 so
                // the new timer counts down from the full span.
                timer.fragment.day5_millis_left = 432000000;
                timer.fragment.startCountDownTimerForDay5();
                Intent intent = new Intent(timer.fragment.activity, DaysEarnings5.class);
                intent.putExtra("winningCoins", 25);
                intent.putExtra("titleName", "Day5");
                timer.fragment.startActivity(intent);
                // Called after startActivity so the slide animations apply to the transition just
                // started.
                timer.fragment.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            case 2: {
                final OfferActivity offerActivity = (OfferActivity) this.target;
                String url = (String) this.argument;
                // Records the click under "6" before any intent is built, so the count does not
                // depend on a browser being found.
                offerActivity.sendBannerClick("6");
                // Custom tab intent with title, share menu and toolbar colour.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // OR with 0xff000000 forces full opacity: 0x00123456 becomes 0xff123456, and an
                // already opaque colour is unchanged.
                Integer toolbarColor = 0xff000000 | offerActivity.getResources().getColor(R.color.colorPrimaryDark);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // A fresh intent never has the session extra, so a null binder is stored under the
                // session key. The custom tabs protocol reads the key's presence, even with a null
                // value, as a custom tab request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionBundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The toolbar colour goes into its own bundle, which is then merged into the
                // intent's extras.
                Bundle extras = new Bundle();
                if (toolbarColor != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri uri = Uri.parse(url);
                // A non-null package gets the custom tab intent built above. On null those extras
                // are unused, and a plain VIEW intent is built instead.
                String customTabsPackage = CustomTabsHelper.getCustomTabsPackage(offerActivity);
                if (customTabsPackage == null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // Chrome is tried first. If it is not installed, the ActivityNotFoundException
                    // handler clears the package so the system picks any handler. A second failure
                    // is not caught.
                    intent2.setPackage("com.android.chrome");
                    try {
                        offerActivity.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e) {
                        intent2.setPackage(null);
                        offerActivity.startActivity(intent2);
                        return;
                    }
                } else {
                    // Binding the intent to the found package makes that provider render the URL
                    // with the extras set above.
                    intent.setPackage(customTabsPackage);
                    intent.setData(uri);
                    offerActivity.startActivity(intent, null);
                    return;
                }
            }
            default: {
                // Follows the same flow as code 2 for a WatchVideoActivity, recording the click
                // under "7" through updateBannerClicks.
                WatchVideoActivity watchVideoActivity = (WatchVideoActivity) this.target;
                String url2 = (String) this.argument;
                watchVideoActivity.updateBannerClicks("7");
                // Custom tab intent with title, share menu and toolbar colour.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                Integer toolbarColor = 0xff000000 | watchVideoActivity.getResources().getColor(R.color.colorPrimaryDark);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionBundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle extras = new Bundle();
                if (toolbarColor != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri uri2 = Uri.parse(url2);
                String customTabsPackage2 = CustomTabsHelper.getCustomTabsPackage(watchVideoActivity);
                if (customTabsPackage2 == null) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                    intent3.setPackage("com.android.chrome");
                    try {
                        watchVideoActivity.startActivity(intent3);
                        return;
                    } catch (ActivityNotFoundException e) {
                        intent3.setPackage(null);
                        watchVideoActivity.startActivity(intent3);
                        return;
                    }
                } else {
                    intent.setPackage(customTabsPackage2);
                    intent.setData(uri2);
                    watchVideoActivity.startActivity(intent, null);
                    return;
                }
            }
        }
    }
}
