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
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.context)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.context, "#67");
                    builder.setIntent(new Intent(host.context, Youtube.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Sony Liv");
                    IconCompat icon = IconCompat.createWithResource(host.context, R.mipmap.sonylive);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.context, shortcut, null);
                    Toast.makeText(host.context, "Sony Liv Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 1: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.context)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.context, "#74");
                    builder.setIntent(new Intent(host.context, SarkariResult.class).setAction("android.intent.action.MAIN")
                            .addFlags(32768));
                    builder.setShortLabel("Sarkari Result");
                    IconCompat icon = IconCompat.createWithResource(host.context, R.mipmap.sarkariresult);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.context, shortcut, null);
                    Toast.makeText(host.context, "Sarkari Result Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 2: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.context)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.context, "#22");
                    builder.setIntent(new Intent(host.context, Booking.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Booking");
                    IconCompat icon = IconCompat.createWithResource(host.context, R.mipmap.bookings);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.context, shortcut, null);
                    Toast.makeText(host.context, "Booking Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.context)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(host.context, "#29");
                    builder.setIntent(new Intent(host.context, Redbus.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Redbus");
                    IconCompat icon = IconCompat.createWithResource(host.context, R.mipmap.redbusss);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.context, shortcut, null);
                    Toast.makeText(host.context, "Redbus Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
