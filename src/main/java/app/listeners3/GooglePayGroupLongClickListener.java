/*
 * Handles long presses on five home tiles by asking the launcher to pin a shortcut that opens the
 * tile's activity. The kind set at construction picks one of five fixed setups, each with its own
 * shortcut id, label, mipmap icon and target activity class. The host fragment's activity field is
 * the Context for every call. Each branch checks whether pin requests are supported and shows a
 * toast in either case, and the press is then reported as consumed.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Ullu;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


// Long-click on a home tile pins a launcher shortcut to the matching activity; kind selects the tile.
public final class GooglePayGroupLongClickListener implements View.OnLongClickListener {
    /**
     * Its activity field is read at press time, not at construction, and serves as Context for the
     * support check, intent, icon, pin request and toasts.
     */
    public final HomeFragment host;
    /**
     * Values 0 to 3 pick the first four branches. Any other value, negative or large, selects the
     * final branch.
     */
    public final int kind;

    public GooglePayGroupLongClickListener(final HomeFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(final View v) {
        // The branches differ only in shortcut id, label, icon and target class. Each runs the
        // same steps: support check, build, pin request, toast.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = host;
                // If the launcher cannot take pin requests, nothing is built and only the fallback
                // toast appears.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    // The id "#50" identifies this shortcut to the system, and a second tile with
                    // the same id would refer to the same shortcut. No id repeats across the three
                    // long-click listeners.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#50");
                    // The platform rejects shortcut intents that have no action, so ACTION_MAIN is
                    // set. CLEAR_TASK asks that any task tied to the activity be cleared before
                    // the shortcut starts it.
                    builder.setIntent(new Intent(homeFragment.activity, GooglePay.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // The launcher shows this short label under the pinned icon.
                    builder.setShortLabel("Google Pay");
                    // The icon is a mipmap resource resolved through the host activity's
                    // resources.
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.googlepay));
                    ShortcutInfoCompat shortcut = builder.build();
                    // With a null callback the app is never told whether the user accepted the
                    // pin, so the toast below follows the request whatever its outcome.
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Google Pay Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown when the support check fails, for example on a launcher that does not
                    // accept pin requests.
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 1 uses id "#72" and follows the same steps with its own label, icon and target
            // activity.
            case 1: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#72");
                    builder.setIntent(new Intent(homeFragment.activity, BookMyShow.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("BookMyShow");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.bookmyshows));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "BookMyShow Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 2 uses id "#79".
            case 2: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#79");
                    builder.setIntent(new Intent(homeFragment.activity, Ullu.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Ullu");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.ullu));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Ullu Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 3 uses id "#27".
            case 3: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#27");
                    builder.setIntent(new Intent(homeFragment.activity, Hotels.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Hotels");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.hotelsssss));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Hotels Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Reached for any kind outside 0 to 3, and uses id "#34".
            default: {
                HomeFragment homeFragment = host;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#34");
                    builder.setIntent(new Intent(homeFragment.activity, Dominos.class)
                            .setAction(Intent.ACTION_MAIN)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    builder.setShortLabel("Dominos");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.dominoslogo));
                    ShortcutInfoCompat shortcut = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Dominos Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        // Returning true consumes the long press, so the view does not also fire its ordinary
        // click when the finger lifts.
        return true;
    }
}
