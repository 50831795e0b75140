/*
 * Long-click handler that asks the launcher to pin a home-screen shortcut to one of five
 * activities, picked by position. Each branch builds a ShortcutInfoCompat with a fixed id, an
 * ACTION_MAIN intent with FLAG_ACTIVITY_CLEAR_TASK, a short label and a mipmap icon, requests the
 * pin with no callback, then shows a toast. Positions 0 to 3 each choose one target and any other
 * value falls to the default branch. The host fragment's activity is the context for every call,
 * so it must be set before the first long press. Returning true consumes the long press.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class ShortcutLongClickListener2 implements View.OnLongClickListener {

    /**
     * Values 0 to 3 pick a specific target; any other int, negatives included, takes the default
     * branch.
     */
    public final int position;

    /**
     * Only its activity field is read, as the context for the intent, icon, shortcut calls and
     * toasts.
     */
    public final HomeFragment host;

    public ShortcutLongClickListener2(HomeFragment host, int position) {
        this.position = position;
        this.host = host;
    }

    // Pins a home screen shortcut to the page chosen by position
    @Override
    public boolean onLongClick(View v) {
        switch (position) {
            case 0:
                // When the launcher can't pin shortcuts, only the fallback toast is shown.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new
                            ShortcutInfoCompat.Builder(host.activity, "#3");
                    Intent shortcutInfoIntent = new Intent(host.activity, Myntra.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    // CLEAR_TASK clears the target's existing task when the launcher starts the
                    // shortcut in a new task.
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(shortcutInfoIntent);
                    builder.setShortLabel("Myntra");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.myntras);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    // A null callback means no result comes back, so the toast follows the request
                    // at once whatever the user answers in the pin prompt.
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Myntra Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same steps as case 0 with a different id, activity, label and icon.
            case 1:
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new
                            ShortcutInfoCompat.Builder(host.activity, "#60");
                    Intent shortcutInfoIntent = new Intent(host.activity, TheManCompany.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(shortcutInfoIntent);
                    builder.setShortLabel("The Man Company");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.maincompany);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "The Man Company Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same steps as case 0 with a different id, activity, label and icon.
            case 2:
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new
                            ShortcutInfoCompat.Builder(host.activity, "#15");
                    Intent shortcutInfoIntent = new Intent(host.activity, Biba.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(shortcutInfoIntent);
                    builder.setShortLabel("Biba");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.biba);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Biba Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same steps as case 0 with a different id, activity, label and icon.
            case 3:
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new
                            ShortcutInfoCompat.Builder(host.activity, "#37");
                    Intent shortcutInfoIntent = new Intent(host.activity, BigBasket.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(shortcutInfoIntent);
                    builder.setShortLabel("BigBasket");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.bigbasket);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "BigBasket Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            // Reached for any position other than 0 to 3.
            default:
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(host.activity)) {
                    ShortcutInfoCompat.Builder builder = new
                            ShortcutInfoCompat.Builder(host.activity, "#44");
                    Intent shortcutInfoIntent = new Intent(host.activity, ZeeNews.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.setIntent(shortcutInfoIntent);
                    builder.setShortLabel("Zee News");
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zeenews);
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    ShortcutManagerCompat.requestPinShortcut(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Zee News Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
        }
        // True marks the long press as handled on every path, including the unsupported one, so no
        // click follows it.
        return true;
    }
}
