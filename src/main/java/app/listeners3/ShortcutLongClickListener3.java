/*
 * Long-click handler that asks the launcher to pin a home-screen shortcut to one of six
 * activities, chosen by the index given at construction. Indexes 0 to 4 each have a branch, and
 * any other value uses the default. Each branch first checks
 * ShortcutManagerCompat.isRequestPinShortcutSupported, and when that is false it only shows a
 * toast. Otherwise it builds a launch Intent and wraps it in a ShortcutInfoCompat with a fixed id,
 * short label and mipmap icon. It then requests the pin and shows a confirmation toast. Every path
 * returns true, so the long click is always consumed and never passed on.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.Activities.Ajio;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class ShortcutLongClickListener3 implements View.OnLongClickListener {
    /**
     * Fixed at construction. Values 0 to 4 have their own branch, and everything else takes the
     * default.
     */
    public final int index;
    public final HomeFragment host;

    public ShortcutLongClickListener3(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (index) {
            case 0:
                // When pinning is unsupported, the branch stops after the toast without building
                // any shortcut.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, AmazonPay.class);
                    // ACTION_MAIN is required because the platform shortcut builder rejects an
                    // Intent without an action.
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The id string is fixed per branch, so each target always maps to the same
                    // shortcut id whenever it is requested.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#51");
                    builder.setIntent(i);
                    builder.setShortLabel("Amazon Pay");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.amazonpays);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    // The null callback means no result comes back from the launcher. The toast
                    // that follows is shown right after the request, whatever the user later
                    // chooses.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Amazon Pay Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            // Same sequence as case 0, only the target class, id, label and icon differ.
            case 1:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Beardo.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#58");
                    builder.setIntent(i);
                    builder.setShortLabel("Beardo");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.beardos);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Beardo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            // Same sequence, with its own id, label and icon.
            case 2:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Ajio.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#5");
                    builder.setIntent(i);
                    builder.setShortLabel("Ajio");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.ajios);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Ajio Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Same sequence, with its own id, label and icon.
            case 3:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Snapdeal.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#6");
                    builder.setIntent(i);
                    builder.setShortLabel("Snapdeal");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.snapdeals);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Snapdeal Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Same sequence, with its own id, label and icon.
            case 4:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Zivame.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#13");
                    builder.setIntent(i);
                    builder.setShortLabel("Zivame");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zivame);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Zivame Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            // Reached for index 5 and any other value, including negatives.
            default:
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, McDonalds.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#35");
                    builder.setIntent(i);
                    builder.setShortLabel("McDonalds");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.mcdonalds);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "McDonalds Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }


        }
    }
}
