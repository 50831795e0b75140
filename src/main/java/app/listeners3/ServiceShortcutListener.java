/*
 * Pins a home screen shortcut to one of five in-app service screens when its tile receives a long
 * press. The kind set at construction fixes the shortcut id, target activity, label and mipmap
 * icon. Each branch asks ShortcutManagerCompat whether pin requests are supported. If they are, it
 * builds and requests the shortcut and then toasts a created message; otherwise it toasts that the
 * device cannot do it. All calls use the host fragment's activity as their context.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.Quikr;
import com.mjm.earnmoney.smartearn.R;

// Long click asks the launcher to pin a home screen shortcut for the chosen service
public final class ServiceShortcutListener implements View.OnLongClickListener {

    /**
     * Values 0 to 3 have dedicated cases; everything else, including 4 or a negative number,
     * reaches the default case.
     */
    public final int kind;
    public final HomeFragment host;

    public ServiceShortcutListener(HomeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * The result is true on every path, so the long press is always consumed and no click follows
     * it.
     */
    public final boolean onLongClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment host = this.host;
                // If the launcher refuses pin requests, the else toast is the only effect and
                // nothing is built.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // The id string identifies the shortcut to the launcher; the five cases here
                    // each use a distinct value, so one service's shortcut does not stand in for
                    // another.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#62");
                    // An action is mandatory for shortcut intents, which is why MAIN is set; the
                    // clear-task flag is attached as in every branch.
                    Intent intent = new Intent(host.activity, MxPlayer.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("MxPlayer");
                    // Icon resource for this service; it is wrapped as an IconCompat so the compat
                    // builder can accept it.
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.mx);
                    builder.setIcon(icon);
                    // The builder throws if the label or intent is missing, which is why they are
                    // set before build().
                    ShortcutInfoCompat instance = builder.build();
                    // No callback is passed, so the app never learns whether the pin went through;
                    // the toast is shown unconditionally right after the request.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "MxPlayer Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 1: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Same steps as case 0 for the second service, with its own id, activity,
                    // label and icon.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#69");
                    Intent intent = new Intent(host.activity, Quikr.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("Quikr");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.quikr);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "Quikr Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 2: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Third service: only the id, activity, label and icon resource change.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#17");
                    Intent intent = new Intent(host.activity, ClearTrip.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("ClearTrip");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.cleartrip);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "ClearTrip Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 3: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Fourth service, following the identical sequence.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#24");
                    Intent intent = new Intent(host.activity, Oyo.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("Oyo");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.oyos);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "Oyo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
            default: {
                HomeFragment host = this.host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // Default case, which covers kind 4 and any unmatched value.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#46");
                    Intent intent = new Intent(host.activity, Dailhunt.class).setAction("android.intent.action.MAIN").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(intent);
                    builder.setShortLabel("Daily Hunt");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.dailyhunt);
                    builder.setIcon(icon);
                    ShortcutInfoCompat instance = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, instance, null);
                    Toast.makeText(host.activity, "Daily Hunt Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
