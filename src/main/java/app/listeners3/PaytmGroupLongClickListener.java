/*
 * Handles long presses on five home tiles by asking the launcher to pin a shortcut to each tile's
 * activity. The kind given at construction chooses one of five fixed setups, each with a distinct
 * shortcut id, label, mipmap icon and target class. The host fragment's activity field is the
 * Context for every call. Each branch checks pin support, shows a toast either way, and the press
 * is then reported as consumed.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.Activities.Voot;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


// Long-click on a home tile pins a launcher shortcut to the matching activity; kind selects the tile.
public final class PaytmGroupLongClickListener implements View.OnLongClickListener {
    /**
     * Its activity field is read when the press happens, not when the listener is built, and is
     * the Context for every call in onLongClick.
     */
    public final HomeFragment host;
    /**
     * 0 to 3 map to the first four branches. Any other value, negative or large, maps to the final
     * branch.
     */
    public final int kind;

    public PaytmGroupLongClickListener(final HomeFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(final View v) {
        // Only the id, label, icon and target class change between branches. The steps are the
        // same in each: support check, build, pin request, toast.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = host;
                // If pin requests are unsupported, no shortcut is built and the fallback toast is
                // the only effect.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    // "#49" is the id the system uses for this shortcut, and sharing it with
                    // another tile would make both refer to one shortcut. No id repeats across the
                    // three long-click listeners.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#49");
                    // ACTION_MAIN is set because the platform refuses shortcut intents with no
                    // action. CLEAR_TASK asks that any existing task for the activity be cleared
                    // when the shortcut starts it.
                    builder.setIntent(new Intent(homeFragment.activity, Paytm.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // The short label is the text the launcher places under the pinned icon.
                    builder.setShortLabel("Paytm");
                    // The mipmap resource is resolved through the host activity's resources.
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.paytm));
                    ShortcutInfoCompat shortcut = builder.build();
                    // The null callback gives no report of whether the user accepted, so the toast
                    // below appears right after the request regardless of the result.
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Paytm Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    // Appears when the support check fails, for example on a launcher that refuses
                    // pin requests.
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 1 uses id "#71" and the same steps with its own label, icon and target.
            case 1: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#71");
                    builder.setIntent(new Intent(homeFragment.activity, UrbanClab.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Urban Clab");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.urbanclab));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Urban Clab Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 2 uses id "#78".
            case 2: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#78");
                    builder.setIntent(new Intent(homeFragment.activity, Voot.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Voot");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.voots));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Voot Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 3 uses id "#26".
            case 3: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#26");
                    builder.setIntent(new Intent(homeFragment.activity, Agoda.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Agoda");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.agoda));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Agoda Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Any kind outside 0 to 3 ends here, with id "#33".
            default: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#33");
                    builder.setIntent(new Intent(homeFragment.activity, Swiggy.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Swiggy");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.swiggy));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Swiggy Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        // Returning true consumes the press, so the view does not also deliver a normal click on
        // release.
        return true;
    }
}
