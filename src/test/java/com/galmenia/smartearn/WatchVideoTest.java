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
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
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
    private static final long[] MINUTES = {2, 5, 10, 15, 30, 3 * 60, 6 * 60, 12 * 60};

    private Activity main;

    /** A logged-in user starts the app, which opens on the Earn tab. */
    private void start(String email, int lifetime) throws Exception {
        // The coin sound (raw/cc) plays as on a phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppRunner.loggedIn(email, 0, lifetime);
        main = AppRunner.start();
        AppRunner.idle(Duration.ofSeconds(3));
    }

    /** The user taps one of the Earn tab's tiles. */
    private Activity open(int tile) throws Exception {
        main.findViewById(tile).performClick();
        return AppRunner.next(main);
    }

    private static int holdCoins(Activity activity) {
        return activity.getSharedPreferences("hold", 0).getInt("coins", 0);
    }

    @Test
    public void aSlotPaysItsCoinsWithARewardedVideoThenWaits() throws Exception {
        start("watch-slot@test.example", 0);
        WatchVideoActivity videos = (WatchVideoActivity) open(R.id.watchVideos);
        List<String> shown = new ArrayList<>();
        UnityAds.addListener(new RecordingListener(shown));

        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));

        assertEquals(List.of("rewardedVideo"), shown);
        assertEquals(50, holdCoins(videos));
        assertEquals("50", ((TextView) videos.findViewById(R.id.totalCoins)).getText().toString());
        assertTrue(((TextView) videos.findViewById(R.id.t3)).getText().toString().startsWith("9m 5"));

        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(50, holdCoins(videos));
        assertEquals("Wait for the time to finish.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSlotHasItsCoinsAndCooldown() throws Exception {
        start("watch-tiers@test.example", 0);
        WatchVideoActivity videos = (WatchVideoActivity) open(R.id.watchVideos);
        long[] endTimes = new long[8];
        for (int slot = 0; slot < 8; slot++) {
            int before = holdCoins(videos);
            long tappedAt = ShadowSystem.currentTimeMillis();
            videos.findViewById(ROWS[slot]).performClick();
            AppRunner.idle(Duration.ofSeconds(4));
            assertEquals("slot " + (slot + 1), COINS[slot], holdCoins(videos) - before);
            endTimes[slot] = (long) WatchVideoActivity.class.getField("endTime" + (slot + 1)).get(videos);
            long wait = endTimes[slot] - tappedAt;
            assertTrue("slot " + (slot + 1) + " waits " + wait, Math.abs(wait - MINUTES[slot] * 60_000) < 1000);
        }

        // Slot 3 is free again once its 10 minutes have passed and the screen is shown anew; slot 4 still waits.
        AppRunner.away(videos, Duration.ofMillis(endTimes[2] - ShadowSystem.currentTimeMillis() + 1000));
        AppRunner.settle();
        assertEquals("Watch now", ((TextView) videos.findViewById(R.id.t3)).getText().toString());
        int coins = holdCoins(videos);
        videos.findViewById(R.id.r3).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(coins + 50, holdCoins(videos));
        videos.findViewById(R.id.r4).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(coins + 50, holdCoins(videos));
    }

    @Test
    public void bannersComeFromTheBackendAndAClickIsCounted() throws Exception {
        start("watch-banner@test.example", 2500);
        int before = clicks("7");
        WatchVideoActivity videos = (WatchVideoActivity) open(R.id.watchVideos);
        View banner = videos.findViewById(R.id.quiz_4);
        AppRunner.until(() -> banner.hasOnClickListeners() && videos.quiz3Image.hasOnClickListeners());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, videos.quiz3Image.getVisibility());

        banner.performClick();
        AppRunner.until(() -> clicks("7") == before + 1);
        assertEquals(before + 1, clicks("7"));
        Intent opened = shadowOf(videos).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/7", opened.getDataString());
    }

    @Test
    public void theDailyVideoPaysTwentyCoinsOnceADay() throws Exception {
        start("watch-daily@test.example", 0);
        WatchVideo daily = (WatchVideo) open(R.id.watchVideo);
        AppRunner.idle(Duration.ofSeconds(3));

        daily.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(2));
        assertEquals(20, holdCoins(daily));
        assertEquals("Collected", ((TextView) daily.findViewById(R.id.collectText)).getText().toString());
        assertTrue(((TextView) daily.findViewById(R.id.timer)).getText().toString().startsWith("23 : 59 : 5"));

        daily.findViewById(R.id.collectRelativeLayout).performClick();
        AppRunner.idle(Duration.ofSeconds(2));
        assertEquals(20, holdCoins(daily));
    }

    private static int clicks(String banner) {
        try {
            return new JSONObject(AppRunner.post("/smartearn2/getBanner.php", "banner=" + banner))
                    .getJSONArray("Data").getJSONObject(0).getInt("clicks");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class RecordingListener implements IUnityAdsListener {
        private final List<String> shown;

        RecordingListener(List<String> shown) {
            this.shown = shown;
        }

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            shown.add(placementId);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
