/*
 * Long-click handler on home-screen service entries that asks the launcher to pin a shortcut to
 * one of four activities, chosen by the index given at construction. Each branch first checks
 * whether pin requests are supported. If they are, it builds a ShortcutInfoCompat with a fixed ID,
 * an ACTION_MAIN intent, a short label and a mipmap icon, submits the pin request with no
 * callback, and shows a confirmation toast. Otherwise it only shows a fallback toast. Every branch
 * returns true.
 */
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
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ServicesShortcutListener implements View.OnLongClickListener {
  /**
   * Selects the target. 0, 1 and 2 map to specific activities, and any other value falls to the
   * default branch.
   */
  public final int index;

  /**
   * The host fragment's activity field supplies the Context for the support check, the builder,
   * the intent, the icon and the toasts.
   */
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

        // Pinning depends on the device's launcher and OS, so this check keeps the request from
        // being submitted where it can't be honoured.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#53");
          // The intent names the activity class explicitly, so the pinned icon opens that screen
          // directly. The raw flag value 32768 is added alongside ACTION_MAIN.
          builder.setIntent(new Intent(fragment.activity, Mobikwik.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Mobikwik");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.mobikwiks));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          // The toast appears as soon as the request is submitted, before any answer from the
          // user.
          Toast.makeText(fragment.activity, "Mobikwik Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        // Returning true marks the long press as consumed, so no ordinary click is dispatched
        // after it.
        return true;
      }
      case 1: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#75");
          builder.setIntent(new Intent(fragment.activity, Fiverr.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Fiverr");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.fiverr));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Fiverr Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      case 2: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#8");
          builder.setIntent(new Intent(fragment.activity, PaytmMall.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("PaytmMall");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.paytmmall));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "PaytmMall Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
      default: {

        HomeFragment fragment = this.host;

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(fragment.activity)) {
          // To create a shortcut, define and build a shortcut info object.
          ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(fragment.activity, "#30");
          builder.setIntent(new Intent(fragment.activity, Ola.class).setAction(Intent.ACTION_MAIN).addFlags(32768));
          builder.setShortLabel("Ola");
          builder.setIcon(IconCompat.createWithResource(fragment.activity, R.mipmap.ola));
          ShortcutInfoCompat shortcut = builder.build();

          // Invoke the helper method to create the shortcut.
          ShortcutManagerCompat.requestPinShortcut(fragment.activity, shortcut, null);

          Toast.makeText(fragment.activity, "Ola Shortcut Icon Created on the Home Screen", Toast.LENGTH_SHORT).show();
        } else {

          Toast.makeText(fragment.activity, "Launcher icon support does not support on this Device OS", Toast.LENGTH_SHORT).show();

        }
        return true;
      }
    }
  }
}
