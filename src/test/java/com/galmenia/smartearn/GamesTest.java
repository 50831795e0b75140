/*
 * Exercises the Games tab: the Ludo King and UNO tiles load their game pages, and leaving a game
 * by its exit dialog pays 10 coins only after a minute of play and only when logged in, while the
 * Gamezop, quiz and listed game links open in a Custom Tab. Game pay is checked both in the user
 * preferences and in the backend account, and a sync afterwards must not pay twice. Custom Tab
 * tests first register a browser that offers the Custom Tabs service, then check the started
 * intent's link, package and session extra.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.UNO;
import com.mjm.earnmoney.smartearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Arrays;

import app.coins.CoinManager;
import app.core.CustomTabsHelper;

/** The Games tab: game tiles open their game pages, whose exit pays after a minute of play; links open in a Custom Tab. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    // CoinManager keeps the first context it is given, and CustomTabsHelper the browser it found, in static fields
    @Before
    @After
    public void forgetStaticState() {
        // Running this after each test too keeps later test classes from inheriting this run's
        // instance or browser.
        CoinManager.instance = null;
        CustomTabsHelper.cachedPackageName = null;
    }

    static Activity gamesTab(Activity main) {
        AppRunner.tab(main, R.id.nav_games);
        return main;
    }

    /** Back opens the exit dialog, whose buttons work 1.2 s after it shows; the user taps exit. */
    static void exit(Activity game) {
        game.onBackPressed();
        // 1300 ms is 100 ms past the 1.2 s after which the dialog's buttons respond.
        AppRunner.idle(Duration.ofMillis(1300));
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
    }

    /**
     * Reads the account's balance from the backend, where it is stored as text.
     */
    static int coins(String email) {
        return Integer.parseInt(AppRunner.backend.getUser(email).get("coins"));
    }

    @Test
    public void gameTilesOpenTheirGamesAndTheExitAfterTheTimerPays() throws Exception {
        String email = "games-pay@example.com";
        AppRunner.loggedIn(email, 0, 0);
        Activity main = gamesTab(AppRunner.start());
        LudoKing ludoKing = (LudoKing) AppRunner.open(main, R.id.ludoKing);
        assertEquals("https://ludoking.example/", shadowOf((WebView) ludoKing.findViewById(R.id.webView)).getLastLoadedUrl());
        UNO uno = (UNO) AppRunner.open(main, R.id.uno);
        assertEquals("https://uno.example/", shadowOf((WebView) uno.findViewById(R.id.webView)).getLastLoadedUrl());

        // 61 seconds of looper time passes the one minute play timer on UNO; Ludo King stays open
        // and unpaid.
        AppRunner.idle(Duration.ofSeconds(61));
        exit(uno);
        // the balance is credited when the account's answer comes
        AppRunner.until(() -> AppRunner.hold(uno) == 10);
        assertEquals(10, uno.getSharedPreferences("user", 0).getInt("coins", 0));
        assertEquals(10, coins(email));
        assertEquals(10, AppRunner.hold(uno));
        // The paying exit also closes the game, so a second tap can't pay again
        assertTrue(uno.isFinishing());
        // A sync after the payment must leave the backend at 10, not 20.
        AppRunner.sync();
        assertEquals(10, coins(email));
    }

    @Test
    public void exitBeforeTheTimerClosesTheGameWithoutPay() throws Exception {
        String email = "games-early@example.com";
        AppRunner.loggedIn(email, 0, 0);
        Activity main = gamesTab(AppRunner.start());
        UNO uno = (UNO) AppRunner.open(main, R.id.uno);
        // 30 seconds is short of the one minute timer, so exiting must pay nothing.
        AppRunner.idle(Duration.ofSeconds(30));
        exit(uno);
        // The real sleep gives any background request time to reach the backend before the check,
        // and the short idle runs its callbacks.
        Thread.sleep(300);
        AppRunner.idle(Duration.ofMillis(100));
        assertTrue(uno.isFinishing());
        assertEquals(0, coins(email));
    }

    @Test
    public void exitAfterTheTimerPaysNothingWhenLoggedOut() throws Exception {
        // No login is seeded, so the exit after the timer must leave no coins key in the user
        // preferences.
        Activity main = gamesTab(AppRunner.start());
        LudoKing ludoKing = (LudoKing) AppRunner.open(main, R.id.ludoKing);
        AppRunner.idle(Duration.ofSeconds(61));
        exit(ludoKing);
        assertTrue(ludoKing.isFinishing());
        assertFalse(ludoKing.getSharedPreferences("user", 0).contains("coins"));
    }

    /** A browser that offers the Custom Tabs service. */
    static void installCustomTabsBrowser() throws Exception {
        // Registers an activity in com.example.browser that handles https VIEW intents with the
        // DEFAULT and BROWSABLE categories.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        ComponentName tabs = new ComponentName("com.example.browser", "com.example.browser.CustomTabs");
        // A service in the same package answering the Custom Tabs action makes the app pick that
        // browser for its tabs.
        packages.addServiceIfNotPresent(tabs);
        packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }

    static void assertCustomTab(Activity from, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(url, intent.getDataString());
        // The intent is pinned to the registered browser and carries the session extra of a
        // CustomTabsIntent, so a plain link would fail here.
        assertEquals("com.example.browser", intent.getPackage());
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Robolectric runs no layout pass here on its own, so the list is measured and laid out at
        // 1080 by 2000 to create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // The row's linearlayout is the view that takes the click.
        return list.getChildAt(0).findViewById(R.id.linearlayout);
    }

    @Test
    public void gamezopQuizAndListedGamesOpenInACustomTab() throws Exception {
        installCustomTabsBrowser();
        Activity main = gamesTab(AppRunner.start());
        main.findViewById(R.id.play).performClick();
        assertCustomTab(main, "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
        main.findViewById(R.id.gif).performClick();
        assertCustomTab(main, "https://327.win.qureka.com/");
        // getAllGame.php fills the list
        AppRunner.until(() -> AppRunner.visibleTexts(main).contains("Sudoku"));
        firstRow(main).performClick();
        assertCustomTab(main, "https://games.example/play/bubble-shooter/");
    }

    @Test
    public void atmeGamesListTheBackendGames() throws Exception {
        installCustomTabsBrowser();
        AppRunner.loggedIn("games-atme@example.com", 0, 0);
        Activity main = AppRunner.start();
        Activity atme = AppRunner.open(main, R.id.atmeGames);
        // The adapter is set when the backend's games arrive, so the rows can be laid out only
        // after that.
        AppRunner.until(() -> ((RecyclerView) atme.findViewById(R.id.recyclerView)).getAdapter() != null);
        View row = firstRow(atme);
        assertTrue(AppRunner.visibleTexts(atme).containsAll(Arrays.asList("Bubble Shooter", "Snake", "Tic Tac Toe", "Sudoku")));
        row.performClick();
        assertCustomTab(atme, "https://games.example/play/bubble-shooter/");
    }
}
