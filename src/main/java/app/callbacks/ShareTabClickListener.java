/*
 * Click handler with two unrelated modes chosen by the int. Mode 0 takes a FlipCardActivity and a
 * URL string, reports the banner click with value 2 and opens the URL in a custom tab, falling
 * back to a plain VIEW intent. Any other mode takes an EarnsFragment.Day2Timer and an Animation.
 * It stops the day-two animation, restarts the day-two countdown at a fixed length and opens
 * DaysEarnings2.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import app.core.CustomTabsHelper;

public final class ShareTabClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Mode 0 needs a FlipCardActivity here, and any other mode needs a Day2Timer; a wrong type
     * throws ClassCastException on click.
     */
    public final Object target;
    /**
     * The payload depends on the mode: a String URL for mode 0 and an Animation otherwise.
     */
    public final Object extra;

    public ShareTabClickListener(Object obj, Object extra, int mode) {
        this.mode = mode;
        this.target = obj;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FlipCardActivity activity = (FlipCardActivity) target;
                String url = (String) extra;
                final int FLIP_ID = FlipCardActivity.coinAmount;
                activity.reportBannerClick("2");
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(bundle);
                }
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The OR forces the alpha byte to all ones, so the toolbar color is opaque.
                int color = activity.getResources().getColor(R.color.colorPrimaryDark) | -16777216;
                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                customTabsIntent.putExtras(bundle);
                customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri parse = Uri.parse(url);
                String packageName = CustomTabsHelper.getCustomTabsPackage(activity);
                // With no custom-tab package, the URL goes to a fixed browser package; if that
                // throws ActivityNotFoundException, the package is cleared so any handler can take
                // it.
                if (packageName == null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        intent.setPackage(null);
                        activity.startActivity(intent);
                        return;
                    }
                }
                // Reached only when a package was found, because both fallback paths return.
                customTabsIntent.setPackage(packageName);
                customTabsIntent.setData(parse);
                activity.startActivity(customTabsIntent, null);
                return;
            }
            default: {
                EarnsFragment.Day2Timer timer = (EarnsFragment.Day2Timer) this.target;
                Animation animation = (Animation) extra;
                // The view's animation is cleared and the Animation is reset before the countdown
                // restarts, so both start again from the beginning.
                timer.fragment.day2_i.clearAnimation();
                animation.reset();
                // 178200000 ms is 49.5 hours, the length of a fresh day-two countdown.
                timer.fragment.day2_millis_left = 178200000L;
                timer.fragment.startCountDownTimerForDay2();
                Intent intent = new Intent(timer.fragment.activity, DaysEarnings2.class);
                // The next screen receives a reward of 10 coins and the title Day2.
                intent.putExtra("winningCoins", 10);
                intent.putExtra("titleName", "Day2");
                timer.fragment.startActivity(intent);
                // overridePendingTransition is called right after startActivity so the slide
                // animations apply to this transition.
                timer.fragment.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }
    }
}
