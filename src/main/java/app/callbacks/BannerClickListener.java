/*
 * Opens a banner's URL when the banner is clicked, and the mode given at construction picks how.
 * Modes 0 and 1 cast the target to an OfferActivity or a WatchVideoActivity, report the click to
 * it with a fixed code, and build a Custom Tabs view intent carrying share, title, session,
 * instant-app, toolbar-color and share-state extras. If CustomTabsHelper finds a Custom Tabs
 * package, the built intent is sent there. Otherwise a plain view intent goes to a fixed browser
 * package, and if that package is missing, to any handler. Any other mode casts the target to
 * WithdrawPaypal.WithdrawCallback and opens the URL through its outer activity with a plain view
 * intent.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithdrawPaypal;
import com.mjm.earnmoney.smartearn.R;

import app.core.CustomTabsHelper;

import java.util.Objects;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the offer screen, 1 for the watch-video screen, anything
     * else for the withdraw callback. The target's runtime type must match the mode, or the cast
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final String url;

    public BannerClickListener(Object obj, String str, int i) {
        this.mode = i;
        this.target = obj;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OfferActivity offerActivity = (OfferActivity) this.target;
                String str = this.url;
                int i = OfferActivity.zero;
                // The click is reported before any navigation, so the report still runs if
                // startActivity later throws.
                offerActivity.sendBannerClick("6");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                Integer valueOf = Integer.valueOf(-16777216 | offerActivity.getResources().getColor(R.color.colorPrimaryDark));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // The intent is new, so this check always passes and the session extra is added
                // with a null binder. The presence of this extra is what marks a view intent as a
                // Custom Tabs request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle bundle2 = new Bundle();
                if (valueOf != null) {
                    bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf.intValue());
                }
                intent.putExtras(bundle2);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri parse = Uri.parse(str);
                // A null package means no Custom Tabs provider was found, so the styled intent is
                // dropped and a plain view intent is used instead.
                String packageName = CustomTabsHelper.getCustomTabsPackage(offerActivity);
                if (packageName == null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    intent2.setPackage("com.android.chrome");
                    // The first attempt pins the fixed browser package. If that activity is
                    // missing, clearing the package lets the system choose any handler. A second
                    // ActivityNotFoundException is not caught and leaves onClick.
                    try {
                        offerActivity.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        intent2.setPackage(null);
                        offerActivity.startActivity(intent2);
                        return;
                    }
                } else {
                    // The package and the data are set only after all the extras, so the single
                    // intent carries both the styling and the target URI.
                    intent.setPackage(packageName);
                    intent.setData(parse);
                    offerActivity.startActivity(intent, null);
                    return;
                }
            // Follows the same flow as mode 0 for the watch-video screen. Only the reporting
            // method and its code differ.
            case 1:
                WatchVideoActivity watchVideoActivity = (WatchVideoActivity) this.target;
                String str2 = this.url;
                int i2 = WatchVideoActivity.INITIAL_VALUE;
                watchVideoActivity.updateBannerClicks("7");
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                Integer valueOf2 = Integer.valueOf(-16777216 | watchVideoActivity.getResources().getColor(R.color.colorPrimaryDark));
                intent3.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent3.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent3.putExtras(bundle3);
                }
                intent3.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle bundle4 = new Bundle();
                if (valueOf2 != null) {
                    bundle4.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf2.intValue());
                }
                intent3.putExtras(bundle4);
                intent3.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri parse2 = Uri.parse(str2);
                String packageName2 = CustomTabsHelper.getCustomTabsPackage(watchVideoActivity);
                if (packageName2 == null) {
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                    intent4.setPackage("com.android.chrome");
                    try {
                        watchVideoActivity.startActivity(intent4);
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        intent4.setPackage(null);
                        watchVideoActivity.startActivity(intent4);
                        return;
                    }
                } else {
                    intent3.setPackage(packageName2);
                    intent3.setData(parse2);
                    watchVideoActivity.startActivity(intent3, null);
                    return;
                }
            // Used for every other mode: no click report and no Custom Tabs styling, only a plain
            // view intent. requireNonNull fails at once if the target is null.
            default:
                WithdrawPaypal.WithdrawCallback withdrawCallback = (WithdrawPaypal.WithdrawCallback) this.target;
                String str3 = this.url;
                Objects.requireNonNull(withdrawCallback);
                Intent intent5 = new Intent("android.intent.action.VIEW");
                intent5.setData(Uri.parse(str3));
                withdrawCallback.outer.startActivity(intent5);
                return;
        }
    }
}
