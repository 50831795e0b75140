/*
 * Prints the started app's state instead of asserting it. It starts through AppRunner.start,
 * optionally selects a tab and idles three seconds so that tab's fragment and loads can settle. It
 * then prints the backend URL, the activity and fragment class names and every visible text.
 * NATIVE graphics mode lets the decor view draw real pixels into the screenshot bitmap.
 */
package com.galmenia.smartearn;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * README's start command, not a test (surefire's default names don't match it): starts the app from its
 * launcher intent with the backend stand-in running, lets the splash run into MainActivity and prints the
 * screen. -Dtab=earn|home|games|profile taps that bottom-navigation tab first; -Dscreenshot=file.png also draws
 * the screen into that file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppRunner.start();
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            // Any value other than home, games or profile falls back to the Earn tab, so both
            // -Dtab=earn and a misspelt -Dtab=hom select nav_earn.
            int id = tab.equals("home") ? R.id.nav_home : tab.equals("games") ? R.id.nav_games
                    : tab.equals("profile") ? R.id.nav_profile : R.id.nav_earn;
            ((BottomNavigationView) activity.findViewById(R.id.bottomnav)).setSelectedItemId(id);
            AppRunner.idle(Duration.ofSeconds(3));
        }
        System.out.println("Backend stand-in: " + AppRunner.backend.getUrl());
        System.out.println("Activity shown: " + activity.getClass().getName());
        // The bottom navigation swaps tab fragments inside frame_container. When none is attached,
        // the lookup returns null and "none" is printed.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_container);
        System.out.println("Fragment shown: " + (fragment == null ? "none" : fragment.getClass().getName()));
        System.out.println("Visible texts:");
        for (String text : AppRunner.visibleTexts(activity)) {
            // Replacing newlines keeps each multi-line text on one indented output line.
            System.out.println("  " + text.replace('\n', ' '));
        }
        String screenshot = System.getProperty("screenshot", "");
        if (!screenshot.isEmpty()) {
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. The PNG quality of 100 below does
            // not matter, since PNG compression is lossless.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // try-with-resources closes the file even if compress throws.
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + screenshot);
        }
    }
}
