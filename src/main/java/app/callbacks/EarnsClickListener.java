/*
 * Handles three kinds of taps, chosen by type. Type 0 comes from the CollectReward banner: it
 * sends a banner-click POST, then opens the link in a Custom Tab if a provider package is found.
 * Otherwise it tries Chrome and then any browser. Type 1 hands the tap to EarnsFragment's banner 2
 * opener. Any other type finishes the seven-day reward: it stops the icon animation, restarts the
 * countdown from a full week and opens DaysEarnings7 with 50 coins. The target and extra objects
 * are cast per type, so a mismatched pair throws ClassCastException.
 */
package app.callbacks;

import com.android.volley.Request;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.browser.customtabs.CustomTabsIntent;

import app.core.CustomTabsHelper;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import app.network.RequestQueueHolder;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class EarnsClickListener implements View.OnClickListener {
    /**
     * 0 means CollectReward with a link String; 1 means EarnsFragment with a String; any other
     * value means Day7Timer with an Animation.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public EarnsClickListener(final Object target, final Object extra, final int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final CollectReward activity1 = (CollectReward) target;
                final String val$link = (String) extra;
                final int ZERO = CollectReward.DEFAULT_STATE;

                // A null activity throws here, before any request is queued or any intent is
                // built.
                Objects.requireNonNull(activity1);

                // Report the banner click before opening the link
                IdRequest stringRequest = new IdRequest(activity1, Request.Method.POST, "https://api.example/service/updateBannerClicks.php", SilentResponseHandler.zeroHandler, NoOpErrorListener.REWARD_LISTENER);
                RequestQueue queue = RequestQueueHolder.newRequestQueue(activity1);
                ((DiskBasedCache) queue.getCache()).clear();
                stringRequest.setShouldCache(false);
                // The request is sent asynchronously; the link opens without waiting for the
                // server.
                queue.add(stringRequest);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra(CustomTabsIntent.EXTRA_DEFAULT_SHARE_MENU_ITEM, true);
                // Forces the alpha byte to 0xFF so the toolbar colour is fully opaque. Being boxed
                // from an int, the value is never null, so the toolbar colour is always set below.
                Integer colors = activity1.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;
                intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
                // A new intent never has a session extra, so a null session binder is always
                // added. That null binder is what marks the intent as a Custom Tabs launch without
                // a bound session.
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
                Uri uri = Uri.parse(val$link);

                    String packageNameV14 = CustomTabsHelper.getCustomTabsPackage(activity1);
                    // With no Custom Tabs provider, Chrome is asked for first. If Chrome is
                    // missing, the package is cleared so any ACTION_VIEW handler can take the URL.
                    // If there is no handler at all, the second startActivity throws.
                    if (packageNameV14 == null) {
                        Intent intentV14 = new Intent(Intent.ACTION_VIEW, Uri.parse(val$link));
                        intentV14.setPackage("com.android.chrome");
                        try {
                            activity1.startActivity(intentV14);
                        } catch (ActivityNotFoundException e) {
                            intentV14.setPackage(null);
                            activity1.startActivity(intentV14);
                        }
                    } else {
                        // Pins the tab intent to the chosen provider and attaches the URL, with no
                        // start options.
                        intent.setPackage(packageNameV14);
                        intent.setData(uri);
                        activity1.startActivity(intent, null);
                    }
                    return;

            case 1:
                // The fragment method does the opening; the view is passed along to it.
                EarnsFragment.openBanner2Link((EarnsFragment) target, (String) extra, view);
                break;
            default:
                final EarnsFragment.Day7Timer outer = (EarnsFragment.Day7Timer) target;
                final Animation anim = (Animation) extra;
                outer.outer.day7_i.clearAnimation();
                anim.reset();
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one full week, set before the restart
                // so the new countdown begins from the top.
                outer.outer.day7_millis_left = 604800000L;
                outer.outer.startCountDownTimerForDay7();
                Intent i = new Intent(outer.outer.activity, DaysEarnings7.class);
                // DaysEarnings7 reads these two extras: a prize of 50 coins and the "Day7" title.
                i.putExtra("winningCoins", 50);
                i.putExtra("titleName", "Day7");
                outer.outer.startActivity(i);
                /* Override the activity transition animation */
                outer.outer.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
        }
    }
}
