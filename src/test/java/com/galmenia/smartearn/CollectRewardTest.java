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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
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
    private Activity main;

    /** A logged-in user starts the app, which opens on the Earn tab. */
    private void start(String email, int lifetime) throws Exception {
        // The coin sound (raw/cc) plays as on a phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppRunner.loggedIn(email, 0, lifetime);
        main = AppRunner.start();
        AppRunner.idle(Duration.ofSeconds(3));
    }

    /** The user taps the Earn tab's Collect Reward tile. */
    private CollectReward openCollectReward() throws Exception {
        main.findViewById(R.id.collectReward).performClick();
        return (CollectReward) AppRunner.next(main);
    }

    private static int holdCoins(Activity activity) {
        return activity.getSharedPreferences("hold", 0).getInt("coins", 0);
    }

    @Test
    public void aButtonPaysTheNumberItShowsOnce() throws Exception {
        start("collect-once@test.example", 0);
        CollectReward reward = openCollectReward();
        int shown = Integer.parseInt(((TextView) reward.findViewById(R.id.p1)).getText().toString());
        assertTrue("shown " + shown, shown >= 1 && shown <= 99);

        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));

        assertEquals(shown, holdCoins(reward));
        assertEquals(shown, reward.getSharedPreferences("hold", 0).getInt("lte", 0));
        assertEquals("" + shown, ((TextView) reward.findViewById(R.id.totalCoins)).getText().toString());
        assertEquals(View.GONE, reward.findViewById(R.id.p1).getVisibility());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.pi1).getVisibility());

        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(shown, holdCoins(reward));
    }

    @Test
    public void aCollectedButtonWaitsThirtyMinutesToSixHours() throws Exception {
        start("collect-cooldown@test.example", 0);
        CollectReward reward = openCollectReward();
        long tappedAt = ShadowSystem.currentTimeMillis();
        reward.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        long wait = reward.endTime1 - tappedAt;
        assertTrue("cooldown " + wait, wait >= 30 * 60_000L && wait < 6 * 3600_000L);
        int coins = holdCoins(reward);
        AppRunner.back(reward);
        AppRunner.idle(Duration.ofMillis(wait - 60_000 - (ShadowSystem.currentTimeMillis() - tappedAt)));
        AppRunner.settle();

        CollectReward locked = openCollectReward();
        assertTrue(locked.isTimeRunning1);
        assertEquals(View.GONE, locked.findViewById(R.id.p1).getVisibility());
        locked.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(coins, holdCoins(locked));
        AppRunner.back(locked);
        // MainActivity sends the coins to the backend every 5 minutes and, when the reply comes, writes back the
        // coins it sent; the button pays 2.25 s after the tap, so the tap comes just after such a sync.
        AppRunner.idle(Duration.ofMinutes(2));
        AppRunner.idle(Duration.ofMillis(((MainActivity) main).holdEnd - ShadowSystem.currentTimeMillis() + 1000));
        AppRunner.settle();

        CollectReward ready = openCollectReward();
        assertFalse(ready.isTimeRunning1);
        assertEquals(View.VISIBLE, ready.findViewById(R.id.p1).getVisibility());
        ready.findViewById(R.id.r1).performClick();
        AppRunner.idle(Duration.ofSeconds(3));
        assertEquals(coins + ready.randomNumber1, holdCoins(ready));
    }

    @Test
    public void theBannerComesFromTheBackendAndCountsItsClick() throws Exception {
        start("collect-banner@test.example", 2500);
        int before = clicks("1");
        CollectReward reward = openCollectReward();
        View banner = reward.findViewById(R.id.quiz_6);
        AppRunner.until(banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        AppRunner.until(() -> clicks("1") == before + 1);
        assertEquals(before + 1, clicks("1"));
        Intent opened = shadowOf(reward).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/1", opened.getDataString());
    }

    private static int clicks(String banner) {
        try {
            return new JSONObject(AppRunner.post("/smartearn2/getBanner.php", "banner=" + banner))
                    .getJSONArray("Data").getJSONObject(0).getInt("clicks");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
