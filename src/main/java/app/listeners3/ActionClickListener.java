/*
 * Dispatches a click to one of three behaviours chosen by the mode given at construction. The
 * owner and url fields are untyped, and each branch casts them to the types it expects, so a
 * mismatched pair fails with ClassCastException only when the view is clicked. Mode 1 opens the
 * link in a Custom Tabs browser, or falls back to a plain view intent. Mode 0 restarts the day-six
 * countdown on the owning fragment and opens the day-six earnings screen. Every other mode opens
 * the link with a generic view intent through the handler's activity.
 */
package app.listeners3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Fragments.EarnsFragment.Day6Timer;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm.ClickHandler;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

import app.core.CustomTabsHelper;

public final class ActionClickListener implements View.OnClickListener {


    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value takes the
     * default.
     */
    public final int mode;

    public final Object owner;
    /**
     * Holds a String link for the default and mode 1 branches, but an Animation for mode 0.
     */
    public final Object url;

    public ActionClickListener(Object owner, Object url, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            default:
                // The requireNonNull check runs after both casts, so a null owner passes the cast
                // and fails here, before any intent is built.
                ClickHandler clickHandler = (ClickHandler) owner;
                String link = (String) url;
                Objects.requireNonNull(clickHandler);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                clickHandler.activity.startActivity(intent);
                break;
            case 0:
                Day6Timer day6Timer = (Day6Timer) owner;
                Animation animation = (Animation) url;
                day6Timer.fragment.day6_i.clearAnimation();
                animation.reset();
                // 518400000 ms is 6 × 86,400,000 ms, which is six days. The remaining time is
                // written before the timer starts, so the countdown begins from the full span.
                day6Timer.fragment.day6_millis_left = 518400000L;
                day6Timer.fragment.startCountDownTimerForDay6();
                Intent i = new Intent(day6Timer.fragment.activity, DaysEarnings6.class);
                // The earnings screen receives 30 under "winningCoins" and "Day6" as its title.
                i.putExtra("winningCoins", 30);
                i.putExtra("titleName", "Day6");
                day6Timer.fragment.startActivity(i);
                // Called right after startActivity so that the slide animations apply to the
                // transition just started.
                day6Timer.fragment.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 1:

                WatchVideoActivity webViewetiny = (WatchVideoActivity) owner;

                String url = (String) this.url;
                Objects.requireNonNull(webViewetiny);

                // Custom Tabs intent with title, toolbar colour and share state set
                Intent customTabs = new Intent(Intent.ACTION_VIEW);
                customTabs.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // OR-ing with 0xff000000 sets the alpha byte to fully opaque, so a translucent
                // colour resource still yields a solid toolbar colour.
                int toolbarColor = webViewetiny.getResources().getColor(R.color.colorPrimaryDark) | 0xff000000;
                customTabs.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // On this freshly built intent the session extra is never present yet, so a null
                // session binder is always added. Under the Custom Tabs protocol, the presence of
                // that extra is what marks the intent as a Custom Tabs request.
                if (!customTabs.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabs.putExtras(sessionExtras);
                }
                customTabs.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle colorExtras = new Bundle();
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                customTabs.putExtras(colorExtras);
                customTabs.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);

                Uri pageUri = Uri.parse(url);

                // Without a Custom Tabs browser, open the link in Chrome or any other handler
                String chrome_package = CustomTabsHelper.getCustomTabsPackage(webViewetiny);
                // A null package means the helper found no Custom Tabs provider, and the prepared
                // customTabs intent goes unused.
                if (chrome_package == null) {
                    Intent customTabIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Tries the hard-coded browser package first. If that package isn't installed,
                    // startActivity throws, and the catch clears the package so the system picks
                    // any handler. A second failure inside the catch is not caught.
                    customTabIntent.setPackage("com.android.chrome");
                    try {
                        webViewetiny.startActivity(customTabIntent);
                    } catch (ActivityNotFoundException ex) {
                        customTabIntent.setPackage(null);
                        webViewetiny.startActivity(customTabIntent);
                    }
                } else {
                    // Pinning the intent to the detected package makes that browser handle the
                    // link. The null options bundle passes no launch options.
                    customTabs.setPackage(chrome_package);
                    customTabs.setData(pageUri);
                    webViewetiny.startActivity(customTabs, null);
                }

                break;
        }
    }
}
