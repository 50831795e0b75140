/*
 * Long-click handler that asks the launcher to pin a home-screen shortcut to one of five
 * activities, chosen by the index given at construction. Indexes 0 to 3 each have a branch, and
 * any other value uses the default one. Each branch first checks
 * ShortcutManagerCompat.isRequestPinShortcutSupported, and when that is false it only shows a
 * toast. Otherwise it builds a launch Intent, wraps it in a ShortcutInfoCompat with a fixed id,
 * short label and mipmap icon, requests the pin, and shows a toast. Every path returns true, so
 * the long click is always reported as handled.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.ZEE5;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class MoreShortcutLongClickListener implements View.OnLongClickListener {
    /**
     * Fixed at construction. Only 0 to 3 have their own branch.
     */
    public final int index;
    public final HomeFragment host;

    public MoreShortcutLongClickListener(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (index) {
            case 0:
                // Without launcher support, requestPinShortcut is never reached and the user sees
                // only the toast.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, MamaEarth.class);
                    // The platform shortcut builder rejects an Intent with no action, so
                    // ACTION_MAIN is set before the Intent goes into the builder.
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Each branch uses its own fixed shortcut id. Long-pressing the same entry
                    // again sends the same id.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#57");
                    builder.setIntent(i);
                    builder.setShortLabel("MamaEarth");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.mamaearth);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    // With null as the third argument, no callback is registered for the pin
                    // result. The toast below appears as soon as the request is made, before any
                    // answer from the launcher.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "MamaEarth Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Same steps as case 0, with its own target activity, id, label and icon.
            case 1:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, ZEE5.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#64");
                    builder.setIntent(i);
                    builder.setShortLabel("ZEE5");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zee);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "ZEE5 Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Same steps again, with its own id, label and icon resource.
            case 2:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, NykaaFashion.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#12");
                    builder.setIntent(i);
                    builder.setShortLabel("Nykaa Fashion");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.nykaafashionsssss);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Nykaa Fashion Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            // Same steps again, with its own id, label and icon resource.
            case 3:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Goibibo.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#19");
                    builder.setIntent(i);
                    builder.setShortLabel("Goibibo");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.gt);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Goibibo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Reached for index 4 and for every other value, negatives included.
            default:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Cricbuzz.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#41");
                    builder.setIntent(i);
                    builder.setShortLabel("Cricbuzz");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.cricbuzzs);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Cricbuzz Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
        }
    }
}
