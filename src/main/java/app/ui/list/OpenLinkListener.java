/*
 * Opens a URL in a Custom Tabs browser window when a view is clicked, with the action code picking
 * the owner type. Action 0 expects a GameAdapter: it starts a DeferredAction on a background
 * thread, marks the adapter opened and launches through the adapter's activity. Any other code
 * expects a FlipCardActivity and launches from it directly. Both paths tint the toolbar with the
 * theme's dark primary color and fall back to a plain view intent when no Custom Tabs package is
 * found.
 */
package app.ui.list;

import app.core.CustomTabsHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.DeferredAction;
import com.galmenia.smartearn.FlipCardActivity;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OpenLinkListener implements View.OnClickListener{
    /**
     * 0 selects the GameAdapter branch; every other value selects the FlipCardActivity branch.
     */
    public final int action;
    public final String payload;
    /**
     * Cast in onClick to the type the action expects; a mismatch throws ClassCastException only on
     * click.
     */
    public final Object owner;

    public OpenLinkListener(final Object owner, final String payload, final int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (action)
        {
            // Written first, but a switch matches case 0 by value, so this branch runs only for
            // codes other than 0.
            default:
                final FlipCardActivity flipCardActivity = (FlipCardActivity) this.owner;
                final String linkUrl = this.payload;
                int counter_FlipCardActivity = FlipCardActivity.coinAmount;
                // Throws NullPointerException when no activity was supplied, before any intent is
                // built.
                Objects.requireNonNull(flipCardActivity);
               final  Intent intent_FlipCardActivity = new Intent("android.intent.action.VIEW");
                intent_FlipCardActivity.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                final Resources resources = flipCardActivity.getResources();
                final int colorId_flipCardActivity = R.color.colorPrimaryDark;
                final Resources resources2 = resources;
                final int id = colorId_flipCardActivity;
                final int color_flipCardActivity = resources2.getColor(id);
                // Forcing the top byte to 0xFF makes the color opaque, so 0x00202020 becomes
                // 0xFF202020.
                final Integer toolbarColor_flipCardActivity = color_flipCardActivity | 0xFF000000;
                intent_FlipCardActivity.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // Always true on this fresh intent, so a session extra with a null binder is
                // added, which Custom Tabs accepts as a launch without a bound session.
                if (!intent_FlipCardActivity.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent_FlipCardActivity.putExtras(bundle);
                }
                intent_FlipCardActivity.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle extras_flipcard = new Bundle();
                if (toolbarColor_flipCardActivity != null) {
                    extras_flipcard.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor_flipCardActivity);
                }
                intent_FlipCardActivity.putExtras(extras_flipcard);
                intent_FlipCardActivity.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                final Uri parsedUri_flipcardActivity = Uri.parse(linkUrl);
                final String customTabsPackageName_flipCardActivity = CustomTabsHelper.getCustomTabsPackage(flipCardActivity);
                // With no Custom Tabs support found, the URL is opened with an ordinary view
                // intent aimed at a fixed browser package.
                if (customTabsPackageName_flipCardActivity == null) {
                    final Intent chromeIntent_flipCardActivity = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
                    chromeIntent_flipCardActivity.setPackage("com.android.chrome");
                    try {
                        flipCardActivity.startActivity(chromeIntent_flipCardActivity);
                    }
                    catch (ActivityNotFoundException exception_flipcardactivity) {

                        // That browser is absent, so clearing the package lets the system pick any
                        // app that can view the URL.
                        chromeIntent_flipCardActivity.setPackage(null);
                        flipCardActivity.startActivity(chromeIntent_flipCardActivity);
                    }
                    return;
                }
                else {
                    intent_FlipCardActivity.setPackage(customTabsPackageName_flipCardActivity);
                    intent_FlipCardActivity.setData(parsedUri_flipcardActivity);
                    flipCardActivity.startActivity(intent_FlipCardActivity, null);
                    return;
                }
            case 0:
                final GameAdapter game_adapter = (GameAdapter)this.owner;
                final String url_flipCardActivity = this.payload;
                Objects.requireNonNull(game_adapter);
                // Each click gets a new single-thread executor that runs the deferred action off
                // the UI thread; shutdown() lets the queued task finish and then ends the thread,
                // without blocking this click.
                ExecutorService single_threaded_executor_instant_game_flipcard = Executors.newSingleThreadExecutor();
                Runnable runnable_flipcardactivity = new DeferredAction(game_adapter, 5);
                single_threaded_executor_instant_game_flipcard.execute(runnable_flipcardactivity);
                single_threaded_executor_instant_game_flipcard.shutdown();
                // Set before the launch, so the adapter is marked opened even if starting the
                // activity below throws.
                game_adapter.opened = true;
                Intent intent_game_card_flipcard = new Intent("android.intent.action.VIEW");
                intent_game_card_flipcard.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // The color comes from the adapter's context, while the package lookup and launch
                // below use its activity.
                final Resources resources_game_flip_card = game_adapter.context.getResources();
                int color_primary_dark_flipcard = R.color.colorPrimaryDark;
                Integer color_game_flip_card = resources_game_flip_card.getColor(color_primary_dark_flipcard) | 0xFF000000;
                intent_game_card_flipcard.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent_game_card_flipcard.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle_game_flip = new Bundle();
                    final String sessionKey_game_adapter_flip = "android.support.customtabs.extra.SESSION";
                    bundle_game_flip.putBinder(sessionKey_game_adapter_flip, null);
                    intent_game_card_flipcard.putExtras(bundle_game_flip);
                }

                intent_game_card_flipcard.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle extras_flipcard_game = new Bundle();
                if (color_game_flip_card != null) {
                    extras_flipcard_game.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color_game_flip_card);
                }
                intent_game_card_flipcard.putExtras(extras_flipcard_game);
                intent_game_card_flipcard.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri parse_game_card_flipcard = Uri.parse(url_flipCardActivity);
                // The same activity serves both the Custom Tabs package lookup and every
                // startActivity call in this branch.
                Activity activity_game_flipcard = game_adapter.activity;
                String customTabs_extra_package_name_game_flipcard = CustomTabsHelper.getCustomTabsPackage(activity_game_flipcard);
                if (customTabs_extra_package_name_game_flipcard == null) {
                    Intent intent_flipcard_game = new Intent("android.intent.action.VIEW", Uri.parse(url_flipCardActivity));
                    intent_flipcard_game.setPackage("com.android.chrome");
                    try {
                        activity_game_flipcard.startActivity(intent_flipcard_game);
                        return;
                    }
                    catch (ActivityNotFoundException e) {
                        intent_flipcard_game.setPackage(null);
                        activity_game_flipcard.startActivity(intent_flipcard_game);
                        return;
                    }
                }

                // Package first, then the URI, then a launch with no options bundle.
                intent_game_card_flipcard.setPackage(customTabs_extra_package_name_game_flipcard);
                intent_game_card_flipcard.setData(parse_game_card_flipcard);
                activity_game_flipcard.startActivity(intent_game_card_flipcard, null);
        }
    }
}
