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

public final class ShortcutLongClickListener implements View.OnLongClickListener {
    public final int index;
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
                if (x.b_2.a(homeFragment.activity)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(homeFragment.activity, "#52");
                    builder.b(new Intent(homeFragment.activity, FreeCharge.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "Free Charge";
                    builder.a.e = IconCompat.b(homeFragment.activity, R.mipmap.freecharge);
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(homeFragment.activity, shortcut, null);
                    Toast.makeText(homeFragment.activity, "Free Charge Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                if (x.b_2.a(homeFragment2.activity)) {
                    x.a_2.a_3 builder2 = new x.a_2.a_3(homeFragment2.activity, "#59");
                    builder2.b(new Intent(homeFragment2.activity, Ustraa.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder2.a.d = "Ustraa";
                    builder2.a.e = IconCompat.b(homeFragment2.activity, R.mipmap.ustraa);
                    x.a_2 shortcut2 = builder2.a();
                    x.b_2.b(homeFragment2.activity, shortcut2, null);
                    Toast.makeText(homeFragment2.activity, "Ustraa Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment2.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                if (x.b_2.a(homeFragment3.activity)) {
                    x.a_2.a_3 builder3 = new x.a_2.a_3(homeFragment3.activity, "#7");
                    builder3.b(new Intent(homeFragment3.activity, LimeRoad.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder3.a.d = "LimeRoad";
                    builder3.a.e = IconCompat.b(homeFragment3.activity, R.mipmap.limeroads);
                    x.a_2 shortcut3 = builder3.a();
                    x.b_2.b(homeFragment3.activity, shortcut3, null);
                    Toast.makeText(homeFragment3.activity, "LimeRoad Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment3.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                if (x.b_2.a(homeFragment4.activity)) {
                    x.a_2.a_3 builder4 = new x.a_2.a_3(homeFragment4.activity, "#14");
                    builder4.b(new Intent(homeFragment4.activity, Clovia.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder4.a.d = "Clovia";
                    builder4.a.e = IconCompat.b(homeFragment4.activity, R.mipmap.clovia);
                    x.a_2 shortcut4 = builder4.a();
                    x.b_2.b(homeFragment4.activity, shortcut4, null);
                    Toast.makeText(homeFragment4.activity, "Clovia Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment4.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                if (x.b_2.a(homeFragment5.activity)) {
                    x.a_2.a_3 builder5 = new x.a_2.a_3(homeFragment5.activity, "#36");
                    builder5.b(new Intent(homeFragment5.activity, KFC.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder5.a.d = "KFC";
                    builder5.a.e = IconCompat.b(homeFragment5.activity, R.mipmap.kfc);
                    x.a_2 shortcut5 = builder5.a();
                    x.b_2.b(homeFragment5.activity, shortcut5, null);
                    Toast.makeText(homeFragment5.activity, "KFC Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment5.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
            default:
                HomeFragment homeFragment6 = this.fragment;
                if (x.b_2.a(homeFragment6.activity)) {
                    x.a_2.a_3 builder6 = new x.a_2.a_3(homeFragment6.activity, "#43");
                    builder6.b(new Intent(homeFragment6.activity, AajTak.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder6.a.d = "Aaj Tak";
                    builder6.a.e = IconCompat.b(homeFragment6.activity, R.mipmap.aajtak);
                    x.a_2 shortcut6 = builder6.a();
                    x.b_2.b(homeFragment6.activity, shortcut6, null);
                    Toast.makeText(homeFragment6.activity, "Aaj Tak Shortcut Icon Created on the Home Screen", 0).show();
                    return true;
                }
                Toast.makeText(homeFragment6.activity, "Launcher icon support does not support on this Device OS", 0).show();
                return true;
        }
    }
}
