/*
 * Long-press handler that asks the launcher to pin a home-screen shortcut for one of five
 * activities, chosen by the action code given at construction. Each case runs the same steps:
 * check pin support, build a ShortcutInfoCompat with its own id, label, launch intent and mipmap
 * icon, send the pin request, then show a toast. Cases 0 to 3 are explicit and any other action
 * value falls to the last target. Every path returns true, so the long press is always consumed
 * and no ordinary click follows from it.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.Olx;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class GameShortcutLongClickListener implements View.OnLongClickListener {

    /**
     * Selects the shortcut target: 0, 1, 2 and 3 reach the explicit cases, and any other value,
     * including a negative one, uses the default case.
     */
    public final int action;
    /**
     * Supplies the Activity used as the Context for the support check, the shortcut builder, the
     * icon and the toasts.
     */
    public final HomeFragment host;

    public GameShortcutLongClickListener(HomeFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0: {
                // Pin a home screen shortcut when the launcher supports it
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // The id string identifies the shortcut to the launcher. Each case uses a
                    // different id, so pinning one target does not replace another, while pinning
                    // the same target again reuses its id.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#61");
                    // 32768 is the value of Intent.FLAG_ACTIVITY_CLEAR_TASK. It is added to the
                    // explicit MAIN intent that the launcher fires when the pinned icon is tapped.
                    builder.setIntent(new Intent(host.activity, Arata.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Arata");
                    // createWithResource keeps a resource reference rather than a bitmap, so the
                    // launcher loads the icon itself.
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.arata);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    // The callback argument is null, so no result comes back here. The request
                    // only asks the launcher, which may show its own confirmation, and the toast
                    // below follows at once without waiting for it.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Arata Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached when the launcher reports it cannot pin shortcuts. Nothing else is
                    // attempted and the method still returns true.
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as case 0, with its own target activity, shortcut id, label and icon.
            case 1: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#68");
                    builder.setIntent(new Intent(host.activity, Olx.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Olx");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.olx);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Olx Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as case 0, with its own target activity, shortcut id, label and icon.
            case 2: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#16");
                    builder.setIntent(new Intent(host.activity, Coolwink.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("CoolWink");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.coolwink);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "CoolWink Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as case 0, with its own target activity, shortcut id, label and icon.
            case 3: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#23");
                    builder.setIntent(new Intent(host.activity, FabHotel.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Fab Hotel");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.fabhotel);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Fab Hotel Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Any action value other than 0 to 3 ends here, so an unexpected code still pins this
            // last target rather than doing nothing.
            default: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#45");
                    builder.setIntent(new Intent(host.activity, Inshorts.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Inshorts");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.inshorts);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Inshorts Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
