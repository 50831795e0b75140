package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Flip cards from the Earn tab: a card pays its random coins once, then waits 30–60 minutes; banners come
 * from the backend. The screen keeps deadlines with System.currentTimeMillis(), which follows the looper's
 * clock in the packages Robolectric instruments, hence the app's package below (the test reads that clock
 * through ShadowSystem).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galmenia.smartearn")
public class FlipCardTest {
    private Activity main;

    /** A logged-in user starts the app, which opens on the Earn tab. */
    private void start(String email, int lifetime) throws Exception {
        // The coin sound (raw/cc) plays as on a phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppRunner.loggedIn(email, 0, lifetime);
        main = AppRunner.start();
        AppRunner.idle(Duration.ofSeconds(3));
    }

    /** The user taps the Earn tab's Flip Card tile. */
    private FlipCardActivity openFlipCards() throws Exception {
        main.findViewById(R.id.flipCard).performClick();
        return (FlipCardActivity) AppRunner.next(main);
    }

    private static int holdCoins(Activity activity) {
        return activity.getSharedPreferences("hold", 0).getInt("coins", 0);
    }

    @Test
    public void flippingACardPaysItsCoinsOnceAndShowsARewardedVideo() throws Exception {
        start("flip-once@test.example", 0);
        FlipCardActivity cards = openFlipCards();
        List<String> videos = new ArrayList<>();
        UnityAds.addListener(new RecordingListener(videos));

        cards.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));

        SharedPreferences hold = cards.getSharedPreferences("hold", 0);
        int coin = cards.getSharedPreferences("TimePrefsFlipCard", 0).getInt("coin1", 0);
        assertTrue("coin " + coin, coin >= 1 && coin <= 29);
        assertEquals(coin, hold.getInt("coins", 0));
        assertEquals(coin, hold.getInt("lte", 0));
        List<String> shown = AppRunner.visibleTexts(cards);
        assertTrue(shown.toString(), shown.contains("+" + coin));
        assertEquals("" + coin, ((TextView) cards.findViewById(R.id.totalCoins)).getText().toString());
        assertEquals(List.of("rewardedVideo"), videos);

        cards.findViewById(R.id.easyFlipView1).performClick();
        assertEquals(coin, holdCoins(cards));
    }

    @Test
    public void aFlippedCardStaysLockedForThirtyToSixtyMinutes() throws Exception {
        start("flip-cooldown@test.example", 0);
        FlipCardActivity cards = openFlipCards();
        long flippedAt = ShadowSystem.currentTimeMillis();
        cards.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        long wait = cards.endTime1 - flippedAt;
        assertTrue("cooldown " + wait, wait >= 30 * 60_000 && wait < 60 * 60_000);
        int coins = holdCoins(cards);
        AppRunner.back(cards);
        AppRunner.idle(Duration.ofMinutes(29));
        AppRunner.settle();

        FlipCardActivity locked = openFlipCards();
        assertTrue(locked.isTimerRunning1);
        locked.findViewById(R.id.easyFlipView1).performClick();
        assertEquals(coins, holdCoins(locked));
        AppRunner.back(locked);
        AppRunner.idle(Duration.ofMinutes(31));
        AppRunner.settle();

        FlipCardActivity unlocked = openFlipCards();
        assertFalse(unlocked.isTimerRunning1);
        unlocked.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        assertEquals(coins + unlocked.randomNumber1, holdCoins(unlocked));
    }

    @Test
    public void bannersComeFromTheBackendCountTheirClicksAndHideByTheDatabaseFlag() throws Exception {
        start("flip-banner@test.example", 2500);
        int before = clicks("2");
        FlipCardActivity cards = openFlipCards();
        View banner = cards.findViewById(R.id.quiz_5);
        AppRunner.until(banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        AppRunner.until(() -> clicks("2") == before + 1);
        assertEquals(before + 1, clicks("2"));
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/2", opened.getDataString());

        DatabaseReference hidden = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");
        try {
            hidden.setValue(true);
            AppRunner.idle(Duration.ofMillis(100));
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(View.GONE, cards.findViewById(R.id.quiz_6).getVisibility());
        } finally {
            hidden.setValue(false);
        }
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
