/*
 * Handles a view click by running one of two actions, chosen by the integer kind given at
 * construction. Kind 0 treats target as a FlipCardActivity and data as a URL string, and opens the
 * URL in a custom-tabs browser when CustomTabsHelper finds one. Every other kind treats target as
 * an EarnsFragment.DayCountDownTimer and data as an Animation, restarts the day-three countdown
 * and opens the DaysEarnings3 screen.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import app.core.CustomTabsHelper;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    /**
     * Selects the branch in onClick: 0 opens a link and any other value restarts the day-three
     * reward. Target and data must match the casts in that branch, or onClick throws
     * ClassCastException.
     */
    public final int kind;

    public ClickActionListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FlipCardActivity activity = (FlipCardActivity) target;
                String url = (String) data;
                int initialValue = FlipCardActivity.coinAmount;
                // Open the link in a custom tab, or in Chrome / any browser when none is available
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // OR-ing with 0xff000000 sets the alpha byte to fully opaque, so the toolbar
                // colour handed to the custom tab is never translucent.
                Integer color = (0xff000000 | (activity.getResources().getColor(R.color.colorPrimaryDark)));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // The session extra is what marks the intent as a custom-tab launch. A null binder
                // is stored only when no session is present yet, so an existing one is not
                // overwritten.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle extras = new Bundle();
                if (color != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                // Returns null when no installed package supports custom tabs, which selects the
                // plain-browser path below.
                String packageName = CustomTabsHelper.getCustomTabsPackage(activity);
                if (packageName == null) {
                    Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent1.setPackage("com.android.chrome");
                    // Chrome is tried first. If it is missing, the ActivityNotFoundException is
                    // caught and the same intent is sent again with no package, so the system
                    // picks any app that handles the URL. A failure of that second start reaches
                    // the caller.
                    try {
                        activity.startActivity(intent1);
                    } catch (ActivityNotFoundException e) {
                        intent1.setPackage(null);
                        activity.startActivity(intent1);
                    }
                } else {
                    // Only this path sends the styled intent built above; the fallback intent
                    // carries none of its extras.
                    intent.setPackage(packageName);
                    intent.setData(uri);
                    activity.startActivity(intent, null);
                }
                break;
            }
            default: {
                EarnsFragment.DayCountDownTimer listener = (EarnsFragment.DayCountDownTimer) target;
                Animation animation = (Animation) data;
                // Clearing the icon's animation and resetting it lets it start again from its
                // first frame later.
                listener.fragment.day3_i.clearAnimation();
                animation.reset();
                // 86,400,000 ms is one day, so the countdown is set to three days: 86,400,000 × 3
                // = 259,200,000 ms. The 3L operand makes the multiplication long rather than int.
                listener.fragment.day3_millis_left = 86400000 * 3L;
                listener.fragment.startCountDownTimerForDay3();
                Intent intent = new Intent(listener.fragment.activity, DaysEarnings3.class);
                intent.putExtra("winningCoins", 15);
                intent.putExtra("titleName", "Day3");
                listener.fragment.startActivity(intent);
                // Called after startActivity so that the slide animations apply to this
                // transition.
                listener.fragment.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            }
        }
    }
}
