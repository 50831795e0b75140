/*
 * Walks the Earn tab's reward screens as a logged-in user: every one-shot tile pays the amount it
 * shows once and then locks, no connection shows a dialog and pays nothing, the daily reward and
 * the day tiles unlock only when their cooldown ends, and the spin wheel pays a prize from its
 * fixed set and waits twelve hours. Helpers seed the login preferences, open a tile and idle long
 * enough for its setup, and read the shared hold and user preferences that the screens write. The
 * spin and credit tests also register the account through register.php so the Earn tab can load
 * its 500 coins.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.coins.CoinManager;

/**
 * Jobs 7-10 from the Earn tab: one-shot rewards with cooldowns, day rewards, surprise gifts, the spin wheel.
 * The screens keep their deadlines with System.currentTimeMillis(); Robolectric moves that clock with the
 * looper's only in classes it instruments, hence the app's package below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galmenia.smartearn")
public class EarnRewardsTest {

    @Before
    public void freshProcess() {
        // A new process starts without the CoinManager another test's activity may still hold.
        CoinManager.instance = null;
    }

    /** Seeds what the app's login writes, then starts the app: MainActivity shows the Earn tab. */
    static Activity loggedIn(String email) throws Exception {
        // Only the Check preferences are written, with isLoggedIn and the email, which is enough
        // for MainActivity to start on the Earn tab.
        RuntimeEnvironment.getApplication().getSharedPreferences("Check", 0).edit()
                .putBoolean("isLoggedIn", true).putString("email", email).commit();
        Activity main = AppRunner.start();
        // Three seconds lets the Earn fragment finish its first setup before a test taps a tile.
        AppRunner.idle(Duration.ofSeconds(3));
        return main;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a tile and returns the screen it opened, after its preparing dialog and the 1 s collect wiring. */
    static Activity open(Activity from, int tile) throws Exception {
        Activity screen = AppRunner.open(from, tile);
        AppRunner.idle(Duration.ofSeconds(3));
        return screen;
    }

    /** Opens a reward screen, taps Collect; coins and lifetime rise by the amount it shows, and it locks. */
    static String collect(Activity from, int tile) throws Exception {
        Activity screen = open(from, tile);
        // Keeps only the digits of the amount label, so a label such as "You have won 15 coins"
        // gives 15.
        int won = Integer.parseInt(text(screen, R.id.hc).replaceAll("\\D", ""));
        // Balance and lifetime are taken before the tap, so the checks hold however much earlier
        // tiles in the same test have already paid.
        int coins = prefs("hold").getInt("coins", 0);
        int lte = prefs("hold").getInt("lte", 0);
        screen.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        String name = screen.getClass().getSimpleName();
        assertEquals(name, coins + won, prefs("hold").getInt("coins", 0));
        assertEquals(name, lte + won, prefs("hold").getInt("lte", 0));
        assertEquals(name, String.valueOf(coins + won), text(screen, R.id.totalCoins));
        assertEquals(name, "Collected", text(screen, R.id.collectText));
        // A locked screen shows its countdown as two-digit hours, minutes and seconds separated by
        // " : ".
        assertTrue(name + " " + text(screen, R.id.timer), text(screen, R.id.timer).matches("\\d\\d : \\d\\d : \\d\\d"));
        // A second tap after the lock must not pay, which is checked against the balance after the
        // first credit.
        screen.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(name + " collects once", coins + won, prefs("hold").getInt("coins", 0));
        return name;
    }

    @Test
    public void everyEarnTileRewardCollectsOnceAndLocks() throws Exception {
        Activity main = loggedIn("rewards-all@example.com");
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof EarnsFragment);
        List<String> screens = new ArrayList<>();
        // The four tiles on the Earn tab itself; the free cash and surprise gift tiles open menus
        // whose own tiles are collected from those screens.
        for (int tile : new int[]{R.id.dailyReward, R.id.openReward, R.id.earnFreeCoin, R.id.everyDayGift}) {
            screens.add(collect(main, tile));
        }
        Activity freeCash = open(main, R.id.freeCash);
        for (int tile : new int[]{R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5}) {
            screens.add(collect(freeCash, tile));
        }
        Activity gifts = open(main, R.id.supriseGift);
        for (int tile : new int[]{R.id.gift1, R.id.gift2, R.id.gift3, R.id.gift4, R.id.gift5, R.id.gift6, R.id.gift7, R.id.gift8, R.id.gift9}) {
            screens.add(collect(gifts, tile));
        }
        // The class names confirm each tile opened its own screen in this order, 18 screens in
        // all.
        assertEquals(Arrays.asList("DailyReward", "OpenReward", "EarnFreeCoin", "EveryDayGift", "F1", "F2", "F3", "F4", "F5",
                "SupriseGift1", "SupriseGift2", "SupriseGift3", "SupriseGift4", "SupriseGift5", "SupriseGift6",
                "SupriseGift7", "SupriseGift8", "SupriseGift9"), screens);
    }

    @Test
    public void withoutAConnectionRewardShowsTheDialogAndPaysNothing() throws Exception {
        Activity main = loggedIn("rewards-offline@example.com");
        // The network is removed before the reward screen opens, so the screen finds no connection
        // on start.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DailyReward reward = (DailyReward) open(main, R.id.dailyReward);
        assertTrue(reward.noConnectionDialog.isShowing());
        // No idle follows this tap, so the balance and the unchanged "Collect" text show the tap
        // paid nothing.
        reward.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(0, AppRunner.hold(main));
        assertEquals("Collect", text(reward, R.id.collectText));
    }

    @Test
    public void dailyRewardStaysLockedUntilItsThreeHourCooldownEnds() throws Exception {
        Activity main = loggedIn("rewards-cooldown@example.com");
        Activity reward = open(main, R.id.dailyReward);
        reward.findViewById(R.id.collectRelativeLayout).performClick();
        // The daily reward pays 15 coins at once, before the looper runs.
        assertEquals(15, AppRunner.hold(main));
        AppRunner.idle(Duration.ofHours(1));
        AppRunner.back(reward);

        reward = open(main, R.id.dailyReward);
        // One hour and a few seconds of the three hour cooldown are gone, so the timer must read
        // 01 : 59 and some seconds.
        assertTrue(text(reward, R.id.timer), text(reward, R.id.timer).startsWith("01 : 59 : "));
        assertEquals("Collected", text(reward, R.id.collectText));
        reward.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(15, AppRunner.hold(main));
        AppRunner.back(reward);

        // Two more hours make three hours and some seconds since the tap, past the cooldown, so
        // the tile is ready again.
        AppRunner.idle(Duration.ofHours(2));
        reward = open(main, R.id.dailyReward);
        assertEquals("Collect", text(reward, R.id.collectText));
        reward.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(30, AppRunner.hold(main));
        // Three seconds of idling after the second tap leave 2 h 59 min and some seconds on the
        // new cooldown.
        assertTrue(text(reward, R.id.timer), text(reward, R.id.timer).startsWith("02 : 59 : "));
    }

    @Test
    public void dayTileOpensItsDayThenWaitsADay() throws Exception {
        Activity main = loggedIn("rewards-days@example.com");
        Activity day = open(main, R.id.day1_i);
        // Day tile 1 opens its own day page, which offers 5 coins.
        assertEquals(Arrays.asList("Day1", "You have won 5 coins"), Arrays.asList(text(day, R.id.days_earning), text(day, R.id.winCoinsText)));
        day.findViewById(R.id.collectButton).performClick();
        AppRunner.idle(Duration.ofSeconds(1));
        assertEquals(5, AppRunner.hold(main));
        AppRunner.back(day);

        // Day 1 now counts down its 24 h and ignores taps; the other days stay ready.
        assertTrue(text(main, R.id.day1_t), text(main, R.id.day1_t).startsWith("23 : 59 : "));
        assertEquals("Claim", text(main, R.id.day2_t));
        main.findViewById(R.id.day1_i).performClick();
        // While day 1 counts down, a tap must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        AppRunner.idle(Duration.ofHours(24));
        assertEquals("Claim", text(main, R.id.day1_t));
        main.findViewById(R.id.day1_i).performClick();
        // After 24 hours the tile reads "Claim" and a tap starts DaysEarnings1 again; peek leaves
        // that intent in the queue.
        assertEquals(DaysEarnings1.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spinWheelWinsAPrizeThenWaitsTwelveHours() throws Exception {
        String email = "rewards-spin@example.com";
        AppRunner.backend();
        // The account must exist in the backend before login, with 500 coins, so the Earn tab has
        // a balance to load.
        register(email);
        Activity main = loggedIn(email);
        // The Earn tab loads the account (500 coins) into the "user" preferences.
        AppRunner.until(() -> prefs("user").getInt("coins", 0) == 500);
        Activity wheel = open(main, R.id.spinWheel);
        wheel.findViewById(R.id.spin).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        // the prize is stored at once, and shown when the account's answer comes
        Activity spun = wheel;
        // spun is an unchanging copy of wheel for the lambda, since wheel is reassigned later; the
        // wait ends when the stored total has risen and the coin label shows it.
        AppRunner.until(() -> prefs("user").getInt("coins", 0) > 500 && text(spun, R.id.totalCoins).equals(String.valueOf(prefs("user").getInt("coins", 0))));

        // The eight amounts the wheel can pay; the difference from 500 must be one of them.
        List<Integer> prizes = Arrays.asList(10, 25, 12, 18, 30, 15, 5, 20);
        int total = prefs("user").getInt("coins", 0);
        assertTrue("prize " + (total - 500), prizes.contains(total - 500));
        assertEquals(String.valueOf(total), text(wheel, R.id.totalCoins));
        // The backend holds the same total, so the prize was sent to the account and not only
        // stored on the device.
        assertEquals(String.valueOf(total), AppRunner.backend.getUser(email).get("coins"));
        assertEquals("Wait", text(wheel, R.id.spinText));
        assertTrue(text(wheel, R.id.time), text(wheel, R.id.time).startsWith("11 : 59 : "));
        AppRunner.back(wheel);
        // The Earn tab started the balance from the account; the prize is in it and survives the sync
        assertEquals(total, AppRunner.hold(main));
        // After a sync the backend still holds the same total, so the prize is neither lost nor
        // counted twice.
        AppRunner.sync();
        assertEquals(String.valueOf(total), AppRunner.backend.getUser(email).get("coins"));

        AppRunner.idle(Duration.ofHours(12));
        wheel = open(main, R.id.spinWheel);
        assertEquals("Spin", text(wheel, R.id.spinText));
        wheel.findViewById(R.id.spin).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        // The second prize adds to the earlier total, and total stays effectively final so this
        // lambda can read it.
        AppRunner.until(() -> prefs("user").getInt("coins", 0) > total);
        assertTrue(prizes.contains(prefs("user").getInt("coins", 0) - total));
    }

    @Test
    public void aCreditMadeBeforeTheLastAnswerAddsToIt() throws Exception {
        String email = "rewards-twice@example.com";
        AppRunner.backend();
        register(email);
        Activity main = loggedIn(email);
        AppRunner.until(() -> prefs("user").getInt("coins", 0) == 500);
        CoinManager.getInstance(main).addCoins(10);
        // The answer waits on the main looper, which does not run here
        for (int i = 0; i < 400 && !"510".equals(AppRunner.backend.getUser(email).get("coins")); i++) {
            Thread.sleep(50);
        }
        // This credit is made while the answer to the first one is still unhandled on the main
        // looper.
        CoinManager.getInstance(main).addCoins(25);
        AppRunner.until(() -> !"510".equals(AppRunner.backend.getUser(email).get("coins")));
        // 500 + 10 + 25 = 535: the second credit builds on the 510 already sent and not on the 500
        // loaded at start.
        assertEquals("535", AppRunner.backend.getUser(email).get("coins"));
    }

    /** Creates the user in the backend stand-in through the app's own register.php. */
    static void register(String email) throws Exception {
        // Posts a form to the backend's register.php over plain HttpURLConnection, outside the
        // app.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.backend.getUrl() + "/smartearn2/register.php").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The body is URL-form encoded with 500 coins and 500 lifetime earnings; the email is
            // appended unencoded.
            out.write(("name=Spin&password=secret&coins=500&lifeTimeEarning=500&referralCode=SPIN01&email=" + email).getBytes(StandardCharsets.UTF_8));
        }
        // Anything but HTTP 200 fails the test here, before the app is started.
        assertEquals(200, connection.getResponseCode());
    }
}
