/*
 * Dispatches four kinds of taps by type. Type 0 reports a banner click from FlipCardActivity with
 * code "3", then opens the banner link in a Custom Tab, falling back to Chrome or any browser.
 * Type 1 hands the tap to EarnsFragment's banner 1 opener. Type 2 finishes the four-day reward: it
 * stops the icon animation, restarts the countdown from four days and opens DaysEarnings4 with 20
 * coins. Any other type opens ReferEarnActivity with the referral link. The target and extra
 * objects are cast according to type.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.browser.customtabs.CustomTabsIntent;

import app.core.CustomTabsHelper;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.FriendsCommission;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class FlipActionClickListener implements View.OnClickListener {
    /**
     * 0 means FlipCardActivity with a link; 1 means EarnsFragment with a link; 2 means Day4Timer
     * with an Animation; anything else means FriendsCommission with a referral link.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public FlipActionClickListener(final Object target, final Object extra, final int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:

                final FlipCardActivity $this_apply = (FlipCardActivity) target;
                final String $link = (String) extra;
                final int initial = FlipCardActivity.coinAmount;
                // The click is reported through the activity's own helper before the browser
                // opens.
                $this_apply.reportBannerClick("3");

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra(CustomTabsIntent.EXTRA_DEFAULT_SHARE_MENU_ITEM, true);
                // OR-ing in 0xFF000000 makes the colour opaque; the boxed value is never null, so
                // the toolbar colour is always set.
                Integer colors = $this_apply.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;
                intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
                // A fresh intent has no session, so this branch always runs, adding the null
                // session binder that Custom Tabs needs even without a connection.
                if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Bundle toolbarItem = new Bundle();
                if (colors != null) {
                    toolbarItem.putInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, colors);
                }
                intent.putExtras(toolbarItem);
                intent.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_ON);
                Uri uri = Uri.parse($link);

                    String packageNameV14 = CustomTabsHelper.getCustomTabsPackage($this_apply);
                    // Without a Custom Tabs provider, Chrome is tried first. On
                    // ActivityNotFoundException the package is removed so the system picks any
                    // viewer; an exception from that second launch is not caught.
                    if (packageNameV14 == null) {
                        Intent intentV14 = new Intent(Intent.ACTION_VIEW, Uri.parse($link));
                        intentV14.setPackage("com.android.chrome");
                        try {
                            $this_apply.startActivity(intentV14);
                        } catch (ActivityNotFoundException e) {
                            intentV14.setPackage(null);
                            $this_apply.startActivity(intentV14);
                        }
                    } else {
                        // Sends the prepared tab intent straight to the provider package with the
                        // link as its data.
                        intent.setPackage(packageNameV14);
                        intent.setData(uri);
                        $this_apply.startActivity(intent, null);
                    }

                break;
            case 1: EarnsFragment.openBanner1Link((EarnsFragment) target, (String) extra, view);
                break;

            case 2: final EarnsFragment.Day4Timer outer = (EarnsFragment.Day4Timer) target;
                final Animation anim = (Animation) extra;
                outer.outer.day4_i.clearAnimation();
                anim.reset();
                // 345600000 ms equals 4 × 86400000, four full days; it is set before the timer
                // restarts so counting begins from the top.
                outer.outer.day4_millis_left = 345600000L;
                outer.outer.startCountDownTimerForDay4();
                Intent i = new Intent(outer.outer.activity, DaysEarnings4.class);
                // DaysEarnings4 gets a 20-coin prize and the "Day4" title.
                i.putExtra("winningCoins", 20);
                i.putExtra("titleName", "Day4");
                outer.outer.startActivity(i);
                /* Override the activity transition animation */
                outer.outer.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;

            default:
                final Activity activity = (FriendsCommission) target;
                final String val$referLink = (String) extra;
                final int defaultCode = FriendsCommission.defaultCode;

                // Throws NullPointerException on a null target before launching anything.
                Objects.requireNonNull(activity);

                // Passes the referral link on under the "referLink" key.
                activity.startActivity(new Intent(activity, ReferEarnActivity.class).putExtra("referLink", val$referLink));
        }
    }
}
