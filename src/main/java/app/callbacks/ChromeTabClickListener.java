/*
 * Opens the listener's URL when its view is clicked, and prefers a Custom Tab from whatever
 * package CustomTabsHelper reports. It builds one VIEW intent with Custom Tabs extras for the
 * share menu item, a visible title, a session binder, instant apps, an opaque toolbar color and a
 * share state, and derives the Uri to load from them. When no package is reported, it skips that
 * intent and opens the URL with a plain VIEW intent aimed first at a fixed browser package and
 * then at any handler.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

import app.core.CustomTabsHelper;
import app.core.IntentHelper;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;

public final class ChromeTabClickListener implements View.OnClickListener
{
    public final WatchVideoActivity activity;
    public final String url;

    public ChromeTabClickListener(WatchVideoActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View v)
    {
        WatchVideoActivity activity = this.activity;
        String urlString = this.url;
        int value = WatchVideoActivity.INITIAL_VALUE;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);

        int color = activity.getResources().getColor(R.color.colorPrimaryDark);
        // OR-ing with 0xff000000 forces the top (alpha) byte to fully opaque, e.g. 0x00123456
        // becomes 0xff123456, whatever alpha the resource color had.
        Integer colorInt = 0xff000000 | color;// set toolbar color
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);// display title

        // The intent was just created and carries only the share-item and title extras, so this
        // check always passes and a session entry with a null binder is added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) IntentHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);

        String shareStateKey = "androidx.browser.customtabs.extra.SHARE_STATE";
        int shareState = 1;

        String urlToLoad = urlString;
        Bundle extras = ActivityUtils.putBooleanExtraAsBundle(intent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        if (colorInt != null) extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
        Uri uri = AdHelpers.buildUriWithExtras(intent, extras, shareStateKey, shareState, urlToLoad);

        String packageName = CustomTabsHelper.getCustomTabsPackage(activity);

        // Fallback path: the Custom Tabs intent and its Uri are dropped, and only the raw
        // urlString is opened.
        if (packageName == null)
        {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            intent2.setPackage("com.android.chrome");
            try
            {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ex)
            {
                // Clearing the package lets the system choose any activity for the URL; if none
                // exists, this second startActivity throws ActivityNotFoundException out of
                // onClick.
                intent2.setPackage(null);
                activity.startActivity(intent2);
            }
        } else
        {
            intent.setPackage(packageName);
            // The page reaches the tab only through the Uri built from the extras, not through
            // urlToLoad directly.
            intent.setData(uri);
            activity.startActivity(intent, null);
        }
    }
}
