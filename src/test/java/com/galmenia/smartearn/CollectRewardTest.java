/*
 * Drives the Collect reward screen from the Earn tab and checks three things: button r1 credits
 * the number shown on it once, a collected button stays locked until its stored deadline and then
 * pays again, and the backend banner counts its click and opens its offer link. Each test starts a
 * fresh account, opens the screen with AppRunner.open and idles a few seconds after each tap so
 * the credit lands before the assertions. The wait is read from the screen's endTime1 and measured
 * from the instrumented clock captured just before the tap.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

/**
 * Collect reward from the Earn tab: each of the 20 buttons pays the number it shows (1–99) and then waits
 * 30 minutes to 6 hours; a banner comes from the backend. The screen keeps deadlines with
 * System.currentTimeMillis(), which follows the looper's clock in the packages Robolectric instruments, hence
 * the app's package below (the test reads that clock through ShadowSystem).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galmenia.smartearn")
public class CollectRewardTest {

    @Test
    public void aButtonPaysTheNumberItShowsOnce() throws Exception {
        Activity main = AppRunner.start("collect-once@test.example", 0);
        CollectReward reward = (CollectReward) AppRunner.open(main, R.id.collectReward);
        // The label p1 holds the amount r1 will pay, so it is read before the tap and used as the
        // expected credit.
        int shown = Integer.parseInt(((TextView) reward.findViewById(R.id.p1)).getText().toString());
        assertTrue("shown " + shown, shown >= 1 && shown <= 99);

        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));

        // The account starts at zero, so the balance, the lifetime total in the hold preferences
        // and the coin label must all equal the shown amount.
        assertEquals(shown, AppRunner.hold(reward));
        assertEquals(shown, reward.getSharedPreferences("hold", 0).getInt("lte", 0));
        assertEquals("" + shown, ((TextView) reward.findViewById(R.id.totalCoins)).getText().toString());
        // A collected button hides its amount p1 and shows pi1 in its place.
        assertEquals(View.GONE, reward.findViewById(R.id.p1).getVisibility());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.pi1).getVisibility());

        // A second tap on the locked button must leave the balance unchanged.
        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(shown, AppRunner.hold(reward));
    }

    @Test
    public void aCollectedButtonWaitsThirtyMinutesToSixHours() throws Exception {
        Activity main = AppRunner.start("collect-cooldown@test.example", 0);
        CollectReward reward = (CollectReward) AppRunner.open(main, R.id.collectReward);
        long tappedAt = ShadowSystem.currentTimeMillis();
        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        long wait = reward.endTime1 - tappedAt;
        // The bounds are 30 * 60_000 = 1,800,000 ms and 6 * 3600_000 = 21,600,000 ms.
        assertTrue("cooldown " + wait, wait >= 30 * 60_000L && wait < 6 * 3600_000L);
        int coins = AppRunner.hold(reward);
        AppRunner.back(reward);
        // Leaves exactly one minute of the wait: for a 45 minute wait with 3 s already passed,
        // this idles 43 min 57 s.
        AppRunner.idle(Duration.ofMillis(wait - 60_000 - (ShadowSystem.currentTimeMillis() - tappedAt)));
        AppRunner.settle();

        CollectReward locked = (CollectReward) AppRunner.open(main, R.id.collectReward);
        assertTrue(locked.isTimeRunning1);
        assertEquals(View.GONE, locked.findViewById(R.id.p1).getVisibility());
        locked.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(coins, AppRunner.hold(locked));
        AppRunner.back(locked);
        // Two more minutes carry the clock one minute past the deadline, so the reopened screen
        // must show the button ready.
        AppRunner.idle(Duration.ofMinutes(2));

        CollectReward ready = (CollectReward) AppRunner.open(main, R.id.collectReward);
        assertFalse(ready.isTimeRunning1);
        assertEquals(View.VISIBLE, ready.findViewById(R.id.p1).getVisibility());
        int shown = Integer.parseInt(((TextView) ready.findViewById(R.id.p1)).getText().toString());
        ready.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(coins + shown, AppRunner.hold(ready));
    }

    @Test
    public void theBannerComesFromTheBackendAndCountsItsClick() throws Exception {
        Activity main = AppRunner.start("collect-banner@test.example", 2500);
        int before = AppRunner.clicks("1");
        CollectReward reward = (CollectReward) AppRunner.open(main, R.id.collectReward);
        View banner = reward.findViewById(R.id.quiz_6);
        // The banner is wired once the backend answers, so the test waits for its click listener
        // before checking it is visible.
        AppRunner.until(banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        // The tap must raise counter "1" by exactly one, and only then is the opened link checked.
        AppRunner.until(() -> AppRunner.clicks("1") == before + 1);
        assertEquals(before + 1, AppRunner.clicks("1"));
        Intent opened = shadowOf(reward).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/1", opened.getDataString());
    }
}
