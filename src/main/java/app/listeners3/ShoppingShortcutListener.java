package app.listeners3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.TheMomsco;
import com.mjm.earnmoney.smartearn.R;

public final class ShoppingShortcutListener implements View.OnLongClickListener {
  public final int index;

  public final HomeFragment host;

  public ShoppingShortcutListener(HomeFragment host, int index) {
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
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#56");
          builder.b(new Intent(fragment.activity, TheMomsco.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "The Momsco";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.themomsocs);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "The Momsco Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 1: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#63");
          builder.b(new Intent(fragment.activity, Hotstar.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Hotstar";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.hotstarsss);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Hotstar Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 2: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#11");
          builder.b(new Intent(fragment.activity, Nykaa.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Nykaa";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.nykaa);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Nykaa Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 3: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#18");
          builder.b(new Intent(fragment.activity, Expedia.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Expedia";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.expedia);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Expedia Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 4: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#1");
          builder.b(new Intent(fragment.activity, Amazon.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Amazon";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.amazon);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Amazon Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      default: {

        HomeFragment fragment = this.host;

        if (x.b_2.a(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          x.a_2.a_3 builder = new x.a_2.a_3(fragment.activity, "#40");
          builder.b(new Intent(fragment.activity, Fassos.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.a.d = "Fassos";
          builder.a.e = IconCompat.b(fragment.activity, R.mipmap.fassos);
          x.a_2 shortcut = builder.a();

          // Invoke the helper method to create the shortcut.
          x.b_2.b(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Fassos Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
    }
  }
}
