package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.Olx;
import com.mjm.earnmoney.smartearn.R;

public final class GameShortcutLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final HomeFragment host;

    public GameShortcutLongClickListener(HomeFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0: {
                // Pin a home screen shortcut when the launcher supports it
                if (x.b_2.a(host.context)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(host.context, "#61");
                    builder.b(new Intent(host.context, Arata.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "Arata";
                    IconCompat icon = IconCompat.b(host.context, R.mipmap.arata);
                    builder.a.e = icon;
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(host.context, shortcut, null);
                    Toast.makeText(host.context, "Arata Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 1: {
                if (x.b_2.a(host.context)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(host.context, "#68");
                    builder.b(new Intent(host.context, Olx.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "Olx";
                    IconCompat icon = IconCompat.b(host.context, R.mipmap.olx);
                    builder.a.e = icon;
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(host.context, shortcut, null);
                    Toast.makeText(host.context, "Olx Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 2: {
                if (x.b_2.a(host.context)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(host.context, "#16");
                    builder.b(new Intent(host.context, Coolwink.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "CoolWink";
                    IconCompat icon = IconCompat.b(host.context, R.mipmap.coolwink);
                    builder.a.e = icon;
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(host.context, shortcut, null);
                    Toast.makeText(host.context, "CoolWink Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 3: {
                if (x.b_2.a(host.context)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(host.context, "#23");
                    builder.b(new Intent(host.context, FabHotel.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "Fab Hotel";
                    IconCompat icon = IconCompat.b(host.context, R.mipmap.fabhotel);
                    builder.a.e = icon;
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(host.context, shortcut, null);
                    Toast.makeText(host.context, "Fab Hotel Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                if (x.b_2.a(host.context)) {
                    x.a_2.a_3 builder = new x.a_2.a_3(host.context, "#45");
                    builder.b(new Intent(host.context, Inshorts.class).setAction("android.intent.action.MAIN").addFlags(32768));
                    builder.a.d = "Inshorts";
                    IconCompat icon = IconCompat.b(host.context, R.mipmap.inshorts);
                    builder.a.e = icon;
                    x.a_2 shortcut = builder.a();
                    x.b_2.b(host.context, shortcut, null);
                    Toast.makeText(host.context, "Inshorts Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(host.context, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
