/*
 * Long-click handler for the home screen's shopping entries: the constructor index picks one of
 * six activities, and a long press asks the launcher to pin a home-screen shortcut to it. Every
 * branch repeats the same sequence with its own shortcut ID, label and icon. If
 * isRequestPinShortcutSupported is true, it builds a ShortcutInfoCompat, requests the pin with a
 * null callback and toasts a confirmation. If it is false, it shows only a fallback toast. All
 * branches return true, consuming the long press.
 */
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
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ShoppingShortcutListener implements View.OnLongClickListener {
  /**
   * Picks the target. 0 through 4 each map to a specific activity, and any other value, negative
   * included, reaches the default branch.
   */
  public final int index;

  /**
   * Through its activity field, supplies the Context used for every shortcut call and toast in
   * each branch.
   */
  public final HomeFragment host;

  public ShoppingShortcutListener(HomeFragment host, int index) {
    this.index = index;
    this.host = host;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (this.index) {
      case 0: {

        // Each branch reads the host afresh; nothing is cached between long presses, so every
        // press issues a new request.
        HomeFragment fragment = this.host;

        // Guards against launchers or OS levels that can't accept pin requests. In that case only
        // the fallback toast below is shown.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#56");
          // The explicit class means the pinned icon opens this activity directly. The flag value
          // 32768 is added to the intent alongside ACTION_MAIN.
          builder.setIntent(new Intent(fragment.activity, TheMomsco.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("The Momsco");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.themomsocs));
          // build() runs only after the intent, short label and icon are set; it fails if the
          // intent or short label is missing.
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          // Shown right after submission, before the user has answered any launcher prompt.
          Toast.makeText(fragment.activity, "The Momsco Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        // True tells the framework the long press was handled, so no click is dispatched
        // afterwards.
        return true;
      }
      case 1: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#63");
          builder.setIntent(new Intent(fragment.activity, Hotstar.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Hotstar");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.hotstarsss));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Hotstar Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 2: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#11");
          builder.setIntent(new Intent(fragment.activity, Nykaa.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Nykaa");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.nykaa));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Nykaa Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      // Each case returns before the next label, so no branch falls through even though they share
      // the same structure.
      case 3: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#18");
          builder.setIntent(new Intent(fragment.activity, Expedia.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Expedia");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.expedia));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Expedia Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      // Index 4 is the last explicit case. The same build, request and toast sequence runs with
      // its own ID, label and icon.
      case 4: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#1");
          builder.setIntent(new Intent(fragment.activity, Amazon.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Amazon");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.amazon));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Amazon Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      // Reached for index 5 and for any value outside 0 to 4, so an unexpected index still pins
      // this default target rather than failing.
      default: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#40");
          builder.setIntent(new Intent(fragment.activity, Fassos.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Fassos");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.fassos));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Fassos Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
    }
  }
}
