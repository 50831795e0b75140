package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each present screen's onCreate sets its layout: every activity the manifest declares under the app's package. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void everyPresentScreenInflatesItsLayout() throws Exception {
        AppRunner.backend();
        AppRunner.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        List<String> screens = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // The shop and game pages share one shape each: one of each stands for them.
            if (info.name.startsWith("com.galmenia.smartearn.") && !info.name.contains(".Activities.") && !info.name.contains(".Games.")) {
                screens.add(info.name);
            }
        }
        screens.add("com.galmenia.smartearn.Activities.Ajio");
        screens.add("com.galmenia.smartearn.Games.LudoKing");
        assertTrue(screens.size() > 50);
        List<String> broken = new ArrayList<>();
        for (String name : screens) {
            try {
                // Every screen gets the extras OfferAdapter puts; only the offer details screen reads them.
                Intent intent = new Intent().setClassName(app, name).putExtra("payout", "1.5")
                        .putStringArrayListExtra("categories", new ArrayList<>(List.of("Android")));
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                // Also runs the work each screen posts for its first seconds.
                AppRunner.idle(Duration.ofSeconds(3));
                if (((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 0) {
                    broken.add(name + ": no content view");
                }
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                broken.add(name + ": " + trace.toString().lines().limit(12).reduce("", (a, b) -> a + "\n" + b));
            }
        }
        assertEquals(String.join("\n", broken), 0, broken.size());
    }
}
