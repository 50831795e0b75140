/*
 * Builds a pinned home screen shortcut for one of five in-app service screens when its tile is
 * long-pressed. The kind chosen at construction picks the target activity, shortcut id, label and
 * icon. Every branch first checks whether the launcher accepts pin requests. If it does, the
 * branch builds the shortcut, requests the pin and shows a confirmation toast; if not, it shows an
 * unsupported-device toast instead. The host fragment's activity field is the context for all of
 * these calls.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.TataCliq;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Activities.TravelGuru;
import com.mjm.earnmoney.smartearn.R;

// Long click asks the launcher to pin a home screen shortcut for the chosen service
public final class NewsShortcutListener implements View.OnLongClickListener {

    /**
     * 0 through 3 pick their own service; any other value falls to the last, default case.
     */
    public final int kind;
    public final HomeFragment host;

    public NewsShortcutListener(HomeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Returns true from every branch, including the one where pinning is unsupported.
     */
    public final boolean onLongClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment host = this.host;
                // Pinning needs launcher support; when it is absent, only a toast is shown and no
                // shortcut is built.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // The string is the shortcut's id; each case in this listener uses a different
                    // one, so the five shortcuts stay separate entries.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#48");
                    // Shortcut intents must carry an action, hence MAIN; FLAG_ACTIVITY_CLEAR_TASK
                    // is added to every shortcut intent in this listener.
                    Intent intent = new Intent(host.activity, Toi.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("Toi");
                    // The icon is taken from a mipmap resource; the short label set above is the
                    // text the launcher pairs with it.
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.toiss);
                    builder.setIcon(icon);
                    // build() rejects a shortcut that has no short label or intent, so both are
                    // set before this call.
                    ShortcutInfoCompat instance = builder.build();
                    // With a null callback, no IntentSender reports the outcome. The toast below
                    // therefore appears straight after the request, whether or not the pin is
                    // later completed.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "Toi Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                // Returning true marks the long press as consumed, so the view does not also
                // deliver a normal click.
                return true;
            }
            case 1: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Same sequence as case 0, with its own id, target activity, label and icon.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#4");
                    Intent intent = new Intent(host.activity, TataCliq.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("TataCliq");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.tatacliqss);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "TataCliqs Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 2: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Third service: identical steps, differing only in id, activity, label and
                    // icon resource.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#70");
                    Intent intent = new Intent(host.activity, Acre.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("99 Acre");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.acre);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "99 Acre Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 3: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Fourth service, built the same way.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#25");
                    Intent intent = new Intent(host.activity, TravelGuru.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("TravelGuru");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.travelguru);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "TravelGuru Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            default: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Default branch: reached for kind 4 and for any value not matched above, such
                    // as -1 or 9.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#47");
                    Intent intent = new Intent(host.activity, ABP.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("ABP");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.abp);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "abp Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
