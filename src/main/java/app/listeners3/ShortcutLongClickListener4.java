/*
 * Handles a long press by asking the launcher to pin a home-screen shortcut to one of three
 * activities, picked by the action code. Each branch first calls
 * ShortcutManagerCompat.isRequestPinShortcutSupported. If pinning is supported, it builds a
 * ShortcutInfoCompat with a fixed id, a MAIN intent to the target activity, a short label and a
 * mipmap icon, requests the pin and shows a toast. Otherwise it only shows a not-supported toast.
 * Every path returns true.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class ShortcutLongClickListener4 implements View.OnLongClickListener {
    /**
     * Codes 0 and 1 have their own branches, and every other value uses the default branch.
     */
    public final int action;
    public final HomeFragment host;

    public ShortcutLongClickListener4(HomeFragment homeFragment, int action) {
        this.action = action;
        this.host = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
            HomeFragment altBalajiHost = this.host;
            Context altBalajiContext = altBalajiHost.activity;
            // A true result from ShortcutManagerCompat.isRequestPinShortcutSupported leads to building and handing over the shortcut. A false
            // result only shows the unsupported-device toast.
            boolean altBalajiSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(altBalajiContext);
            if (altBalajiSupported) {
                // Each branch passes a different id string to the builder, which keeps the three
                // shortcuts apart.
                ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(altBalajiHost.activity, "#65");
                Context activity = altBalajiHost.activity;
                Intent intent = new Intent(activity, AltBalaji.class);
                // Shortcut intents must carry an action, so MAIN is set before the intent goes to
                // the builder.
                Intent mainIntent = intent.setAction("android.intent.action.MAIN");
                // addFlags returns the same Intent, so mainIntent, launchIntent and intent all
                // refer to one object.
                Intent launchIntent = mainIntent.addFlags(32768);
                shortcutBuilder.setIntent(launchIntent);
                shortcutBuilder.setShortLabel("AltBalaji");
                Context iconContext = altBalajiHost.activity;
                // The icon is taken from a mipmap in the activity's own package.
                IconCompat icon = IconCompat.createWithResource(iconContext, R.mipmap.altbalaji);
                shortcutBuilder.setIcon(icon);
                ShortcutInfoCompat shortcut = shortcutBuilder.build();
                Context pinContext = altBalajiHost.activity;
                // The null third argument means no IntentSender is registered, so the app gets no
                // callback when the user confirms or rejects the pin.
                ShortcutManagerCompat.requestPinShortcut(pinContext, shortcut, null);
                // The success toast follows ShortcutManagerCompat.requestPinShortcut unconditionally. Nothing here checks its
                // outcome.
                Context toastContext = altBalajiHost.activity;
                String message = "AltBalaji Shortcut Icon Created on the Home Screen";
                Toast toast = Toast.makeText(toastContext, message, Toast.LENGTH_SHORT);
                toast.show();
            } else {

                // When pinning is unsupported, no shortcut is built; only the toast is shown.
                Context activity = altBalajiHost.activity;
                String message = "Launcher icon support does not support on this Device OS";
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.show();
            }

            // Returning true marks the long press as consumed, so it does not also count as a
            // normal click.
            return true;

            case 1:
            HomeFragment makeMyTripHost = this.host;
            Context makeMyTripContext = makeMyTripHost.activity;
            boolean makeMyTripSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(makeMyTripContext);
            if (makeMyTripSupported) {
                // Follows the same steps as case 0, with its own id, target activity, label and
                // icon.
                ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(makeMyTripHost.activity, "#20");
                Context activity = makeMyTripHost.activity;
                Intent intent = new Intent(activity, MakeMyTrip.class);
                Intent mainIntent = intent.setAction("android.intent.action.MAIN");
                Intent launchIntent = mainIntent.addFlags(32768);
                shortcutBuilder.setIntent(launchIntent);
                shortcutBuilder.setShortLabel("MakeMyTrip");
                Context iconContext = makeMyTripHost.activity;
                IconCompat icon = IconCompat.createWithResource(iconContext, R.mipmap.makemytrip);
                shortcutBuilder.setIcon(icon);
                ShortcutInfoCompat shortcut = shortcutBuilder.build();
                Context pinContext = makeMyTripHost.activity;
                ShortcutManagerCompat.requestPinShortcut(pinContext, shortcut, null);
                Context toastContext = makeMyTripHost.activity;
                CharSequence message = "MakeMyTrip Shortcut Icon Created on the Home Screen";
                Toast toast = Toast.makeText(toastContext, message, Toast.LENGTH_SHORT);
                toast.show();
            } else {

                Context activity = makeMyTripHost.activity;
                String message = "Launcher icon support does not support on this Device OS";
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.show();
            }

            return true;

            default:
            // The default branch covers every code except 0 and 1, using the same steps with its
            // own id, target, label and icon.
            HomeFragment flashScoreHost = this.host;
            Context flashScoreContext = flashScoreHost.activity;
            boolean flashScoreSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(flashScoreContext);
            if (flashScoreSupported) {
                ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(flashScoreHost.activity, "#42");
                Context activity = flashScoreHost.activity;
                Intent intent = new Intent(activity, FlashScore.class);
                Intent mainIntent = intent.setAction("android.intent.action.MAIN");
                Intent launchIntent = mainIntent.addFlags(32768);
                shortcutBuilder.setIntent(launchIntent);
                shortcutBuilder.setShortLabel("FlashScore");
                Context iconContext = flashScoreHost.activity;
                IconCompat icon = IconCompat.createWithResource(iconContext, R.mipmap.flashscores);
                shortcutBuilder.setIcon(icon);
                ShortcutInfoCompat shortcut = shortcutBuilder.build();
                Context pinContext = flashScoreHost.activity;
                ShortcutManagerCompat.requestPinShortcut(pinContext, shortcut, null);
                Context toastContext = flashScoreHost.activity;
                String message = "FlashScore Shortcut Icon Created on the Home Screen";
                Toast toast = Toast.makeText(toastContext, message, Toast.LENGTH_SHORT);
                toast.show();
            } else {

                Context activity = flashScoreHost.activity;
                String message = "Launcher icon support does not support on this Device OS";
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.show();
            }

            // The return value is true on both the supported and unsupported paths.
            return true;
        }
    }
}
