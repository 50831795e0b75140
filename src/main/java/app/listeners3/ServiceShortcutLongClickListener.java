/*
 * Pins a home-screen shortcut for one of five activities when a view is long-pressed, choosing the
 * activity by the position given at construction. Each branch first asks ShortcutManagerCompat
 * whether the launcher accepts pin requests for the host fragment's activity. It then builds a
 * ShortcutInfoCompat with a fixed id, a MAIN-action intent, a short label and a mipmap icon,
 * requests the pin and shows a confirmation toast. When pinning is unsupported it only shows a
 * toast. The five branches differ only in id, target class, label and icon.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.MedLife;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;


public final class ServiceShortcutLongClickListener implements View.OnLongClickListener {
    public final HomeFragment host;
    public final int position;

    public ServiceShortcutLongClickListener(HomeFragment homeFragment, int i) {
        this.position = i;
        this.host = homeFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.position;
        // Positions 0 to 3 each have their own branch. Position 4 and every other value, negative
        // ones included, fall to the final else.
        if (i == 0) {
            HomeFragment homeFragment = this.host;
            // The support check runs before anything is built, so no shortcut info is created on
            // launchers that cannot pin.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                // Each branch passes its own fixed id string, so the five targets never share a
                // shortcut id.
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#55");
                // The MAIN action and FLAG_ACTIVITY_CLEAR_TASK are the same in all five branches.
                // Only the target activity class changes.
                builder.setIntent(new Intent(homeFragment.activity, MedLife.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder.setShortLabel("MedLife");
                builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.medlife));
                ShortcutInfoCompat shortcut = builder.build();
                // The result callback is null, so nothing is reported back when the user accepts
                // or declines the pin prompt.
                ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                // The toast follows the request at once, because requestPinShortcut does not wait
                // for the user's answer.
                Toast.makeText(homeFragment.activity, "MedLife Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                // On unsupported launchers this toast is the only effect, and nothing is kept for
                // a later attempt.
                Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 1) {
            HomeFragment homeFragment2 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment2.activity)) {
                ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(homeFragment2.activity, "#77");
                builder2.setIntent(new Intent(homeFragment2.activity, Cred.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder2.setShortLabel("Cred");
                builder2.setIcon(IconCompat.createWithResource(homeFragment2.activity, R.mipmap.credlogo));
                ShortcutInfoCompat shortcut2 = builder2.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment2.activity, shortcut2, null);
                Toast.makeText(homeFragment2.activity, "Cred Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment2.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 2) {
            HomeFragment homeFragment3 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment3.activity)) {
                ShortcutInfoCompat.Builder builder3 = new ShortcutInfoCompat.Builder(homeFragment3.activity, "#10");
                builder3.setIntent(new Intent(homeFragment3.activity, FirstCry.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder3.setShortLabel("FirstCry");
                builder3.setIcon(IconCompat.createWithResource(homeFragment3.activity, R.mipmap.firstcrys));
                ShortcutInfoCompat shortcut3 = builder3.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment3.activity, shortcut3, null);
                Toast.makeText(homeFragment3.activity, "FirstCry Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment3.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 3) {
            HomeFragment homeFragment4 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment4.activity)) {
                ShortcutInfoCompat.Builder builder4 = new ShortcutInfoCompat.Builder(homeFragment4.activity, "#32");
                builder4.setIntent(new Intent(homeFragment4.activity, Ixigo.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder4.setShortLabel("Ixigo");
                builder4.setIcon(IconCompat.createWithResource(homeFragment4.activity, R.mipmap.ixigoss));
                ShortcutInfoCompat shortcut4 = builder4.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment4.activity, shortcut4, null);
                Toast.makeText(homeFragment4.activity, "Ixigo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment4.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        } else {
            HomeFragment homeFragment5 = this.host;
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment5.activity)) {
                ShortcutInfoCompat.Builder builder5 = new ShortcutInfoCompat.Builder(homeFragment5.activity, "#39");
                builder5.setIntent(new Intent(homeFragment5.activity, FoodTrack.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder5.setShortLabel("Food Track");
                builder5.setIcon(IconCompat.createWithResource(homeFragment5.activity, R.mipmap.foodtrack));
                ShortcutInfoCompat shortcut5 = builder5.build();
                ShortcutManagerCompat.requestPinShortcut(homeFragment5.activity, shortcut5, null);
                Toast.makeText(homeFragment5.activity, "Food Track Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(homeFragment5.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true consumes the long press, so the view does not also dispatch a click for
        // it.
        return true;
    }
}
