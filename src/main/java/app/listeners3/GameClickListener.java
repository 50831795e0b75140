/*
 * Starts a game from a game list, choosing the branch by action code. Three branches load the
 * Unity Ads "video" placement, ask the host fragment to show an interstitial, and then start a
 * game activity with a "title" extra. Code 1 instead submits a task to a one-shot background
 * executor, sets the host's gameLaunched flag and opens a web URL. It uses a Custom Tab when a
 * provider package is found and a plain VIEW intent otherwise.
 */
package app.listeners3;

import app.core.CustomTabsHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.DunkBrush;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GameClickListener implements View.OnClickListener {
    public final int action;
    public final GameListFragment host;

    public GameClickListener(GameListFragment gameListFragment, int action) {
        this.action = action;
        this.host = gameListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
            GameListFragment archeryHost = this.host;
            // UnityAds.load and DisplayInterstitial both run before startActivity, so the ad calls
            // come before the game screen is launched.
            UnityAds.load("video");
            archeryHost.DisplayInterstitial();
            Intent archeryIntent = new Intent(archeryHost.activity, Archery3D.class);
            archeryIntent.putExtra("title", "Archery 3D");
            archeryHost.startActivity(archeryIntent);
            return;
            case 1:
            GameListFragment gamezopHost = this.host;
            // A new single-thread executor is made on each tap. Calling shutdown right after
            // execute lets the submitted task finish but accepts no more work, so the thread ends
            // once that task is done.
            ExecutorService gamezopExecutor = Executors.newSingleThreadExecutor();
            gamezopExecutor.execute(new com.seldara.android.internal.e(gamezopHost, 12));
            gamezopExecutor.shutdown();
            gamezopHost.gameLaunched = true;
            Intent customTabIntent = new Intent("android.intent.action.VIEW");
            customTabIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // OR-ing with 0xff000000 forces the alpha byte to fully opaque; for example, a
            // resource color 0x00123456 becomes 0xff123456.
            Integer toolbarColor = gamezopHost.activity.getResources().getColor(R.color.colorPrimaryDark) | 0xff000000;
            customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // On this freshly created intent the session extra is never present, so the bundle
            // with a null session binder is always added. Custom Tabs providers look for that key
            // even when no session exists.
            boolean hasSession = customTabIntent.hasExtra("android.support.customtabs.extra.SESSION");
            if (!hasSession) {
                Bundle sessionBundle = new Bundle();
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabIntent.putExtras(sessionBundle);
            }

            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }

            // The toolbar color goes in through its own bundle, merged into the intent's extras
            // along with the keys set above.
            customTabIntent.putExtras(colorBundle);
            customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
            Activity activity = gamezopHost.activity;
            Uri gameUri = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
            // A null result from CustomTabsHelper.getCustomTabsPackage sends the URL down the
            // plain-browser path instead of the Custom Tab path.
            String packageName = CustomTabsHelper.getCustomTabsPackage(activity);
            if (packageName == null) {
                // No Custom Tabs provider: open in Chrome, or in any browser if Chrome is missing
                Intent chromeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                chromeIntent.setPackage("com.android.chrome");

                // If the pinned browser package is not installed, startActivity throws
                // ActivityNotFoundException. Clearing the package then lets the system pick any
                // handler for the VIEW URL.
                try {
                    activity.startActivity(chromeIntent);
                } catch (ActivityNotFoundException e) {
                    chromeIntent.setPackage(null);
                    activity.startActivity(chromeIntent);
                }
            } else {
                // In the Custom Tab path, setPackage targets the provider that was found and
                // setData supplies the URL. The null second argument means no launch options are
                // passed.
                customTabIntent.setPackage(packageName);
                customTabIntent.setData(gameUri);
                activity.startActivity(customTabIntent, null);
            }

            return;

            case 2:
            GameListFragment dunkHost = this.host;
            UnityAds.load("video");
            dunkHost.DisplayInterstitial();
            Intent dunkIntent = new Intent(dunkHost.activity, DunkBrush.class);
            dunkIntent.putExtra("title", "Dunk Brush");
            dunkHost.startActivity(dunkIntent);
            return;
            // Reached for every code other than 0, 1 and 2.
            default:

            GameListFragment basketballHost = this.host;
            UnityAds.load("video");
            basketballHost.DisplayInterstitial();
            Intent basketballIntent = new Intent(basketballHost.activity, BasketballFRVR.class);
            basketballIntent.putExtra("title","BasketBall FRVR");
            basketballHost.startActivity(basketballIntent);
            return;
        }
    }

}
