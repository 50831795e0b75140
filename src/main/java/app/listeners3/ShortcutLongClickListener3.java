package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.Activities.Ajio;
import com.mjm.earnmoney.smartearn.R;

import x.a_2;
import x.b_2;

public final class ShortcutLongClickListener3 implements View.OnLongClickListener {
    public final int index;
    public final HomeFragment host;

    public ShortcutLongClickListener3(HomeFragment host, int index) {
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
                    Intent i = new Intent(host.activity, AmazonPay.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#51");
                    builder.b(i);
                    builder.a.d = "Amazon Pay";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.amazonpays);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Amazon Pay Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            case 1:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Beardo.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#58");
                    builder.b(i);
                    builder.a.d = "Beardo";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.beardos);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Beardo Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }
            case 2:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Ajio.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#5");
                    builder.b(i);
                    builder.a.d = "Ajio";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.ajios);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Ajio Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            case 3:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Snapdeal.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#6");
                    builder.b(i);
                    builder.a.d = "Snapdeal";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.snapdeals);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Snapdeal Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            case 4:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, Zivame.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#13");
                    builder.b(i);
                    builder.a.d = "Zivame";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zivame);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "Zivame Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }

            default:
                if (!b_2.a(host.activity)) {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Intent i = new Intent(host.activity, McDonalds.class);
                    i.setAction(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    a_2.a_3 builder = new a_2.a_3(host.activity, "#35");
                    builder.b(i);
                    builder.a.d = "McDonalds";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.mcdonalds);
                    builder.a.e = icon;
                    a_2 shortcut = builder.a();
                    b_2.b(host.activity, shortcut, null);
                    Toast.makeText(host.activity, "McDonalds Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                    return true;
                }


        }
    }
}
