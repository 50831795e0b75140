package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.mjm.earnmoney.smartearn.R;

public final class ServicesShortcutListener implements View.OnLongClickListener {
  public final int index;

  public final HomeFragment host;

  public ServicesShortcutListener(HomeFragment host, int index) {
    this.index = index;
    this.host = host;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (this.index) {
      case 0: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#53");
          builder.b(new Intent(fragment.activity, Mobikwik.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Mobikwik";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.mobikwiks);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Mobikwik Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 1: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#75");
          builder.b(new Intent(fragment.activity, Fiverr.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Fiverr";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.fiverr);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Fiverr Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 2: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#8");
          builder.b(new Intent(fragment.activity, PaytmMall.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "PaytmMall";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.paytmmall);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "PaytmMall Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      default: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#30");
          builder.b(new Intent(fragment.activity, Ola.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Ola";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.ola);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Ola Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
    }
  }
}
