/*
 * Opens a web link when tapped, chosen by type. Type 0 belongs to the CollectReward screen. It
 * builds a Custom Tabs view intent with an opaque toolbar colour, a visible page title and sharing
 * turned on, and launches it through the provider package that CustomTabsHelper reports. If there
 * is none, it tries Chrome and then any browser. Unlike EarnsClickListener, it reports no click to
 * the server first. Any other type hands the tap to EarnsFragment.openBanner2LinkB.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import app.core.CustomTabsHelper;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class LinkClickListener implements View.OnClickListener {

    /**
     * 0 means the target is a CollectReward; any other value means it is an EarnsFragment.
     */
    public final int type;
    public final Object target;
    public final String url;

    public LinkClickListener(final Object target, final String url, final int type) {
        this.type = type;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final CollectReward activity1 = (CollectReward) target;
                final String val$link = url;
                final int ZERO = CollectReward.DEFAULT_STATE;

                // A null target throws NullPointerException before any intent is built.
                Objects.requireNonNull(activity1);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra(CustomTabsIntent.EXTRA_DEFAULT_SHARE_MENU_ITEM, true);
                // Setting the top byte to 0xFF makes the colour fully opaque; the boxed value is
                // never null, so the toolbar colour below is always applied.
                Integer colors = activity1.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;
                intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
                // A newly created intent never has a session extra, so this always adds the null
                // session binder that marks a Custom Tabs launch without a connection.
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
                // The URL is parsed once here for the tab intent; the fallback path parses it
                // again for its own intent.
                Uri uri = Uri.parse(val$link);

                    String packageNameV14 = CustomTabsHelper.getCustomTabsPackage(activity1);
                    // With no provider, Chrome is tried explicitly. If Chrome is missing, the
                    // package is cleared so any ACTION_VIEW handler can open the link. If none
                    // exists, that second launch throws.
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
                        intent.setPackage(packageNameV14);
                        intent.setData(uri);
                        // The URL is attached only on this path, together with the provider
                        // package; the null bundle means no extra start options.
                        activity1.startActivity(intent, null);
                    }
                    return;

            default:
                // The url field is passed through unchanged, together with the tapped view.
                EarnsFragment.openBanner2LinkB((EarnsFragment) target, url, view);
                break;
        }
    }
}
