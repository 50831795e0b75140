/*
 * Long-press handler that requests a pinned home-screen shortcut for one of four activities,
 * picked by the action code fixed at construction. Each case checks launcher support, builds a
 * ShortcutInfoCompat with its own id, label, explicit MAIN intent and mipmap icon, then sends the
 * pin request and shows a toast. Launchers without pin support only get a toast. Codes 0 to 2 are
 * explicit, any other value uses the last target, and every path returns true to consume the long
 * press.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.Youtube;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ShortcutLongClickListener5 implements View.OnLongClickListener {

    /**
     * 0, 1 and 2 choose the explicit cases, and every other value, including a negative one,
     * reaches the default target.
     */
    public final int action;
    public final HomeFragment host;

    public ShortcutLongClickListener5(HomeFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0: {
                // Pin a home screen shortcut when the launcher supports it
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    // The shortcut ids differ per case and from those in
                    // GameShortcutLongClickListener, so pinned shortcuts for different targets
                    // stay separate.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#67");
                    // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK. The launcher shows the label and
                    // icon set below, while this intent decides which activity opens.
                    builder.setIntent(new Intent(host.activity, Youtube.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Sony Liv");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.sonylive);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    // With a null callback no confirmation returns here, so the toast below is
                    // shown as soon as the request is sent.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Sony Liv Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached when the launcher cannot pin shortcuts. The long press is still
                    // consumed.
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as case 0, with its own target activity, id, label and icon.
            case 1: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#74");
                    builder.setIntent(new Intent(host.activity, SarkariResult.class).setAction("android.intent.action.MAIN")
                            .addFlags(32768));
                    builder.setShortLabel("Sarkari Result");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.sarkariresult);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Sarkari Result Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as case 0, with its own target activity, id, label and icon.
            case 2: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#22");
                    builder.setIntent(new Intent(host.activity, Booking.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Booking");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.bookings);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Booking Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Any action other than 0 to 2 lands here and pins this target.
            default: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.activity, "#29");
                    builder.setIntent(new Intent(host.activity, Redbus.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Redbus");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.redbusss);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Redbus Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
