package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.mjm.earnmoney.smartearn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
import java.time.LocalDate;

/**
 * MainActivity's background work: device record and crash report at start, coin sync every five minutes, the bonus for
 * time away, likes. The app's packages are instrumented so that their System.currentTimeMillis() follows the looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.galmenia.smartearn", "app."})
public class BackgroundWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A user registered at the backend, logged in as the app's login leaves it, holding the given coins. */
    private void loggedIn(String email, int coins) throws Exception {
        assertTrue(AppRunner.post("/smartearn2/register.php", "name=Asha&password=secret&coins=0&lifeTimeEarning=0&email=" + email).contains("Success"));
        app.getSharedPreferences("Check", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).putString("email", email).commit();
        app.getSharedPreferences("hold", Context.MODE_PRIVATE).edit().putInt("coins", coins).putInt("lte", coins + 100).commit();
    }

    private String backendCoins(String email) {
        return AppRunner.backend.getUser(email).get("coins");
    }

    /** The start sends the device record, and the crash that CrashHandler stored last run (its own handler exits the process); the flag is then cleared. */
    @Test
    public void startSendsDeviceRecordAndStoredCrash() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isCrashed", true).putString("message", "crash-at-start-1").commit();
        JSONObject lastDevice = AppRunner.backend().getDevice("");
        AppRunner.start();
        AppRunner.until(() -> AppRunner.backend.getDevice("") != lastDevice
                && !PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isCrashed", true));

        JSONObject device = AppRunner.backend.getDevice("");
        assertNotSame(lastDevice, device);
        assertEquals(LocalDate.now().toString(), device.getString("date"));
        assertEquals(Build.MODEL, device.getString("model"));
        JSONArray crashes = AppRunner.backend.getCrashReports();
        JSONObject crash = crashes.getJSONObject(crashes.length() - 1);
        assertEquals("crash-at-start-1", crash.getString("message"));
        assertEquals("1.1.1", crash.getString("appVersion"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isCrashed", true));
    }

    /** The coins are sent to the backend five minutes after the start, and every five minutes after that. */
    @Test
    public void coinsAreSyncedEveryFiveMinutes() throws Exception {
        loggedIn("sync@work.example", 120);
        AppRunner.start();
        AppRunner.idle(Duration.ofMinutes(4).plusSeconds(50));
        assertEquals("0", backendCoins("sync@work.example"));
        AppRunner.idle(Duration.ofSeconds(15));
        AppRunner.until(() -> "120".equals(backendCoins("sync@work.example")));
        assertEquals("220", AppRunner.backend.getUser("sync@work.example").get("lifeTimeEarning"));

        app.getSharedPreferences("hold", Context.MODE_PRIVATE).edit().putInt("coins", 200).commit();
        AppRunner.idle(Duration.ofMinutes(4).plusSeconds(50));
        assertEquals("120", backendCoins("sync@work.example"));
        AppRunner.idle(Duration.ofSeconds(15));
        AppRunner.until(() -> "200".equals(backendCoins("sync@work.example")));
        assertEquals("200", backendCoins("sync@work.example"));
    }

    /**
     * A sync left due when the app last stopped (prefs holdTime/holdEnd) goes out as the app starts; on leaving, the app
     * keeps the new timer's end.
     */
    @Test
    public void overdueSyncGoesOutAtStartAndTimerEndIsKept() throws Exception {
        loggedIn("overdue@work.example", 75);
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("holdTime", true)
                .putLong("holdEnd", ShadowSystem.currentTimeMillis() - 60_000).commit();
        long started = ShadowSystem.currentTimeMillis();
        Activity main = AppRunner.start();
        AppRunner.until(() -> "75".equals(backendCoins("overdue@work.example")));
        assertEquals("75", backendCoins("overdue@work.example"));

        AppRunner.away(main, Duration.ofMinutes(1));
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("holdTime", false));
        assertEquals(started + 5 * 60_000, prefs.getLong("holdEnd", 0), 10_000);
    }

    /**
     * Back from a game opened on the Games tab, the time away pays: under 1.5 min nothing, then 20, 50, 100 and 500 (the
     * Games tab's onStart pays by the same bands as MainActivity.onResume, and clears the flag before onResume reads it).
     */
    @Test
    public void timeAwayFromGamePaysByBand() throws Exception {
        Activity main = AppRunner.start();
        AppRunner.tab(main, R.id.nav_games);
        int[][] awayAndBonus = {{60, 0}, {120, 20}, {240, 50}, {420, 100}, {720, 500}};
        for (int[] band : awayAndBonus) {
            int coins = AppRunner.hold(app);
            main.findViewById(R.id.play).performClick();
            AppRunner.away(main, Duration.ofSeconds(band[0]));
            assertEquals("away " + band[0] + " s", coins + band[1], AppRunner.hold(app));
        }
    }

    /**
     * The splash's skip opens the quiz page over MainActivity; coming back pays MainActivity's bands (4 min +50, 7 min
     * +100, 12 min +500). After 5 minutes the sync goes out as MainActivity starts, before the pay: its reply keeps it.
     */
    @Test
    public void quizFromSplashPaysForTimeAway() throws Exception {
        loggedIn("quiz-away@work.example", 40);
        AppRunner.installProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int[] band : new int[][]{{4, 50}, {7, 100}, {12, 500}}) {
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Activity main = AppRunner.open(splash, R.id.link_click);
            int coins = AppRunner.hold(app);
            AppRunner.away(main, Duration.ofMinutes(band[0]));
            AppRunner.settle();
            assertEquals("away " + band[0] + " min", coins + band[1], AppRunner.hold(app));
        }
    }

    /** The quiz tile on the Earn tab counts a "quiz" like at the backend. */
    @Test
    public void quizTileSendsLike() throws Exception {
        loggedIn("like@work.example", 0);
        Activity main = AppRunner.start();
        int likes = AppRunner.backend.getLikes("quiz");
        main.findViewById(R.id.qurekaQuiz).performClick();
        AppRunner.until(() -> AppRunner.backend.getLikes("quiz") == likes + 1);
        assertEquals(likes + 1, AppRunner.backend.getLikes("quiz"));
    }
}
