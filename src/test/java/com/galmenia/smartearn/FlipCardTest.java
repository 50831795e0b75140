/*
 * Drives the flip card screen from the Earn tab: flipping card 1 credits its random coins once and
 * shows a rewarded video, the flipped card stays locked for its stored wait of 30 to 60 minutes
 * and then pays again, and the backend banners count clicks and hide when the Firebase flag
 * Hides/banner/isHidden turns true. Tests read the card's amount and deadline from the
 * TimePrefsFlipCard preferences and the activity's fields, and idle the looper after each flip so
 * the credit and views settle.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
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

    @Test
    public void flippingACardPaysItsCoinsOnceAndShowsARewardedVideo() throws Exception {
        Activity main = AppRunner.start("flip-once@test.example", 0);
        FlipCardActivity cards = (FlipCardActivity) AppRunner.open(main, R.id.flipCard);
        // This list is read again after the flip and must then hold exactly one rewarded video.
        List<String> videos = AppRunner.adsShown();

        cards.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));

        SharedPreferences hold = cards.getSharedPreferences("hold", 0);
        // The amount card 1 paid is stored under coin1, and it must lie between 1 and 29.
        int coin = cards.getSharedPreferences("TimePrefsFlipCard", 0).getInt("coin1", 0);
        assertTrue("coin " + coin, coin >= 1 && coin <= 29);
        // A fresh account starts at zero, so balance and lifetime both equal the card's amount.
        assertEquals(coin, hold.getInt("coins", 0));
        assertEquals(coin, hold.getInt("lte", 0));
        List<String> shown = AppRunner.visibleTexts(cards);
        assertTrue(shown.toString(), shown.contains("+" + coin));
        assertEquals("" + coin, ((TextView) cards.findViewById(R.id.totalCoins)).getText().toString());
        assertEquals(List.of("rewardedVideo"), videos);

        cards.findViewById(R.id.easyFlipView1).performClick();
        // A second flip right away, with no idling, must leave the balance unchanged.
        assertEquals(coin, AppRunner.hold(cards));
    }

    @Test
    public void aFlippedCardStaysLockedForThirtyToSixtyMinutes() throws Exception {
        Activity main = AppRunner.start("flip-cooldown@test.example", 0);
        FlipCardActivity cards = (FlipCardActivity) AppRunner.open(main, R.id.flipCard);
        long flippedAt = ShadowSystem.currentTimeMillis();
        cards.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        long wait = cards.endTime1 - flippedAt;
        // The bounds are 1,800,000 ms and 3,600,000 ms, half an hour to one hour.
        assertTrue("cooldown " + wait, wait >= 30 * 60_000 && wait < 60 * 60_000);
        int coins = AppRunner.hold(cards);
        AppRunner.back(cards);
        // 29 minutes plus the 4 s of idling stays under the shortest wait of 30 minutes, so the
        // reopened card is still locked.
        AppRunner.idle(Duration.ofMinutes(29));
        AppRunner.settle();

        FlipCardActivity locked = (FlipCardActivity) AppRunner.open(main, R.id.flipCard);
        assertTrue(locked.isTimerRunning1);
        locked.findViewById(R.id.easyFlipView1).performClick();
        assertEquals(coins, AppRunner.hold(locked));
        AppRunner.back(locked);
        // 31 more minutes make 60 minutes and 4 s in all, past the longest wait, so the card must
        // be free again.
        AppRunner.idle(Duration.ofMinutes(31));
        AppRunner.settle();

        FlipCardActivity unlocked = (FlipCardActivity) AppRunner.open(main, R.id.flipCard);
        assertFalse(unlocked.isTimerRunning1);
        unlocked.findViewById(R.id.easyFlipView1).performClick();
        AppRunner.idle(Duration.ofSeconds(4));
        // The new flip pays the screen's new randomNumber1 on top of the earlier balance.
        assertEquals(coins + unlocked.randomNumber1, AppRunner.hold(unlocked));
    }

    @Test
    public void bannersComeFromTheBackendCountTheirClicksAndHideByTheDatabaseFlag() throws Exception {
        Activity main = AppRunner.start("flip-banner@test.example", 2500);
        int before = AppRunner.clicks("2");
        FlipCardActivity cards = (FlipCardActivity) AppRunner.open(main, R.id.flipCard);
        View banner = cards.findViewById(R.id.quiz_5);
        // The banner is wired only when the backend answers, so the test waits for its click
        // listener.
        AppRunner.until(banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        AppRunner.until(() -> AppRunner.clicks("2") == before + 1);
        assertEquals(before + 1, AppRunner.clicks("2"));
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://backend.example/offers/2", opened.getDataString());

        // Setting the flag must hide both banners, quiz_5 and quiz_6, within 100 ms of looper
        // time.
        DatabaseReference hidden = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");
        try {
            hidden.setValue(true);
            AppRunner.idle(Duration.ofMillis(100));
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(View.GONE, cards.findViewById(R.id.quiz_6).getVisibility());
        } finally {
            // The flag is reset in finally, so a failed assertion still leaves the banners visible
            // for later tests.
            hidden.setValue(false);
        }
    }
}
