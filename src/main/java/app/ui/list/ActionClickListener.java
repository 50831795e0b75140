/*
 * Handles clicks for several screens in one listener: the action code chosen at construction
 * decides how owner and payload are cast and what a tap does. Code 0 treats the owner as a
 * SponsorAdapter and the payload as a SponserModel, and opens the model's link with a plain view
 * intent through the adapter's context. Code 2 hands the click to EarnsFragment. Code 1, code 3
 * and every other code treat the owner as an activity and the payload as a URL string. They build
 * a Custom Tabs view intent tinted with the theme's dark primary color, falling back to a plain
 * view intent when no Custom Tabs package is found, and codes other than 0 to 2 first report a
 * banner click to their activity.
 */
package app.ui.list;

import app.core.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Models.SponserModel;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

/**
 * Commons click listener
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the constructor stores its status argument here, and any
     * value outside 0 to 3 takes the default branch.
     */
    public final int action;
    /**
     * Its type must match the action: SponsorAdapter for 0, FlipCardActivity for 1, EarnsFragment
     * for 2, OfferActivity for 3, WatchVideoActivity otherwise; a mismatch fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object owner;
    /**
     * A SponserModel for action 0 and a URL string for every other action.
     */
    public final Object payload;

    public ActionClickListener(final Object owner, final Object payload, final int status) {
        this.action = status;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        // Every branch builds fresh intents and bundles as locals, so nothing carries over from
        // one click to the next.
        switch (action)
        {
            case 0: 
                final SponsorAdapter sponsorAdapter = (SponsorAdapter)this.owner;
                final SponserModel sponserModel = (SponserModel)this.payload;
                // Fails fast with NullPointerException when no adapter was supplied, before its
                // context is used to start the activity.
                Objects.requireNonNull(sponsorAdapter);
                final Intent intent = new Intent("android.intent.action.VIEW");
                // No package is set on this intent, so the system picks whichever app handles the
                // link's scheme.
                intent.setData(Uri.parse(sponserModel.getLink()));
                sponsorAdapter.context.startActivity(intent);
                break;

            case 1:
                final FlipCardActivity flipCardActivity = (FlipCardActivity)this.owner;
                final String url = (String)this.payload;
                int counter = FlipCardActivity.coinAmount;
                Objects.requireNonNull(flipCardActivity);
                final Intent flipCardIntent = new Intent("android.intent.action.VIEW");
                // The Custom Tabs extras are written with their raw key strings: a share menu
                // item, a visible title, instant apps enabled and a share state value.
                flipCardIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // ORing in 0xFF000000 forces the alpha byte to opaque, so a resource color of
                // 0x00336699 becomes 0xFF336699 and the toolbar is never transparent.
                final Integer flipCardColor = 0xFF000000 | flipCardActivity.getResources().getColor(R.color.colorPrimaryDark);
                flipCardIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // A freshly built intent has no session extra, so this always adds one holding a
                // null binder, which Custom Tabs accepts as a launch without a bound session.
                if (!flipCardIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle flipCardSession = new Bundle();
                    flipCardSession.putBinder("android.support.customtabs.extra.SESSION", null);
                    flipCardIntent.putExtras(flipCardSession);
                }
                flipCardIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle flipCardExtras = new Bundle();
                if (flipCardColor != null) {
                    flipCardExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", flipCardColor);
                }
                flipCardIntent.putExtras(flipCardExtras);
                flipCardIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                final Uri flipCardUri = Uri.parse(url);
                // Null means no installed browser offers Custom Tabs, so the URL is opened with an
                // ordinary view intent instead.
                final String flipCardPackage = CustomTabsHelper.getCustomTabsPackage(flipCardActivity);
                if (flipCardPackage == null) {
                    final Intent flipCardBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // A fixed browser package is tried first; if it is not installed, the catch
                    // clears the package so the system chooses any app that can view the URL.
                    flipCardBrowserIntent.setPackage("com.android.chrome");
                    try {
                        flipCardActivity.startActivity(flipCardBrowserIntent);
                        break;
                    }
                    catch (ActivityNotFoundException ex) {
                        flipCardBrowserIntent.setPackage(null);
                        flipCardActivity.startActivity(flipCardBrowserIntent);
                        break;
                    }
                }
                // The intent is pinned to the package that supports Custom Tabs, and the URL is
                // set only after all extras are in place.
                flipCardIntent.setPackage(flipCardPackage);
                flipCardIntent.setData(flipCardUri);
                flipCardActivity.startActivity(flipCardIntent, null);
                break;

            case 2:
                // Delegates the whole click to EarnsFragment, passing the clicked view along with
                // the URL.
                EarnsFragment.openBanner1LinkB((EarnsFragment)this.owner, (String)this.payload, v);
                break;

            case 3:
                final OfferActivity offerActivity = (OfferActivity)this.owner;
                final String offerUrl = (String)this.payload;
                int timerValue = OfferActivity.zero;
                // Called before any intent is built, so it runs even when the launch below throws.
                offerActivity.sendBannerClick("6");
                final Intent offerIntent = new Intent("android.intent.action.VIEW");
                // From here the steps match action 1, with the OfferActivity used for resources,
                // package lookup and launch.
                offerIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                final Integer offerColor = 0xFF000000 | offerActivity.getResources().getColor(R.color.colorPrimaryDark);
                offerIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!offerIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle offerSession = new Bundle();
                    offerSession.putBinder("android.support.customtabs.extra.SESSION", null);
                    offerIntent.putExtras(offerSession);
                }
                offerIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle offerExtras = new Bundle();
                if (offerColor != null) {
                    offerExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", offerColor);
                }
                offerIntent.putExtras(offerExtras);
                offerIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                final Uri offerUri = Uri.parse(offerUrl);
                final String offerPackage = CustomTabsHelper.getCustomTabsPackage(offerActivity);
                if (offerPackage == null) {
                    final Intent offerBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse(offerUrl));
                    offerBrowserIntent.setPackage("com.android.chrome");
                    try {
                        offerActivity.startActivity(offerBrowserIntent);
                        break;
                    }
                    catch (ActivityNotFoundException ex) {
                        offerBrowserIntent.setPackage(null);
                        offerActivity.startActivity(offerBrowserIntent);
                        break;
                    }
                }
                offerIntent.setPackage(offerPackage);
                offerIntent.setData(offerUri);
                offerActivity.startActivity(offerIntent, null);
                break;

            default:
                final WatchVideoActivity watchVideoActivity = (WatchVideoActivity)this.owner;
                final String videoUrl = (String)this.payload;
                int check = WatchVideoActivity.INITIAL_VALUE;
                // Same order as action 3: the banner click update runs first, then the same Custom
                // Tabs launch from the video activity.
                watchVideoActivity.updateBannerClicks("7");
                final Intent videoIntent = new Intent("android.intent.action.VIEW");
                videoIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                final Integer videoColor = 0xFF000000 | watchVideoActivity.getResources().getColor(R.color.colorPrimaryDark);
                videoIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!videoIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle videoSession = new Bundle();
                    videoSession.putBinder("android.support.customtabs.extra.SESSION", null);
                    videoIntent.putExtras(videoSession);
                }
                videoIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle videoExtras = new Bundle();
                if (videoColor != null) {
                    videoExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", videoColor);
                }
                videoIntent.putExtras(videoExtras);
                videoIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                final Uri videoUri = Uri.parse(videoUrl);
                final String videoPackage = CustomTabsHelper.getCustomTabsPackage(watchVideoActivity);
                if (videoPackage == null) {
                    final Intent videoBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse(videoUrl));
                    videoBrowserIntent.setPackage("com.android.chrome");
                    try {
                        watchVideoActivity.startActivity(videoBrowserIntent);
                        break;
                    }
                    catch (ActivityNotFoundException ex) {
                        videoBrowserIntent.setPackage(null);
                        watchVideoActivity.startActivity(videoBrowserIntent);
                        break;
                    }
                }
                videoIntent.setPackage(videoPackage);
                videoIntent.setData(videoUri);
                watchVideoActivity.startActivity(videoIntent, null);

        }
    }
}
