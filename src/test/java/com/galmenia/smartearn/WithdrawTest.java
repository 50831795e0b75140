/*
 * Tests of the withdraw flow from the Earn tab. AppRunner.loggedIn seeds a user with coins, and
 * paytmScreen reaches the Paytm screen. Tiles there, or on the PayPal screen opened from it,
 * either start Redeem or toast "Not Enough Coins". The tier test never hard-codes prices: it reads
 * each tile's coins extra from intents started with a huge balance. It then reopens the screen
 * with exactly that price and with one coin less, and checks which tiles pass. restoreData writes
 * 1.1.1 to Updates/WithDrawUpdate/v after each test, so the next test starts from that version.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mjm.earnmoney.smartearn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Withdraw from the Earn tab: the Paytm and PayPal tiers, Redeem, then the history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** The Paytm screen, reached by the Earn tab's withdraw tile. */
    static Activity paytmScreen(Activity main) throws Exception {
        // The withdraw tile lives on the Earn tab, so the tab is selected before the tile is
        // clicked.
        AppRunner.tab(main, R.id.nav_earn);
        return AppRunner.open(main, R.id.withdraw);
    }

    @After
    public void restoreData() {
        FirebaseDatabase.getInstance().getReference("Updates/WithDrawUpdate/v").setValue("1.1.1");
        // Lets the database write reach its listeners before the next test starts.
        AppRunner.idle(Duration.ofMillis(100));
    }

    @Test
    public void withdrawShowsPendingInHistoryAndReducesCoins() throws Exception {
        AppRunner.loggedIn("withdraw-job@example.com", 50000, 50000);
        Activity main = AppRunner.start();
        Activity paytm = paytmScreen(main);
        Activity redeem = AppRunner.open(paytm, R.id.redeem50);
        ((EditText) redeem.findViewById(R.id.paytmName)).setText("Asha");
        ((EditText) redeem.findViewById(R.id.activeEmail)).setText("asha@example.com");
        ((EditText) redeem.findViewById(R.id.activePaytmNo)).setText("9876543210");

        redeem.findViewById(R.id.share).performClick();
        // Share starts a chooser, possibly after async work, so the test waits for a started
        // activity. The shared text sits in the chooser's EXTRA_INTENT.
        AppRunner.until(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        Intent share = shadowOf(redeem).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://rewardlinks.example/"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("i just got paid ₹50"));

        redeem.findViewById(R.id.withdraw).performClick();
        AppRunner.until(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        // Takes the activity started from Redeem, the done screen with its Back to Home button.
        Activity done = AppRunner.next(redeem);
        assertTrue(AppRunner.visibleTexts(done).contains("Back to Home"));
        Activity home = AppRunner.open(done, R.id.goHome);
        AppRunner.tab(home, R.id.nav_profile);
        // 50000 less the 36000 price, plus the 100 cash back; the 5-minute sync keeps it at the backend
        assertEquals("14100", ((TextView) home.findViewById(R.id.totalCoins)).getText().toString());
        // Runs the sync now instead of waiting five minutes, then checks that the backend user
        // record holds the reduced balance.
        AppRunner.sync();
        assertEquals("14100", AppRunner.backend.getUser("withdraw-job@example.com").get("coins"));

        Activity paytmAgain = paytmScreen(home);
        List<String> history = AppRunner.visibleTexts(AppRunner.open(paytmAgain, R.id.wh));
        // The history row shows the name, number, Pending status, method, amount, the 36000 price
        // and the 100 cash back.
        assertTrue(history.containsAll(Arrays.asList("Asha", "9876543210", "Pending", "Paytm", "₹50", "36000", "100")));
    }

    /** Each tile passes to Redeem from the coins it asks for, and says "Not Enough Coins" below them. */
    @Test
    public void eachTierIsRefusedBelowItsPrice() throws Exception {
        // The starting coins hardly matter here, because tapTiles writes its own balance before
        // each screen opens.
        AppRunner.loggedIn("withdraw-tiers@example.com", 0, 0);
        Activity main = AppRunner.start();
        int[] paytmTiles = {R.id.redeem50, R.id.redeem100, R.id.redeem200, R.id.redeem500, R.id.redeem1000,
                R.id.redeem2500, R.id.redeem5000, R.id.redeem10000, R.id.redeem25000, R.id.redeem50000};
        // The PayPal screen reuses some of the Paytm tile ids, which works because each screen is
        // searched separately.
        int[] paypalTiles = {R.id.redeem0, R.id.redeem50, R.id.redeem100, R.id.redeem200, R.id.redeem500,
                R.id.redeem1000, R.id.redeem2500, R.id.redeem5000, R.id.redeem10000};
        assertEquals(Arrays.asList("₹50", "₹100", "₹200", "₹500", "₹1,000", "₹2,500", "₹5,000", "₹10,000", "₹25,000", "₹50,000"),
                checkTiers(main, false, paytmTiles));
        assertEquals(Arrays.asList("$1", "$2", "$5", "$10", "$20", "$50", "$100", "$500", "$1000"),
                checkTiers(main, true, paypalTiles));
    }

    /** Finds each tile's price with coins to spare, then opens the screen with each price and one coin less. */
    private static List<String> checkTiers(Activity main, boolean paypal, int[] tiles) throws Exception {
        // A balance of 40,000,000 is above every tile's price, so every tile starts Redeem and its
        // intent, with its coins and money extras, is recorded. A missing entry would fail at
        // passed.get below.
        Map<Integer, Intent> passed = tapTiles(main, paypal, tiles, 40000000);
        List<String> amounts = new ArrayList<>();
        for (int tile : tiles) {
            Intent redeem = passed.get(tile);
            assertEquals(paypal ? "PayPal" : "Paytm", redeem.getStringExtra("method"));
            amounts.add(redeem.getStringExtra("money"));
            int price = redeem.getIntExtra("coins", 0);
            // For example, a tile priced at 36000 is checked at 35999 and at 36000 coins. At each
            // balance, every tile whose price is at most the balance must start Redeem and every
            // other tile must toast.
            for (int coins : new int[] {price - 1, price}) {
                Map<Integer, Intent> result = tapTiles(main, paypal, tiles, coins);
                for (int other : tiles) {
                    boolean affordable = passed.get(other).getIntExtra("coins", 0) <= coins;
                    assertEquals("tile " + other + " with " + coins + " coins", affordable, result.containsKey(other));
                }
            }
        }
        return amounts;
    }

    /** Opens the Paytm (or from it the PayPal) screen with these coins, taps each tile; the Redeem intents started. */
    private static Map<Integer, Intent> tapTiles(Activity main, boolean paypal, int[] tiles, int coins) throws Exception {
        // The balance is stored in the hold preferences before the screen opens, because the
        // screen reads it when opened, as the totalCoins check below confirms. commit makes the
        // write synchronous.
        main.getSharedPreferences("hold", 0).edit().putInt("coins", coins).commit();
        Activity screen = paytmScreen(main);
        if (paypal) {
            screen = AppRunner.open(screen, R.id.paypalWithdraw);
        }
        assertEquals(String.valueOf(coins), ((TextView) screen.findViewById(R.id.totalCoins)).getText().toString());
        Map<Integer, Intent> started = new LinkedHashMap<>();
        for (int tile : tiles) {
            // Clears the toasts so a leftover "Not Enough Coins" from an earlier tap cannot
            // satisfy this tap's check.
            ShadowToast.reset();
            screen.findViewById(tile).performClick();
            // getNextStartedActivity also consumes the intent, so each tap sees only the activity
            // that it started.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                assertEquals(Redeem.class.getName(), intent.getComponent().getClassName());
                started.put(tile, intent);
            } else {
                assertEquals("Not Enough Coins", ShadowToast.getTextOfLatestToast());
            }
        }
        return started;
    }

    /** A newer version under Updates/WithDrawUpdate asks for the update before any withdraw. */
    @Test
    public void newerVersionShowsMustUpdate() throws Exception {
        AppRunner.loggedIn("withdraw-update@example.com", 50000, 50000);
        Activity paytm = paytmScreen(AppRunner.start());
        // Before the version changes, no dialog shown so far is the update dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(WithdrawTest::mustUpdate));
        FirebaseDatabase.getInstance().getReference("Updates/WithDrawUpdate/v").setValue("1.2.0");
        AppRunner.idle(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && mustUpdate(dialog));
        assertEquals("1.2.0", ((TextView) dialog.findViewById(R.id.version)).getText().toString());
        // The update button opens the update page, whose URL comes from the backend data.
        dialog.findViewById(R.id.update).performClick();
        assertEquals("https://update.example/", shadowOf(paytm).getNextStartedActivity().getDataString());
    }

    /**
     * Tells the update dialog apart by its about_update view.
     */
    private static boolean mustUpdate(Dialog dialog) {
        return dialog.findViewById(R.id.about_update) != null;
    }
}
