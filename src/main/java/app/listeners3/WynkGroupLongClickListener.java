/*
 * Handles long presses on five home tiles by requesting a pinned launcher shortcut to each tile's
 * activity. A kind fixed at construction selects one of five hard-coded setups, each with a
 * shortcut id, label, mipmap icon and target class. All calls use the host fragment's activity
 * field as their Context. Every branch checks pin support first, shows a toast on both outcomes,
 * and the method always reports the press as handled.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Activities.Yatra;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


// Long-click on a home tile pins a launcher shortcut to the matching activity; kind selects the tile.
public final class WynkGroupLongClickListener implements View.OnLongClickListener {
    /**
     * The host's activity is read during each press rather than at construction, and supplies the
     * Context for the check, intent, icon, request and toasts.
     */
    public final HomeFragment host;
    /**
     * Values 0 through 3 select the first four branches. Every other int, negatives included,
     * selects the final branch.
     */
    public final int kind;

    public WynkGroupLongClickListener(final HomeFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(final View v) {
        // The branches share one flow (support check, build, pin request, toast) and vary only in
        // id, label, icon and target class.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = host;
                // Without launcher support for pin requests, no shortcut is built and only the
                // fallback toast is shown.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    // The system identifies this shortcut by "#66", and a reused id would make two
                    // tiles refer to one shortcut. The ids across the three long-click listeners
                    // are all distinct.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#66");
                    // Shortcut intents must carry an action or the platform rejects them, hence
                    // ACTION_MAIN. CLEAR_TASK asks that any task tied to the activity be cleared
                    // before launch.
                    builder.setIntent(new Intent(homeFragment.activity, Wynk.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // The launcher displays this short label beneath the pinned icon.
                    builder.setShortLabel("Wynk");
                    // The mipmap icon is resolved through the host activity's resources.
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.wynks));
                    ShortcutInfoCompat shortcut = builder.build();
                    // Passing null leaves the app with no notice of whether the user accepted, so
                    // the toast that follows appears as soon as the request is made.
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Wynk Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown when the check reports no support for pin requests.
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 1 uses id "#73" with its own label, icon and activity.
            case 1: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#73");
                    builder.setIntent(new Intent(homeFragment.activity, JustDial.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Just Dial");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.jdlogo));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Just Dial Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 2 uses id "#21".
            case 2: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#21");
                    builder.setIntent(new Intent(homeFragment.activity, Yatra.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Yatra");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.yatras));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Yatra Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 3 uses id "#28".
            case 3: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#28");
                    builder.setIntent(new Intent(homeFragment.activity, SastiTicket.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("SastiTicket");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.sastiticket));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "SastiTicket Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Taken for every kind other than 0 to 3, with id "#2".
            default: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#2");
                    builder.setIntent(new Intent(homeFragment.activity, Flipkart.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Flipkart");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.flipkarts));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Flipkart Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        // True marks the long press as consumed, so no ordinary click follows when the finger
        // lifts.
        return true;
    }
}
