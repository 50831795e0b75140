/*
 * Pins a home-screen shortcut for one of five activities on a long press, picking the target by
 * the position stored at construction. Each branch checks through ShortcutManagerCompat that the
 * launcher accepts pin requests for the host fragment's activity. It then builds a
 * ShortcutInfoCompat from a fixed id, a MAIN-action intent, a short label and a mipmap icon,
 * requests the pin and toasts a confirmation. If pinning is unsupported, a toast is the only
 * result. Branches differ only in id, activity class, label and icon.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.MG;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class ShoppingShortcutLongClickListener implements View.OnLongClickListener {
    public final HomeFragment host;
    public final int position;

    public ShoppingShortcutLongClickListener(HomeFragment homeFragment, int i) {
        this.position = i;
        this.host = homeFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.position;
        // Positions 0, 1, 2 and 3 select their own branches. 4 and any other value, such as -1 or
        // 9, reach the final else.
        if (i == 0) {
            HomeFragment homeFragment = this.host;
            // Asking first means the builder is never created when the launcher refuses pin
            // requests.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                // Each of the five branches uses its own fixed id string, so no two targets
                // collide on a shortcut id.
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#54");
                // Every branch opens its activity with the MAIN action and
                // FLAG_ACTIVITY_CLEAR_TASK. Only the class differs.
                builder.setIntent(new Intent(homeFragment.activity, MG.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder.setShortLabel("1MG");
                builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.amg));
                ShortcutInfoCompat shortcut = builder.build();
                // With a null callback, no result is delivered when the user confirms or rejects
                // the pin.
                ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                // The toast is shown right after the request is made, because requestPinShortcut
                // does not block for the user's choice.
                Toast.makeText(homeFragment.activity, "1MG Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                // When pinning is unsupported, this toast is all that happens, and nothing is
                // retried later.
                Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 1) {
            HomeFragment homeFragment2 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment2.activity)) {
                ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(homeFragment2.activity, "#76");
                builder2.setIntent(new Intent(homeFragment2.activity, Jio.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder2.setShortLabel("Jio");
                builder2.setIcon(IconCompat.createWithResource(homeFragment2.activity, R.mipmap.jio));
                ShortcutInfoCompat shortcut2 = builder2.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment2.activity, shortcut2, null);
                Toast.makeText(homeFragment2.activity, "Jio Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment2.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 2) {
            HomeFragment homeFragment3 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment3.activity)) {
                ShortcutInfoCompat.Builder builder3 = new ShortcutInfoCompat.Builder(homeFragment3.activity, "#9");
                builder3.setIntent(new Intent(homeFragment3.activity, Lenskart.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder3.setShortLabel("Lenskart");
                builder3.setIcon(IconCompat.createWithResource(homeFragment3.activity, R.mipmap.lenskart));
                ShortcutInfoCompat shortcut3 = builder3.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment3.activity, shortcut3, null);
                Toast.makeText(homeFragment3.activity, "Lenskart Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment3.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 3) {
            HomeFragment homeFragment4 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment4.activity)) {
                ShortcutInfoCompat.Builder builder4 = new ShortcutInfoCompat.Builder(homeFragment4.activity, "#31");
                builder4.setIntent(new Intent(homeFragment4.activity, Confirmtkt.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder4.setShortLabel("Confirmtkt");
                builder4.setIcon(IconCompat.createWithResource(homeFragment4.activity, R.mipmap.confirmtkt));
                ShortcutInfoCompat shortcut4 = builder4.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment4.activity, shortcut4, null);
                Toast.makeText(homeFragment4.activity, "Confirmtkt Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment4.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else {
            HomeFragment homeFragment5 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment5.activity)) {
                ShortcutInfoCompat.Builder builder5 = new ShortcutInfoCompat.Builder(homeFragment5.activity, "#38");
                builder5.setIntent(new Intent(homeFragment5.activity, Groffer.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder5.setShortLabel("Groffer");
                builder5.setIcon(IconCompat.createWithResource(homeFragment5.activity, R.mipmap.groffer));
                ShortcutInfoCompat shortcut5 = builder5.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment5.activity, shortcut5, null);
                Toast.makeText(homeFragment5.activity, "Groffer Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment5.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true marks the long press as consumed, so no click is dispatched for the same
        // gesture.
        return true;
    }
}
