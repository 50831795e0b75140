/*
 * Robolectric tests of the Profile tab in the main activity. Users are seeded with
 * AppRunner.loggedIn, the tab is rebuilt with openProfile, and tap returns the intent a row
 * started. The withdraw and invite rows depend on the "lte" pref and on the Firebase flags
 * Hides/withdraw/isHidden and Hides/invite/isHidden. The tests flip those flags, and restoreData
 * puts them back after each test along with the night mode, since both outlive a single test.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.mjm.earnmoney.smartearn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.listeners3.LoginFragment;

/** The Profile tab: its rows, the withdraw row's and the invite row's rules, logged out, night mode. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Taps Home then Profile, so the Profile tab is made anew from the prefs as they are now. */
    static void openProfile(Activity main) {
        BottomNavigationView nav = main.findViewById(R.id.bottomnav);
        nav.setSelectedItemId(R.id.nav_home);
        nav.setSelectedItemId(R.id.nav_profile);
        // One second lets the new fragment read the prefs and fill its views before the caller
        // looks.
        AppRunner.idle(Duration.ofSeconds(1));
    }

    /**
     * Returns null if the tap started nothing. getNextStartedActivity consumes the intent, so
     * consecutive taps each see only their own.
     */
    static Intent tap(Activity main, int row) {
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @After
    public void restoreData() {
        // The flags are reset to false so later tests start with both rows allowed.
        FirebaseDatabase.getInstance().getReference("Hides/withdraw/isHidden").setValue(false);
        FirebaseDatabase.getInstance().getReference("Hides/invite/isHidden").setValue(false);
        // nightModeSwitchIsSaved can leave AppCompat in night mode, which would change every later
        // test's activities.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppRunner.idle(Duration.ofMillis(100));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        AppRunner.loggedIn("profile-rows@example.com", 1200, 700);
        // The friend's referredBy is "RC-" plus the profile user's email, the referral code
        // loggedIn gives that user. Their lifetime 1570 appears below as 157, a tenth of it.
        AppRunner.post("/smartearn2/register.php", "name=Ravi&email=profile-friend@example.com&password=x&uid=uid-ravi"
                + "&referralCode=RC-ravi&coins=50&lifeTimeEarning=1570&referredBy=RC-profile-rows@example.com");
        Activity main = AppRunner.start();
        openProfile(main);
        List<String> texts = AppRunner.visibleTexts(main);
        // 1200 and 700 are the two numbers passed to loggedIn, shown on the tab.
        assertTrue(texts.containsAll(List.of("1200", "700", "My account", "Invite friends")));

        assertEquals(Help.class.getName(), tap(main, R.id.helpLayout).getComponent().getClassName());
        assertEquals(AppInfo.class.getName(), tap(main, R.id.appInfoLayout).getComponent().getClassName());
        Intent privacy = tap(main, R.id.ppLayout);
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        // The contact row starts a chooser, and the mailto intent is inside it under EXTRA_INTENT.
        Intent mail = tap(main, R.id.contactLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The account screen shows the email and the uid loggedIn derives from it, "uid-" plus the
        // email.
        assertTrue(AppRunner.visibleTexts(AppRunner.open(main, R.id.userIdLayout)).containsAll(
                List.of("profile-rows@example.com", "uid-profile-rows@example.com")));
        Activity friends = AppRunner.open(main, R.id.referLayout);
        // The friends list fills from a backend reply, so the test polls until the friend's name
        // appears.
        AppRunner.until(() -> AppRunner.visibleTexts(friends).contains("Ravi"));
        assertTrue(AppRunner.visibleTexts(friends).containsAll(List.of("Ravi", "157")));
    }

    /** The withdraw row shows above 800 lifetime coins while Hides/withdraw/isHidden is false. */
    @Test
    public void withdrawRowFollowsLifetimeAndHidesFlag() throws Exception {
        // A lifetime of 800 is the boundary: the row is hidden at 800 and shown at 801, so the
        // rule is strictly above 800.
        AppRunner.loggedIn("profile-withdraw@example.com", 50000, 800);
        Activity main = AppRunner.start();
        openProfile(main);
        View row = main.findViewById(R.id.withdrawLayout);
        assertEquals(View.GONE, row.getVisibility());

        // The pref is changed behind the screen's back, and openProfile rebuilds the tab so the
        // new value is read.
        main.getSharedPreferences("user", 0).edit().putInt("lte", 801).commit();
        openProfile(main);
        View shown = main.findViewById(R.id.withdrawLayout);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(WithDrawPaytm.class.getName(), tap(main, R.id.withdrawLayout).getComponent().getClassName());

        FirebaseDatabase.getInstance().getReference("Hides/withdraw/isHidden").setValue(true);
        AppRunner.idle(Duration.ofMillis(100));
        // The same view goes GONE without a rebuild, so the tab follows the flag live, once 100 ms
        // let the change arrive.
        assertEquals(View.GONE, shown.getVisibility());
    }

    /** Invite shares the referral code; above 800 lifetime coins it opens the refer screen unless Hides/invite/isHidden. */
    @Test
    public void inviteSharesTheReferralCode() throws Exception {
        AppRunner.loggedIn("profile-invite@example.com", 100, 800);
        Activity main = AppRunner.start();
        openProfile(main);
        // At 800 the row shares instead: a chooser wraps a text intent that carries the referral
        // code.
        Intent share = tap(main, R.id.shareLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("REFER CODE => RC-profile-invite@example.com"));

        main.getSharedPreferences("user", 0).edit().putInt("lte", 801).commit();
        openProfile(main);
        Intent refer = tap(main, R.id.shareLayout);
        assertEquals(ReferEarnActivity.class.getName(), refer.getComponent().getClassName());
        assertEquals("RC-profile-invite@example.com", refer.getStringExtra("referLink"));
        FirebaseDatabase.getInstance().getReference("Hides/invite/isHidden").setValue(true);
        AppRunner.idle(Duration.ofMillis(100));
        // With the invite flag hidden, even above 800 the tap falls back to the share chooser.
        assertEquals(Intent.ACTION_CHOOSER, tap(main, R.id.shareLayout).getAction());
    }

    @Test
    public void loggedOutShowsLoginAndSignUp() throws Exception {
        // No user is seeded, so the tab starts logged out.
        Activity main = AppRunner.start();
        openProfile(main);
        for (int row : new int[] {R.id.withdrawLayout, R.id.userIdLayout, R.id.referLayout, R.id.allTime}) {
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }
        assertTrue(AppRunner.visibleTexts(main).containsAll(List.of("Log in", "Sign up")));
        // The login row puts LoginFragment into frame_container in place of the Profile tab.
        main.findViewById(R.id.loginRelativeLAyout).performClick();
        AppRunner.idle(Duration.ofSeconds(1));
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LoginFragment);
    }

    /**
     * The switch saves NIGHT_MODE, both ways. Checked at once, before the posted recreate runs: AppCompat would
     * apply a changed mode to every activity that earlier tests in this JVM left open.
     */
    @Test
    public void nightModeSwitchIsSaved() throws Exception {
        Activity main = AppRunner.start();
        openProfile(main);
        // The first tap turns night mode on, both in the default prefs and in
        // MyApplication.nightMode. The second tap turns both off.
        main.findViewById(R.id.switchMode).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("NIGHT_MODE", true));
        assertTrue(MyApplication.getInstance().nightMode);
        main.findViewById(R.id.switchMode).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("NIGHT_MODE", true));
        assertFalse(MyApplication.getInstance().nightMode);
    }
}
