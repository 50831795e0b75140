/*
 * On a long press, asks the launcher to pin a home-screen shortcut for one of six activity
 * screens, chosen by the index fixed at construction. Each case first checks pin support for the
 * HomeFragment's activity. It then builds a ShortcutInfoCompat with a fixed id, label, mipmap icon
 * and a MAIN-action Intent for the target class, requests the pin, and shows a toast naming the
 * shortcut. When pinning is unsupported, only a toast is shown. Every path returns true, so the
 * long press counts as handled.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.Ustraa;
import com.mjm.earnmoney.smartearn.R;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ShortcutLongClickListener implements View.OnLongClickListener {
    public final int index;
    /**
     * Unlike the click listeners in this package, there is no explicit null check here; a null
     * fragment throws NullPointerException at the first activity access.
     */
    public final HomeFragment fragment;

    public ShortcutLongClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // isRequestPinShortcutSupported decides between the two toasts; the outcome of the
                // request itself is never examined.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment.activity)) {
                    // The id "#52" identifies this shortcut to ShortcutManagerCompat; each case
                    // uses its own id (#52, #59, #7, #14, #36, #43), so pins for different screens
                    // never share one.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(homeFragment.activity, "#52");
                    // Flag 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so opening from the shortcut
                    // clears the existing task before FreeCharge starts. The MAIN action is set
                    // because the platform requires a shortcut Intent to carry an action.
                    builder.setIntent(new Intent(homeFragment.activity, FreeCharge.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.setShortLabel("Free Charge");
                    builder.setIcon(IconCompat.createWithResource(homeFragment.activity, R.mipmap.freecharge));
                    ShortcutInfoCompat shortcut = builder.build();
                    // The null callback means no IntentSender is notified when the pin completes;
                    // the toast below appears as soon as the request is made.
                    ShortcutManagerCompat.requestPinShortcut(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Free Charge Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    // Returning true consumes the long press, so the view does not also perform a
                    // plain click on release.
                    return true;
                }
                // Launchers without pin support get this toast instead, and the method still
                // returns true.
                Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment2.activity)) {
                    // Case 1 repeats the same steps for Ustraa, with id "#59" and the ustraa icon.
                    ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(homeFragment2.activity, "#59");
                    builder2.setIntent(new Intent(homeFragment2.activity, Ustraa.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder2.setShortLabel("Ustraa");
                    builder2.setIcon(IconCompat.createWithResource(homeFragment2.activity, R.mipmap.ustraa));
                    ShortcutInfoCompat shortcut2 = builder2.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment2.activity, shortcut2, null);
                    Toast.makeText(homeFragment2.activity, "Ustraa Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(homeFragment2.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment3.activity)) {
                    // Case 2 pins LimeRoad under id "#7", with the limeroads icon.
                    ShortcutInfoCompat.Builder builder3 = new ShortcutInfoCompat.Builder(homeFragment3.activity, "#7");
                    builder3.setIntent(new Intent(homeFragment3.activity, LimeRoad.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder3.setShortLabel("LimeRoad");
                    builder3.setIcon(IconCompat.createWithResource(homeFragment3.activity, R.mipmap.limeroads));
                    ShortcutInfoCompat shortcut3 = builder3.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment3.activity, shortcut3, null);
                    Toast.makeText(homeFragment3.activity, "LimeRoad Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(homeFragment3.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment4.activity)) {
                    // Case 3 pins Clovia under id "#14", with the clovia icon.
                    ShortcutInfoCompat.Builder builder4 = new ShortcutInfoCompat.Builder(homeFragment4.activity, "#14");
                    builder4.setIntent(new Intent(homeFragment4.activity, Clovia.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder4.setShortLabel("Clovia");
                    builder4.setIcon(IconCompat.createWithResource(homeFragment4.activity, R.mipmap.clovia));
                    ShortcutInfoCompat shortcut4 = builder4.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment4.activity, shortcut4, null);
                    Toast.makeText(homeFragment4.activity, "Clovia Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(homeFragment4.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment5.activity)) {
                    // Case 4 pins KFC under id "#36", with the kfc icon.
                    ShortcutInfoCompat.Builder builder5 = new ShortcutInfoCompat.Builder(homeFragment5.activity, "#36");
                    builder5.setIntent(new Intent(homeFragment5.activity, KFC.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder5.setShortLabel("KFC");
                    builder5.setIcon(IconCompat.createWithResource(homeFragment5.activity, R.mipmap.kfc));
                    ShortcutInfoCompat shortcut5 = builder5.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment5.activity, shortcut5, null);
                    Toast.makeText(homeFragment5.activity, "KFC Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(homeFragment5.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
            // Any index besides 0 to 4, for example 5 or -2, pins Aaj Tak under id "#43" with the
            // aajtak icon.
            default:
                HomeFragment homeFragment6 = this.fragment;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(homeFragment6.activity)) {
                    ShortcutInfoCompat.Builder builder6 = new ShortcutInfoCompat.Builder(homeFragment6.activity, "#43");
                    builder6.setIntent(new Intent(homeFragment6.activity, AajTak.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder6.setShortLabel("Aaj Tak");
                    builder6.setIcon(IconCompat.createWithResource(homeFragment6.activity, R.mipmap.aajtak));
                    ShortcutInfoCompat shortcut6 = builder6.build();
                    ShortcutManagerCompat.requestPinShortcut(homeFragment6.activity, shortcut6, null);
                    Toast.makeText(homeFragment6.activity, "Aaj Tak Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(homeFragment6.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                return true;
        }
    }
}
