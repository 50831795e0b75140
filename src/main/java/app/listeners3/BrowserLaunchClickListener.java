/*
 * Click handler that maps a fixed index to an action from the home fragment. Index 0 submits a
 * background task and then opens a web page, preferring a custom tab and otherwise a browser;
 * indices 1 to 4 and any other value each start an in-app activity with a "title" extra. For index
 * 0 the intent is assembled by hand with the extras a custom-tabs browser reads (share item, title
 * visibility, session, instant apps, toolbar colour, share state), and CustomTabsHelper decides
 * which package receives it. Both fields are set once in the constructor and only read in onClick.
 */
package app.listeners3;

import app.core.CustomTabsHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.TravelGuru;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BrowserLaunchClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public BrowserLaunchClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        switch (index) {
            case 0: {
                HomeFragment qurekaFragment = this.fragment;
                Objects.requireNonNull(qurekaFragment);
                // A new single-thread executor is made on each click; calling shutdown right after
                // execute still lets the one queued task run, then lets the thread end, so no
                // executor outlives the click.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new com.seldara.android.internal.s(qurekaFragment, 12));
                executor.shutdown();
                // Opens the quiz page in a custom tab, falling back to Chrome or any browser
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                Integer android_color;
                int nc;
                // Forces the alpha byte to 0xFF, so a colour such as 0x00123456 becomes 0xFF123456
                // and the toolbar is always opaque.
                nc = qurekaFragment.activity.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;
                android_color = nc;
                // In the custom-tabs contract, a title-visibility value of 1 shows the page title.
                int intExtra = 1;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", intExtra);
                // A custom-tabs browser requires the session key to be present, even with a null
                // binder; the check keeps any session extra that is already set.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle bundle2 = new Bundle();
                // This is always true here because android_color was assigned above; the colour
                // goes into its own bundle, which is then merged into the intent's extras.
                if (android_color != null) {
                    bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", android_color.intValue());
                }
                intent.putExtras(bundle2);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);

                Activity kermitActivity = qurekaFragment.activity;
                Uri parse = Uri.parse("https://327.win.qureka.com/");
                // When the helper returns null, the plain VIEW intent below is used and the
                // prepared custom-tab intent with its extras is never started.
                final String customTabsPackage = CustomTabsHelper.getCustomTabsPackage(kermitActivity);
                String str3 = "com.android.chrome";
                String str2 = "android.intent.action.VIEW";
                if (customTabsPackage == null) {
                    Uri str4 = Uri.parse("https://327.win.qureka.com/");
                    Intent browserIntent = new Intent(str2, str4);
                    // First targets the package in str3; if that app is missing, the catch clears
                    // the package so any app handling the URL can open it, and a second failure
                    // propagates ActivityNotFoundException.
                    browserIntent.setPackage(str3);
                    try {
                        kermitActivity.startActivity(browserIntent);
                    } catch (ActivityNotFoundException unused) {
                        browserIntent.setPackage(null);
                        kermitActivity.startActivity(browserIntent);
                    }
                } else {
                    // Pinning the package sends the prepared intent to the custom-tabs provider;
                    // the data is set only on this path.
                    intent.setPackage(customTabsPackage);
                    intent.setData(parse);
                    kermitActivity.startActivity(intent, null);
                }
                return;
            }
            case 1: {
                // Indices 1 to 4 and the default all follow one pattern: an explicit intent on the
                // host's activity, a title extra, startActivity on the fragment, then return.
                HomeFragment activitiesFragment = this.fragment;
                Objects.requireNonNull(activitiesFragment);
                final Intent intent = new Intent(activitiesFragment.activity, Hotstar.class);
                intent.putExtra("title", "Hotstar");
                activitiesFragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment activitiesFragment2 = this.fragment;
                Objects.requireNonNull(activitiesFragment2);
                final Intent intent2 = new Intent(activitiesFragment2.activity, Acre.class);
                intent2.putExtra("title", "99Acre");
                activitiesFragment2.startActivity(intent2);
                return;
            }
            case 3: {
                HomeFragment expediaActivitiesFragment = this.fragment;
                Objects.requireNonNull(expediaActivitiesFragment);
                final Intent intent = new Intent(expediaActivitiesFragment.activity, Expedia.class);
                intent.putExtra("title", "Expedia");
                expediaActivitiesFragment.startActivity(intent);
                return;
            }
            case 4: {
                HomeFragment qurekaFragment2 = this.fragment;
                Objects.requireNonNull(qurekaFragment2);
                final Intent intent2 = new Intent(qurekaFragment2.activity, TravelGuru.class);
                intent2.putExtra("title", "Travel Guru");
                qurekaFragment2.startActivity(intent2);
                return;
            }
            default: {
                HomeFragment fragment1 = this.fragment;
                Objects.requireNonNull(fragment1);
                final Intent intent = new Intent(fragment1.activity, ABP.class);
                intent.putExtra("title", "ABP");
                fragment1.startActivity(intent);
                return;
            }
        }
    }
}
