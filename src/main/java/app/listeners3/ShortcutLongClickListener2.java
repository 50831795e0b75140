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

import x.a_2;
import x.b_2;

public final class ShortcutLongClickListener2 implements View.OnLongClickListener {

    public final int position;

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
                if (b_2.a(host.activity)) {
                    a_2.a_3 builder = new
                            a_2.a_3(host.activity, "#3");
                    Intent shortcutInfoIntent = new Intent(host.activity, Myntra.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.b(shortcutInfoIntent);
                    builder.a.d = "Myntra";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.myntras);
                    builder.a.e = icon;
                    a_2 shortcutInfo = builder.a();
                    b_2.b(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Myntra Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (b_2.a(host.activity)) {
                    a_2.a_3 builder = new
                            a_2.a_3(host.activity, "#60");
                    Intent shortcutInfoIntent = new Intent(host.activity, TheManCompany.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.b(shortcutInfoIntent);
                    builder.a.d = "The Man Company";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.maincompany);
                    builder.a.e = icon;
                    a_2 shortcutInfo = builder.a();
                    b_2.b(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "The Man Company Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (b_2.a(host.activity)) {
                    a_2.a_3 builder = new
                            a_2.a_3(host.activity, "#15");
                    Intent shortcutInfoIntent = new Intent(host.activity, Biba.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.b(shortcutInfoIntent);
                    builder.a.d = "Biba";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.biba);
                    builder.a.e = icon;
                    a_2 shortcutInfo = builder.a();
                    b_2.b(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Biba Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (b_2.a(host.activity)) {
                    a_2.a_3 builder = new
                            a_2.a_3(host.activity, "#37");
                    Intent shortcutInfoIntent = new Intent(host.activity, BigBasket.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.b(shortcutInfoIntent);
                    builder.a.d = "BigBasket";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.bigbasket);
                    builder.a.e = icon;
                    a_2 shortcutInfo = builder.a();
                    b_2.b(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "BigBasket Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                if (b_2.a(host.activity)) {
                    a_2.a_3 builder = new
                            a_2.a_3(host.activity, "#44");
                    Intent shortcutInfoIntent = new Intent(host.activity, ZeeNews.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                    shortcutInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.b(shortcutInfoIntent);
                    builder.a.d = "Zee News";
                    IconCompat icon = IconCompat.createWithResource(host.activity, R.mipmap.zeenews);
                    builder.a.e = icon;
                    a_2 shortcutInfo = builder.a();
                    b_2.b(host.activity, shortcutInfo, null);
                    Toast.makeText(host.activity, "Zee News Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
        }
        return true;
    }
}
