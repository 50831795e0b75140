/*
 * Click handler for a game list screen whose behaviour is fixed by an action code at construction.
 * Code 0 starts a background task and opens a web page, preferring a Custom Tab built by hand from
 * raw extra keys and falling back to a plain browser intent. Codes 1 and 2, and any other value,
 * load an ad placement, ask the host to show an interstitial, then open one of three game
 * activities with a title extra.
 */
package app.listeners3;

import app.core.CustomTabsHelper;
import app.listeners.SwitchRunnable;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.content.ContextCompat;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final GameListFragment host;

    public MainMenuClickListener(GameListFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // A single-thread executor runs the SwitchRunnable off the UI thread. Calling
                // shutdown right after lets the queued task finish but refuses new work, so the
                // thread ends once that task completes.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new SwitchRunnable(host, 11));
                executor.shutdown();
                // Custom Tab intent; falls back to a plain browser intent when no Custom Tabs provider is found
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // OR-ing with 0xff000000 forces full opacity: 0x00336699 becomes 0xff336699, so a
                // translucent color resource cannot give a see-through toolbar.
                Integer toolbarColor = host.activity.getResources().getColor(R.color.colorPrimaryDark) | 0xff000000;
                // 1 is the Custom Tabs value for showing the page title in the toolbar.
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // The Custom Tabs protocol recognises the intent only when the session key is
                // present, so a null binder is stored under it when no session was set.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionBundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle colorBundle = new Bundle();
                if (toolbarColor != null) {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(colorBundle);
                // 1 turns the share-state option on, alongside the share menu item added above.
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Activity activity = host.activity;
                Uri uri = Uri.parse("https://327.win.qureka.com/");
                // A null package is treated here as no Custom Tabs provider, and the plain browser
                // path below is taken.
                String packageName = CustomTabsHelper.findCustomTabsPackage(activity);
                if (packageName == null) {
                    Intent browserIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://327.win.qureka.com/"));
                    // The plain intent is first tied to one browser package. If that package is
                    // not installed, startActivity throws ActivityNotFoundException, and the catch
                    // clears the package so the system picks any handler for the link.
                    browserIntent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        browserIntent.setPackage(null);
                        activity.startActivity(browserIntent);
                    }
                } else {
                    // Setting the package sends the Custom Tab intent to the provider that was
                    // found instead of letting the system choose a handler.
                    intent.setPackage(packageName);
                    intent.setData(uri);
                    ContextCompat.startActivity(activity, intent, null);
                }
                return;
            }
            case 1: {
                // The ad placement load is requested before the interstitial call and before the
                // game screen starts. All three game cases follow this order.
                UnityAds.load("video");
                host.DisplayInterstitial();
                // Each game case differs only in the target class and the title extra.
                Intent intent = new Intent(host.activity, Chess.class);
                intent.putExtra("title", "Chess");
                host.startActivity(intent);
                return;
            }
            case 2: {
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent intent = new Intent(host.activity, GrumpyGorilla.class);
                intent.putExtra("title", "Grumpy Gorilla");
                host.startActivity(intent);
                return;
            }
            default: {
                UnityAds.load("video");
                host.DisplayInterstitial();
                Intent intent = new Intent(host.activity, ColorRush.class);
                intent.putExtra("title", "Color Rush");
                host.startActivity(intent);
                return;
            }
        }
    }
}
