/*
 * Robolectric tests drive the Earn tab's offer screens against a backend reached through
 * AppRunner.post. Each test registers fresh users with register.php and seeds the "Check" and
 * "user" preferences so the app starts logged in. It then starts the main activity with
 * AppRunner.start and opens a screen with AppRunner.open. Time is advanced with AppRunner.idle, or
 * AppRunner.until polls while background replies arrive. Balances are read back from
 * fetchDataReferral.php by referral code, so the backend's totals can be compared with the
 * preferences the screens write.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.AdGate.AdgateAndroidActivity;
import com.galmenia.smartearn.AdGate.AdgateAndroidItemDetailsActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Earn tab: the database offers, free cash, the AdGate offer wall and the other offer walls. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    /** Steps sheet, link, verifying wait, collect: the user and the referrer (a tenth) are paid, and only once. */
    @Test
    public void offerIsPaidOnceWithTheReferrersBonus() throws Exception {
        // The first 8 characters of a random UUID make this run's emails, uids and referral codes
        // unique, since the backend keeps users between tests.
        String id = UUID.randomUUID().toString().substring(0, 8);
        // The referrer is registered first with "-" so register sends referred=0. The user then
        // names "R"+id as referredBy and is sent with referred=1.
        register("referrer-" + id + "@mail.example", "uidR" + id, "R" + id, "-");
        String email = register("user-" + id + "@mail.example", "uid" + id, "U" + id, "R" + id);
        // Passing the referrer's code stores referred=1 and referredBy in the "user" prefs,
        // matching the backend record the payout reads.
        logIn(email, "uid" + id, "R" + id);
        Activity main = AppRunner.start();

        OfferActivity offers = (OfferActivity) AppRunner.open(main, R.id.offers);
        RecyclerView list = offers.findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        // Row 0 is the first database offer, and texts returns its name, description and coin
        // label in that order.
        assertEquals(Arrays.asList("Install and open", "Install the app and open it once", "+500"), texts(row));

        row.performClick();
        // The row tap shows the steps sheet; its click button starts the offer link, which the
        // shadow records without leaving the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.click).performClick();
        assertEquals("https://offer1.example/", shadowOf(offers).getNextStartedActivity().getDataString());
        // One second later the row has moved to its verifying wait. Tapping it then must not pay,
        // so the backend balance stays at the 1000 given at registration.
        AppRunner.idle(Duration.ofSeconds(1));
        row = list.getChildAt(0);
        assertEquals("Verifying", texts(row).get(2));
        row.findViewById(R.id.click).performClick();
        assertEquals(1000, coins("U" + id));

        // After 60 more seconds the wait is over and the label reads Collect.
        AppRunner.idle(Duration.ofSeconds(60));
        assertEquals("Collect", texts(row).get(2));
        row.findViewById(R.id.click).performClick();
        // Collecting pays 500: the user goes 1000 → 1500, and the referrer gets a tenth, 1000 + 50
        // = 1050. coinsOrZero turns failed fetches into 0 so until keeps polling instead of
        // failing.
        AppRunner.until(() -> offers.getSharedPreferences("user", 0).getInt("coins", 0) == 1500);
        AppRunner.until(() -> coinsOrZero("R" + id) == 1050);
        assertEquals(1500, coins("U" + id));
        assertEquals(1050, coins("R" + id));
        // The Earn tab started the balance from the account; the offer's coins are in it and survive the sync
        assertEquals(1500, AppRunner.hold(offers));
        // After the sync the backend still holds 1500, so the offer was not paid a second time or
        // overwritten by a stale balance.
        AppRunner.sync();
        assertEquals(1500, coins("U" + id));

        // Back on the offers screen, the completed offer's row is folded away; the others stay.
        offers.findViewById(R.id.close).performClick();
        // Reopening builds the list anew from the app's saved state, not from the old adapter.
        list = ((OfferActivity) AppRunner.open(main, R.id.offers)).findViewById(R.id.recyclerView);
        // A layout height of 0 is how the completed first row is folded. Row 1 is the next offer,
        // still at +1000.
        assertEquals(0, list.getChildAt(0).getLayoutParams().height);
        assertEquals("+1000", texts(list.getChildAt(1)).get(2));
    }

    /** The five coin tiles open F1 to F5; back closes the screen. */
    @Test
    public void freeCashTilesOpenTheirRewards() throws Exception {
        // The uid is the same on every run, while the email and referral code are random.
        logIn(register("cash-" + UUID.randomUUID() + "@mail.example", "uidC", "C" + UUID.randomUUID().toString().substring(0, 8), "-"), "uidC", "-");
        Activity main = AppRunner.start();
        // The three-second waits let the main screen settle and the FreeCash preparing dialog
        // close before the tiles are tapped.
        AppRunner.idle(Duration.ofSeconds(3));
        FreeCash freeCash = (FreeCash) AppRunner.open(main, R.id.freeCash);
        AppRunner.idle(Duration.ofSeconds(3));
        assertFalse(freeCash.preparingDialog.isShowing());

        // Tile index i maps to Earnings.F(i+1), e.g. c3 opens F3. getNextStartedActivity consumes
        // each intent, so each pass sees only the intent its own tap started.
        int[] tiles = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5};
        for (int i = 0; i < tiles.length; i++) {
            freeCash.findViewById(tiles[i]).performClick();
            assertEquals("com.galmenia.smartearn.Earnings.F" + (i + 1),
                    shadowOf(freeCash).getNextStartedActivity().getComponent().getClassName());
        }
        freeCash.findViewById(R.id.back).performClick();
        // isFinishing shows that back calls finish on the screen.
        assertTrue(freeCash.isFinishing());
    }

    /** The AdGate offers come from the API; a tap shows one with its coins (14000 per payout unit, rounded) and opens its link. */
    @Test
    public void adgateOfferWallListsAndOpensOffers() throws Exception {
        logIn(register("adgate-" + UUID.randomUUID() + "@mail.example", "uidA", "A" + UUID.randomUUID().toString().substring(0, 8), "-"), "uidA", "-");
        Activity main = AppRunner.start();
        AdgateAndroidActivity wall = (AdgateAndroidActivity) AppRunner.open(main, R.id.adgateOffers);
        // The list is filled from the API reply, so the test waits for both rows and then 100 ms
        // more for the progress dialog's dismissal.
        AppRunner.until(() -> wall.offersList.getChildCount() == 2);
        AppRunner.idle(Duration.ofMillis(100));
        assertFalse(wall.progressDialog.isShowing());
        // The coin labels are payouts times 14000, rounded: 1.5 units give 21000 and 0.8 give
        // 11200.
        assertEquals(Arrays.asList("Offers", "Install Word Puzzle", "21000", "Short Survey", "11200"), AppRunner.visibleTexts(wall));

        wall.offersList.getChildAt(1).performClick();
        // AppRunner.next builds the details activity that the row tap started.
        AdgateAndroidItemDetailsActivity details = (AdgateAndroidItemDetailsActivity) AppRunner.next(wall);
        assertEquals("https://backend.example/offers/2.png", details.iconUrl);
        // containsAll is used because the details screen shows more texts, in an order the test
        // does not fix.
        assertTrue(AppRunner.visibleTexts(details).containsAll(Arrays.asList("Short Survey", "Take Survey", "11200", "Short Survey and open it")));
        details.findViewById(R.id.click).performClick();
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://backend.example/offers/2", link.getDataString());
    }

    /** AyeT's two tiles show the preparing dialog, then its wall; the walls with no SDK say so. */
    @Test
    public void otherOfferWallsOpen() throws Exception {
        logIn(register("walls-" + UUID.randomUUID() + "@mail.example", "uidW", "W" + UUID.randomUUID().toString().substring(0, 8), "-"), "uidW", "-");
        Activity main = AppRunner.start();
        AppRunner.idle(Duration.ofSeconds(3));
        // The Earn fragment sits in frame_container, and its prepareDialog is what the AyeT tiles
        // show.
        EarnsFragment earn = (EarnsFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // For each AyeT tile the dialog must be showing right after the tap and gone two seconds
        // later.
        for (int tile : new int[]{R.id.ayetWall, R.id.ayetOfferwall}) {
            main.findViewById(tile).performClick();
            assertTrue(earn.prepareDialog.isShowing());
            AppRunner.idle(Duration.ofSeconds(2));
            assertFalse(earn.prepareDialog.isShowing());
        }
        main.findViewById(R.id.seldaraOfferwall).performClick();
        // Each tap replaces the latest toast, so each assertion checks only the message of the
        // tile just tapped.
        assertEquals("Seldara offerwall is not available.", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.pollfishSurvey).performClick();
        assertEquals("Pollfish survey is not available.", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.bitLabs).performClick();
        assertEquals("BitLabs is not available.", ShadowToast.getTextOfLatestToast());
    }

    /** A user on the backend (register.php, the app's endpoint) with 1000 coins. */
    private static String register(String email, String uid, String code, String referredBy) throws Exception {
        // The referred flag comes from referredBy: "-" sends 0, anything else 1. Coins and
        // lifetime earnings both start at 1000, and the call fails unless the reply's message is
        // "Success".
        assertEquals("Success", post("register.php", "name=Tester&email=" + email + "&password=secret&uid=" + uid
                + "&referralCode=" + code + "&coins=1000&lifeTimeEarning=1000&referred=" + (referredBy.equals("-") ? 0 : 1)
                + "&referredBy=" + referredBy).getString("message"));
        return email;
    }

    /** What the screens read of a logged-in user: "Check" and the account in "user". */
    private static void logIn(String email, String uid, String referredBy) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the login is saved before the next AppRunner.start reads
        // it.
        app.getSharedPreferences("Check", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).putString("email", email).commit();
        // lte mirrors the 1000 lifetime earnings sent to register.php.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("uid", uid).putString("email", email)
                .putInt("coins", 1000).putInt("lte", 1000).putInt("referred", referredBy.equals("-") ? 0 : 1)
                .putString("referredBy", referredBy).commit();
    }

    /** A user's coins on the backend, asked as the app asks for a referrer's (fetchDataReferral.php). */
    private static int coins(String referralCode) throws Exception {
        // Takes coins from the first entry of the "Data" array and throws if the reply has no such
        // entry.
        return post("fetchDataReferral.php", "code=" + referralCode).getJSONArray("Data").getJSONObject(0).getInt("coins");
    }

    /**
     * Any failure reads as 0, so a polling condition stays false instead of ending the test.
     */
    private static int coinsOrZero(String referralCode) {
        try {
            return coins(referralCode);
        } catch (Exception e) {
            return 0;
        }
    }

    private static JSONObject post(String endpoint, String form) throws Exception {
        // Every endpoint is under /smartearn2/, and the reply must parse as a JSON object.
        return new JSONObject(AppRunner.post("/smartearn2/" + endpoint, form));
    }

    /**
     * The three ids are read in a fixed order, so index 2 is always the coin label.
     */
    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.name, R.id.desc, R.id.coin}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
