package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.ZEE5;
import com.mjm.earnmoney.smartearn.R;

import x.a_2;
import x.b_2;

public final class MoreShortcutLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final HomeFragment host;

    public MoreShortcutLongClickListener(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (index) {
            case 0:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, MamaEarth.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#57");
                    builder.b(i);
                    builder.a.d = "MamaEarth";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.mamaearth);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "MamaEarth Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            case 1:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, ZEE5.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#64");
                    builder.b(i);
                    builder.a.d = "ZEE5";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zee);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "ZEE5 Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            case 2:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, NykaaFashion.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#12");
                    builder.b(i);
                    builder.a.d = "Nykaa Fashion";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.nykaafashionsssss);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Nykaa Fashion Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            case 3:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Goibibo.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#19");
                    builder.b(i);
                    builder.a.d = "Goibibo";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.gt);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Goibibo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            default:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Cricbuzz.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#41");
                    builder.b(i);
                    builder.a.d = "Cricbuzz";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.cricbuzzs);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Cricbuzz Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
        }
    }
}
