/*
 * Robolectric tests of the app's start. The first test stores the login preferences, starts
 * through AppRunner and walks the bottom navigation, checking the fragment in frame_container and
 * one expected text per tab. The second builds the launcher activity itself and taps its skip
 * link. It then checks that MainActivity got the clicked extra, shows the register fragment and
 * started an outside view intent, and that the splash's own timer later starts nothing more. Both
 * tests read the current fragment through shown.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners3.GameListFragment;
import app.listeners3.HomeFragment;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the splash's timer or its skip opens MainActivity, whose bottom navigation shows the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The arrays are index-aligned: tab i must show fragments[i] with texts[i] among its visible
     * texts. Earn comes last, so the loop also checks that returning to the start tab shows
     * EarnsFragment again.
     */
    @Test
    public void splashTimerOpensMainAndEachTabShowsItsFragment() throws Exception {
        // What the app's login writes.
        RuntimeEnvironment.getApplication().getSharedPreferences("Check", 0).edit()
                .putBoolean("isLoggedIn", true).putString("email", "start-tabs@test.example").commit();
        Activity main = AppRunner.start();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(EarnsFragment.class, shown(main).getClass());
        BottomNavigationView nav = main.findViewById(R.id.bottomnav);
        int[] tabs = {R.id.nav_home, R.id.nav_games, R.id.nav_profile, R.id.nav_earn};
        Class<?>[] fragments = {HomeFragment.class, GameListFragment.class, ProfileFragment.class, EarnsFragment.class};
        String[] texts = {"Amazon", "Ludo King", "My account", "Daily Reward"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // One second of idle lets the fragment transaction and the tab's data loads run before
            // the fragment and texts are read.
            AppRunner.idle(Duration.ofSeconds(1));
            assertEquals(fragments[i], shown(main).getClass());
            assertTrue(texts[i], AppRunner.visibleTexts(main).contains(texts[i]));
        }
    }

    @Test
    public void skipOpensMainWithTheQuizPageAndTheTimerOpensNothingMore() throws Exception {
        // The backend and providers are set up here by hand because this test builds the launcher
        // activity directly instead of going through AppRunner.start.
        AppRunner.backend();
        AppRunner.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's activity, as the home screen starts it.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The test idles only one second before the skip, well before the later four-second idle
        // by which the splash is expected to have finished.
        AppRunner.idle(Duration.ofSeconds(1));
        Activity main = AppRunner.open(splash, R.id.link_click);
        // The clicked extra marks an entry through the skip link rather than through the timer.
        assertTrue(main.getIntent().getBooleanExtra("clicked", false));
        // Logged out: the register screen.
        assertEquals(RegisterFragment.class, shown(main).getClass());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The view intent started alongside MainActivity opens the outside quiz page at this host.
        assertEquals("327.win.qureka.com", page.getData().getHost());
        // Four more seconds let the splash's timer fire. It starts no further activity after the
        // skip, so MainActivity is opened only once.
        AppRunner.idle(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Returns null when no fragment is attached to frame_container.
     */
    private static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
