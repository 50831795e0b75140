/*
 * Tests of WatchVideoActivity and WatchVideo, started through AppRunner with an email and a
 * starting coin count. Each test taps a view, idles so the rewarded ad and payout can run, and
 * reads the balance back with AppRunner.hold. The arrays ROWS, COINS and MINUTES describe slots 1
 * to 8 by index. Cooldowns are read by reflection from the public fields endTime1 to endTime8 and
 * compared with ShadowSystem's clock, so the slot test depends on those field names.
 * AppRunner.adsShown returns a list that fills as ads are shown.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmenia.smartearn.Earnings.WatchVideo;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Watch videos from the Earn tab: WatchVideoActivity's eight slots, each paying its coins after a rewarded
 * video and then waiting its cooldown, its banners from the backend, and the daily Watch Video screen. The
 * screens keep deadlines with System.currentTimeMillis(), which follows the looper's clock in the packages
 * Robolectric instruments, hence the app's package below (the test reads that clock through ShadowSystem).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galmenia.smartearn")
public class WatchVideoTest {
    private static final int[] ROWS = {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8};
    private static final int[] COINS = {10, 20, 50, 75, 100, 125, 150, 200};
    /**
     * Cooldowns in minutes, multiplied by 60_000 below. For example, slot 6 waits 3 * 60 = 180
     * minutes, which is 10,800,000 ms.
     */
    private static final long[] MINUTES = {2, 5, 10, 15, 30, 3 * 60, 6 * 60, 12 * 60};

    @Test
    public void aSlotPaysItsCoinsWithARewardedVideoThenWaits() throws Exception {
        Activity main = AppRunner.start("watch-slot@test.example", 0);
        WatchVideoActivity videos = (WatchVideoActivity) AppRunner.open(main, R.id.watchVideos);
        List<String> shown = AppRunner.adsShown();

        // R.id.r3 is slot 3, which pays 50 coins and then waits 10 minutes.
        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));

        assertEquals(List.of("rewardedVideo"), shown);
        assertEquals(50, AppRunner.hold(videos));
        assertEquals("50", ((TextView) videos.findViewById(R.id.totalCoins)).getText().toString());
        // About four seconds into slot 3's 10-minute cooldown, the label reads 9m 5x s, so only
        // its start is compared.
        assertTrue(((TextView) videos.findViewById(R.id.t3)).getText().toString().startsWith("9m 5"));

        // A second tap while the cooldown runs pays nothing (coins stay 50) and shows the wait
        // toast instead.
        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(50, AppRunner.hold(videos));
        assertEquals("Wait for the time to finish.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSlotHasItsCoinsAndCooldown() throws Exception {
        Activity main = AppRunner.start("watch-tiers@test.example", 0);
        WatchVideoActivity videos = (WatchVideoActivity) AppRunner.open(main, R.id.watchVideos);
        // Holds each slot's deadline so the later step can jump just past slot 3's deadline.
        long[] endTimes = new long[8];
        for (int slot = 0; slot < 8; slot++) {
            int before = AppRunner.hold(videos);
            // The tap time is read from the same instrumented clock the screen uses, so endTime
            // minus tappedAt is the cooldown. For slot 1, that difference must lie strictly
            // between 119,000 and 121,000 ms.
            long tappedAt = ShadowSystem.currentTimeMillis();
            videos.findViewById(ROWS[slot]).performClick();
            AppRunner.idle(Duration.ofSeconds(4));
            assertEquals("slot " + (slot + 1), COINS[slot], AppRunner.hold(videos) - before);
            endTimes[slot] = (long) WatchVideoActivity.class.getField("endTime" + (slot + 1)).get(videos);
            long wait = endTimes[slot] - tappedAt;
            assertTrue("slot " + (slot + 1) + " waits " + wait, Math.abs(wait - MINUTES[slot] * 60_000) < 1000);
        }

        // Slot 3 is free again once its 10 minutes have passed and the screen is shown anew; slot 4 still waits.
        AppRunner.away(videos, Duration.ofMillis(endTimes[2] - ShadowSystem.currentTimeMillis() + 1000));
        // Runs the work pending after the screen comes back, before its labels are read.
        AppRunner.settle();
        assertEquals("Watch now", ((TextView) videos.findViewById(R.id.t3)).getText().toString());
        int coins = AppRunner.hold(videos);
        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(coins + 50, AppRunner.hold(videos));
        // Slot 4 was tapped after slot 3 and its 15 minutes are longer than slot 3's 10, so it is
        // still waiting and pays nothing.
        videos.findViewById(R.id.r4).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(coins + 50, AppRunner.hold(videos));
    }

    @Test
    public void bannersComeFromTheBackendAndAClickIsCounted() throws Exception {
        Activity main = AppRunner.start("watch-banner@test.example", 2500);
        // Records the backend's click count for offer 7 before the screen opens, so the check
        // below proves exactly one click was added.
        int before = AppRunner.clicks("7");
        WatchVideoActivity videos = (WatchVideoActivity) AppRunner.open(main, R.id.watchVideos);
        View banner = videos.findViewById(R.id.quiz_4);
        // The banners get their click listeners only once the backend's data has arrived, so the
        // test waits for both.
        AppRunner.until(() -> banner.hasOnClickListeners() && videos.quiz3Image.hasOnClickListeners());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, videos.quiz3Image.getVisibility());

        banner.performClick();
        AppRunner.until(() -> AppRunner.clicks("7") == before + 1);
        assertEquals(before + 1, AppRunner.clicks("7"));
        Intent opened = shadowOf(videos).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/7", opened.getDataString());
    }

    @Test
    public void theDailyVideoPaysTwentyCoinsOnceADay() throws Exception {
        Activity main = AppRunner.start("watch-daily@test.example", 0);
        WatchVideo daily = (WatchVideo) AppRunner.open(main, R.id.watchVideo);
        // Lets the screen's startup work finish before the collect tap.
        AppRunner.idle(Duration.ofSeconds(3));

        daily.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(2));
        assertEquals(20, AppRunner.hold(daily));
        assertEquals("Collected", ((TextView) daily.findViewById(R.id.collectText)).getText().toString());
        // After collecting, a 24-hour countdown starts. About two seconds later it shows 23 : 59 :
        // 5x.
        assertTrue(((TextView) daily.findViewById(R.id.timer)).getText().toString().startsWith("23 : 59 : 5"));

        daily.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(2));
        // A second collect on the same day leaves the balance at 20.
        assertEquals(20, AppRunner.hold(daily));
    }
}
