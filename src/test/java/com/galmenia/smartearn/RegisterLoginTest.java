/*
 * Robolectric tests drive the logged-out start screen's fragments (register, login, referral
 * register) by typing into and tapping the views of whichever fragment fills frame_container.
 * After a tap they wait for the backend's reply to start the next activity. Backend state is set
 * and checked with form POSTs sent directly through HttpURLConnection and through
 * AppRunner.backend's user records. Keys built from nanoTime keep accounts apart. The Google tests
 * hand back the sign-in result with a built account. The Firebase test seeds a User record and
 * clears AppState.instance around the start.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.mjm.earnmoney.smartearn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.coins.AppState;
import app.listeners3.LoginFragment;
import app.listeners3.RegisterFragment;
import app.listeners3.RegisterFragment2;

/** Register, log in, Google sign-in and referral codes, from the logged-out start screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

    @Test
    public void registerThenLogOutAndLogInAgain() throws Exception {
        String email = unique("reg") + "@mail.test";
        Activity main = AppRunner.start();
        // With no saved login, the first screen is RegisterFragment.
        assertTrue(shown(main) instanceof RegisterFragment);
        type(main, R.id.username, "Asha");
        type(main, R.id.email, email);
        type(main, R.id.password, "secret1");
        // The secure toggle swaps the password field's transformation; the first tap shows the
        // text, and a second tap hides it again.
        tap(main, R.id.secure);
        assertTrue(this.<EditText>view(main, R.id.password).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(main, R.id.register);
        Activity home = awaitNext(main);
        assertTrue(shown(home) instanceof EarnsFragment);
        assertTrue(home.getSharedPreferences("Check", 0).getBoolean("isLoggedIn", false));
        assertEquals("Found", message(post("checkEmail.php", "email", email)));
        SharedPreferences account = home.getSharedPreferences("user", 0);
        // The uid is saved only after the backend replies, so the test polls until it is
        // non-empty.
        AppRunner.until(() -> !account.getString("uid", "").isEmpty());
        // The referral code stored locally must be the one the backend generated for this email.
        assertEquals(AppRunner.backend.getUser(email).get("referralCode"), account.getString("referralCode", ""));
        // The sign-up coins are the balance the Earn tab shows, and stay at the backend after the 5-minute sync
        assertEquals("500", coinsShown(home));
        AppRunner.sync();
        assertEquals("500", AppRunner.backend.getUser(email).get("coins"));

        // The app has no log-out control: clearing its data logs the user out, the next start shows Register.
        for (String prefs : new String[]{"Check", "user", "hold"}) {
            home.getSharedPreferences(prefs, 0).edit().clear().commit();
        }
        // The backend balance is raised to 3100/3300 while logged out, so the values seen after
        // login can only come from the backend.
        post("updateCoins.php", "email", email, "coins", "3100", "lifeTimeEarning", "3300");
        main = AppRunner.start();
        tap(main, R.id.alreadys);
        assertTrue(shown(main) instanceof LoginFragment);
        tap(main, R.id.secure);
        assertTrue(this.<EditText>view(main, R.id.password).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(main, R.id.secure);
        assertTrue(this.<EditText>view(main, R.id.password).getTransformationMethod() instanceof PasswordTransformationMethod);
        type(main, R.id.email, email);
        type(main, R.id.password, "secret1");
        tap(main, R.id.loginC);
        home = awaitNext(main);
        assertTrue(shown(home) instanceof EarnsFragment);
        assertEquals(email, home.getSharedPreferences("Check", 0).getString("email", ""));
        // The account's coins show on the Earn tab, Home and Profile, and stay at the backend after the sync
        Activity loggedIn = home;
        // The balance arrives after the login reply, so the test polls before comparing it on each
        // tab.
        AppRunner.until(() -> "3100".equals(coinsShown(loggedIn)));
        for (int tab : new int[]{R.id.nav_earn, R.id.nav_home, R.id.nav_profile}) {
            AppRunner.tab(home, tab);
            assertEquals("3100", coinsShown(home));
        }
        AppRunner.sync();
        assertEquals("3100", AppRunner.backend.getUser(email).get("coins"));
        assertEquals("3300", AppRunner.backend.getUser(email).get("lifeTimeEarning"));
    }

    /**
     * Reads totalCoins from whichever tab is shown. All three tabs in the test expose this id.
     */
    private static String coinsShown(Activity main) {
        return ((TextView) main.findViewById(R.id.totalCoins)).getText().toString();
    }

    @Test
    public void loginScreenShowsTheAppsMessages() throws Exception {
        String email = unique("login") + "@mail.test";
        // The account is made directly on the backend with the password right1, so only "wrong1"
        // below is wrong.
        post("register.php", "name", "Ravi", "email", email, "password", "right1", "referralCode", unique("C"));
        Activity main = AppRunner.start();
        tap(main, R.id.alreadys);

        // Empty fields are refused on the screen, before any request.
        tap(main, R.id.forgot_password);
        // Tapping forgot-password with an empty email sets an error on the field. String.valueOf
        // turns a missing error into "null", so the assertion still fails cleanly.
        assertEquals("Please enter email id", String.valueOf(this.<EditText>view(main, R.id.email).getError()));
        type(main, R.id.email, email);
        // With an email typed, the check leaves no spinner over the screen
        tap(main, R.id.forgot_password);
        assertFalse(((LoginFragment) shown(main)).progressDialog.isShowing());
        tap(main, R.id.loginC);
        // With the email filled but no password, login sets the password field's error instead of
        // sending a request.
        assertEquals("Enter password", String.valueOf(this.<EditText>view(main, R.id.password).getError()));

        type(main, R.id.password, "wrong1");
        tap(main, R.id.loginC);
        // The refusal comes from the backend reply, so the test waits for the toast and confirms
        // no login was saved.
        AppRunner.until(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getSharedPreferences("Check", 0).getBoolean("isLoggedIn", false));

        tap(main, R.id.reg);
        assertTrue(shown(main) instanceof RegisterFragment);
    }

    @Test
    public void aUsedEmailIsRefused() throws Exception {
        String email = unique("used") + "@mail.test";
        // The email is taken on the backend first, so the register screen's attempt must be
        // refused.
        post("register.php", "name", "Mina", "email", email, "password", "first1", "referralCode", unique("C"));
        Activity main = AppRunner.start();
        type(main, R.id.username, "Mina Again");
        type(main, R.id.email, email);
        type(main, R.id.password, "second2");
        tap(main, R.id.register);
        AppRunner.until(() -> "Email Already Registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Email Already Registered", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getSharedPreferences("Check", 0).getBoolean("isLoggedIn", false));
    }

    @Test
    public void registerWithAReferralCodeRaisesTheReferrersCoins() throws Exception {
        String code = unique("R").toUpperCase();
        // The referrer starts at 500 coins and 700 lifetime earnings, with an upper-cased code.
        post("register.php", "name", "Referrer", "email", unique("referrer") + "@mail.test", "password", "p",
                "coins", "500", "lifeTimeEarning", "700", "referralCode", code);
        Activity main = AppRunner.start();
        tap(main, R.id.rc);
        assertTrue(shown(main) instanceof RegisterFragment2);
        type(main, R.id.username, "Newcomer");
        type(main, R.id.email, unique("friend") + "@mail.test");
        type(main, R.id.password, "pw1234");
        // "NOSUCH" matches no registered code, so registration is refused and the screen stays.
        type(main, R.id.code, "NOSUCH");
        tap(main, R.id.register);
        AppRunner.until(() -> "Wrong Refer Code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong Refer Code", ShadowToast.getTextOfLatestToast());

        type(main, R.id.code, code);
        tap(main, R.id.register);
        Activity home = awaitNext(main);
        assertTrue(shown(home) instanceof EarnsFragment);
        JSONObject referrer = new JSONObject(post("fetchDataReferral.php", "code", code)).getJSONArray("Data").getJSONObject(0);
        // A valid code adds 50 to both totals: 500 → 550 and 700 → 750.
        assertEquals(550, referrer.getInt("coins"));
        assertEquals(750, referrer.getInt("lifeTimeEarning"));
    }

    @Test
    public void googleSignInOfANewAccountAsksForAReferralCodeThenRegisters() throws Exception {
        String email = unique("google") + "@mail.test";
        Activity main = AppRunner.start();
        tap(main, R.id.rc);
        tap(main, R.id.google);
        // The sign-in screen can't run here: hand its result back the way it does, with the account.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        // The result is replayed as RESULT_OK with the account under the "googleSignInAccount"
        // extra, which is where the sign-in result is read from.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account(email)));
        // An email not on the backend brings up a dialog with a proceed button, and the test waits
        // until it exists.
        AppRunner.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.proceed) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        Activity home = awaitNext(main);
        assertTrue(shown(home) instanceof EarnsFragment);
        assertEquals(email, home.getSharedPreferences("Check", 0).getString("email", ""));
        // After proceeding, checkEmail.php finds the account, so the Google path registered it.
        assertEquals("Found", message(post("checkEmail.php", "email", email)));
    }

    @Test
    public void googleSignInOfARegisteredAccountLogsIn() throws Exception {
        String email = unique("back") + "@mail.test";
        post("register.php", "name", "Google User", "email", email, "password", "x", "referralCode", unique("C"));
        Activity main = AppRunner.start();
        // An email already on the backend goes straight to the Earn tab with no dialog.
        tap(main, R.id.google);
        Intent signIn = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account(email)));
        Activity home = awaitNext(main);
        assertTrue(shown(home) instanceof EarnsFragment);
        assertEquals(email, home.getSharedPreferences("Check", 0).getString("email", ""));
    }

    @Test
    public void aSignedInFirebaseUserSetsAPasswordInMainActivitysSheet() throws Exception {
        // A user of the app's earlier, database-backed version: signed in, with a User/<uid> record.
        FirebaseUser user = FirebaseAuth.getInstance().signInWithCredential(
                GoogleAuthProvider.getCredential(unique("token"), null)).getResult().getUser();
        String email = unique("old") + "@mail.test";
        // The record has the fields of a User entry, with 1200 coins and 3000 lifetime earnings.
        Map<String, Object> record = new HashMap<>();
        record.put("name", "Old User");
        record.put("email", email);
        record.put("uid", user.getUid());
        record.put("date", "2021-01-01");
        record.put("time", "10:00");
        record.put("coins", 1200);
        record.put("lifeTimeEarning", 3000);
        record.put("referredBy", "-");
        FirebaseDatabase.getInstance().getReference("User").child(user.getUid()).setValue(record);
        // Clearing AppState.instance makes the start build its state afresh, as a new process
        // would.
        AppState.instance = null; // as in a new process
        try {
            Activity main = AppRunner.start();
            // Starting finds the signed-in Firebase user and shows the sheet; what is typed into
            // its refer field becomes the account's password.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            ((EditText) sheet.findViewById(R.id.refer)).setText("newpass1");
            sheet.findViewById(R.id.proceed).performClick();
            AppRunner.until(() -> main.getSharedPreferences("Check", 0).getBoolean("isLoggedIn", false));
            assertEquals(email, main.getSharedPreferences("Check", 0).getString("email", ""));
            // shiftPref's IS flag records that the user was moved to the backend.
            assertTrue(main.getSharedPreferences("shiftPref", 0).getBoolean("IS", false));
            assertEquals("Found", message(post("checkEmail.php", "email", email)));
            // Logging in with the sheet's password proves the backend account was created with it.
            assertEquals("Login Success", message(post("login.php", "email", email, "password", "newpass1")));
        } finally {
            // The sign-out and reset run even if an assertion fails, so later tests do not start
            // signed in.
            FirebaseAuth.getInstance().signOut();
            AppState.instance = null;
        }
    }

    private static GoogleSignInAccount account(String email) throws Exception {
        // The library's own account-from-JSON factory (GoogleSignInAccount.fromJsonString, shrunk to zaa).
        return GoogleSignInAccount.zaa(new JSONObject().put("id", "g-" + email).put("email", email)
                .put("displayName", "Google User").put("expirationTime", String.valueOf(Long.MAX_VALUE / 2000))
                .put("obfuscatedIdentifier", "g-" + email).put("grantedScopes", new org.json.JSONArray()).toString());
    }

    private static Fragment shown(Activity activity) {
        // Returns whatever fragment fills frame_container, or null if none does.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        // The cast is unchecked, so a wrong type shows up only where the caller uses the view.
        // assertNotNull fails if the shown fragment lacks the id.
        T view = (T) shown(activity).getView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private void type(Activity activity, int id, String text) {
        this.<EditText>view(activity, id).setText(text);
    }

    private void tap(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so tapping a view with none
        // fails. The 100 ms then let the tap's posted work run.
        assertTrue(view(activity, id).performClick());
        AppRunner.idle(java.time.Duration.ofMillis(100));
    }

    /** Waits for the backend's reply to start the next activity, then builds it. */
    private static Activity awaitNext(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent in place, so AppRunner.next can still take it.
        AppRunner.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppRunner.next(from);
    }

    private static String unique(String prefix) {
        // nanoTime in base 36 keeps keys short; values and codes built from it differ between
        // calls.
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    private static String message(String reply) throws Exception {
        return new JSONObject(reply).getString("message");
    }

    /** A form POST to the backend stand-in's endpoint, as the app sends them. */
    private static String post(String endpoint, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        // Arguments are read in pairs, a name then its value. Only values are URL-encoded, and an
        // odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.backend().getUrl() + "/smartearn2/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed request fails the test instead of
        // returning an error page.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
