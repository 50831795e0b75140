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

import x.a_2;
import x.b_2;

/**
 * Long-press handler for the five service tiles. Positions 0 to 3 each have their own target
 * activity; any other position, negatives included, gets the last branch.
 */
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
        if (i == 0) {
            HomeFragment homeFragment = this.host;
            // Nothing is built unless this check on the host activity passes; otherwise the only
            // effect is a toast.
            if (b_2.a(homeFragment.activity)) {
                // Each of the ten branches here and in the shopping listener passes a different
                // literal as the first argument.
                a_2.a_3 builder = new a_2.a_3(homeFragment.activity, "#55");
                builder.b(new Intent(homeFragment.activity, MedLife.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder.a.d = "MedLife";
                builder.a.e = IconCompat.createWithResource(homeFragment.activity, R.mipmap.medlife);
                a_2 shortcut = builder.a();
                b_2.b(homeFragment.activity, shortcut, null);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeFragment.activity, "MedLife Shortcut Icon Created on the Home Screen", 0).show();
            } else {
                Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", 0).show();
            }
        } else if (i == 1) {
            HomeFragment homeFragment2 = this.host;
            if (b_2.a(homeFragment2.activity)) {
                a_2.a_3 builder2 = new a_2.a_3(homeFragment2.activity, "#77");
                builder2.b(new Intent(homeFragment2.activity, Cred.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder2.a.d = "Cred";
                builder2.a.e = IconCompat.createWithResource(homeFragment2.activity, R.mipmap.credlogo);
                a_2 shortcut2 = builder2.a();
                b_2.b(homeFragment2.activity, shortcut2, null);
                Toast.makeText(homeFragment2.activity, "Cred Shortcut Icon Created on the Home Screen", 0).show();
            } else {
                Toast.makeText(homeFragment2.activity, "Launcher icon support does not support on this Device OS", 0).show();
            }
        } else if (i == 2) {
            HomeFragment homeFragment3 = this.host;
            if (b_2.a(homeFragment3.activity)) {
                a_2.a_3 builder3 = new a_2.a_3(homeFragment3.activity, "#10");
                builder3.b(new Intent(homeFragment3.activity, FirstCry.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder3.a.d = "FirstCry";
                builder3.a.e = IconCompat.createWithResource(homeFragment3.activity, R.mipmap.firstcrys);
                a_2 shortcut3 = builder3.a();
                b_2.b(homeFragment3.activity, shortcut3, null);
                Toast.makeText(homeFragment3.activity, "FirstCry Shortcut Icon Created on the Home Screen", 0).show();
            } else {
                Toast.makeText(homeFragment3.activity, "Launcher icon support does not support on this Device OS", 0).show();
            }
        } else if (i == 3) {
            HomeFragment homeFragment4 = this.host;
            if (b_2.a(homeFragment4.activity)) {
                a_2.a_3 builder4 = new a_2.a_3(homeFragment4.activity, "#32");
                builder4.b(new Intent(homeFragment4.activity, Ixigo.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder4.a.d = "Ixigo";
                builder4.a.e = IconCompat.createWithResource(homeFragment4.activity, R.mipmap.ixigoss);
                a_2 shortcut4 = builder4.a();
                b_2.b(homeFragment4.activity, shortcut4, null);
                Toast.makeText(homeFragment4.activity, "Ixigo Shortcut Icon Created on the Home Screen", 0).show();
            } else {
                Toast.makeText(homeFragment4.activity, "Launcher icon support does not support on this Device OS", 0).show();
            }
        } else {
            HomeFragment homeFragment5 = this.host;
            if (b_2.a(homeFragment5.activity)) {
                a_2.a_3 builder5 = new a_2.a_3(homeFragment5.activity, "#39");
                builder5.b(new Intent(homeFragment5.activity, FoodTrack.class).setAction("android.intent.action.MAIN").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                builder5.a.d = "Food Track";
                builder5.a.e = IconCompat.createWithResource(homeFragment5.activity, R.mipmap.foodtrack);
                a_2 shortcut5 = builder5.a();
                b_2.b(homeFragment5.activity, shortcut5, null);
                Toast.makeText(homeFragment5.activity, "Food Track Shortcut Icon Created on the Home Screen", 0).show();
            } else {
                Toast.makeText(homeFragment5.activity, "Launcher icon support does not support on this Device OS", 0).show();
            }
        }
        // Always returns true, even on the unsupported path, so the long-press is consumed and no
        // ordinary click follows it.
        return true;
    }
}
