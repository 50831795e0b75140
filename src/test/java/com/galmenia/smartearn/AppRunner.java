package com.galmenia.smartearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Runs the app as a user does: the backend stand-in, the launcher activity, the splash timer, then taps. */
public final class AppRunner {
    public static BackendServer backend;

    private AppRunner() {
    }

    /** Starts the backend stand-in once and points the app's *.example hosts at it. */
    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = new BackendServer();
            backend.start(0);
        }
        System.setProperty("smartearn.backend", backend.getUrl());
        return backend;
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts; the coin sound (raw/cc)
     * the screens play is there, as on a phone.
     */
    public static void installProviders() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Starts the manifest's launcher activity, lets its 3 s timer run out and returns the activity it opened. */
    public static Activity start() throws Exception {
        backend();
        installProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        idle(Duration.ofSeconds(4));
        return next(splash);
    }

    /** A logged-in user (no coins, the given lifetime earnings) starts the app, which opens on the Earn tab. */
    public static Activity start(String email, int lifetime) throws Exception {
        loggedIn(email, 0, lifetime);
        Activity main = start();
        idle(Duration.ofSeconds(3));
        return main;
    }

    /** Taps the view and returns the activity it opened. */
    public static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /** Taps the bottom navigation's item and lets the tab show. */
    public static void tab(Activity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottomnav)).setSelectedItemId(itemId);
        idle(Duration.ofSeconds(1));
    }

    /** Builds and resumes the activity that the given one started last, as Android would. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(Duration.ofMillis(500));
        return activity;
    }

    /** Presses back on the activity, and runs what Android runs as it closes: pause, stop and destroy. */
    public static void back(Activity activity) {
        activity.onBackPressed();
        android.app.Instrumentation instrumentation = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        idle(Duration.ofMillis(500));
    }

    /**
     * The user leaves the activity for another app (pause, stop) and comes back after the given time (restart, start,
     * resume), through the calls Android makes, so its fragments follow (API 35 signatures, as ActivityController uses).
     */
    public static void away(Activity activity, Duration duration) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "away"));
        idle(duration);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "away"));
        idle(Duration.ofMillis(500));
    }

    /** POSTs a form (name=value&...) to the backend stand-in, as the app's requests do, and returns the reply. */
    public static String post(String path, String form) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(backend().getUrl() + path).openConnection();
        post.setDoOutput(true);
        try (java.io.OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * A user registered at the backend (uid "uid-" + email, referral code "RC-" + email) and logged in as the app
     * leaves it: prefs "Check" isLoggedIn/email, "user" uid/email/referralCode/coins/lte, "hold" coins/lte.
     */
    public static void loggedIn(String email, int coins, int lifetime) throws Exception {
        String reply = post("/smartearn2/register.php", "name=Asha&email=" + email + "&password=secret&uid=uid-" + email
                + "&referralCode=RC-" + email + "&coins=" + coins + "&lifeTimeEarning=" + lifetime + "&referredBy=");
        if (!reply.contains("Success")) {
            throw new IllegalStateException(reply);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Check", 0).edit().putBoolean("isLoggedIn", true).putString("email", email).commit();
        app.getSharedPreferences("user", 0).edit().putString("uid", "uid-" + email).putString("email", email)
                .putString("referralCode", "RC-" + email).putInt("coins", coins).putInt("lte", lifetime).commit();
        app.getSharedPreferences("hold", 0).edit().putInt("coins", coins).putInt("lte", lifetime).commit();
    }

    /** The coins the user holds (prefs "hold"). */
    public static int hold(Context context) {
        return context.getSharedPreferences("hold", 0).getInt("coins", 0);
    }

    /** The clicks the backend has counted on the banner (getBanner.php). */
    public static int clicks(String banner) {
        try {
            return new JSONObject(post("/smartearn2/getBanner.php", "banner=" + banner))
                    .getJSONArray("Data").getJSONObject(0).getInt("clicks");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The placements of the Unity ads shown to their end from now on. */
    public static List<String> adsShown() {
        List<String> shown = new ArrayList<>();
        UnityAds.addListener(new IUnityAdsListener() {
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
        });
        return shown;
    }

    /**
     * Runs the main looper until every request in the app's Volley queue has had its reply delivered (at most 10 s):
     * replies arrive in real time, so after a long idle a reply to a request sent during it may still be on its way.
     */
    public static void settle() throws InterruptedException {
        java.util.Set<?> current = org.robolectric.util.ReflectionHelpers.getField(
                app.network.RequestQueueHolder.newRequestQueue(RuntimeEnvironment.getApplication()), "mCurrentRequests");
        until(() -> {
            synchronized (current) {
                return current.isEmpty();
            }
        });
    }

    /** Lets MainActivity's 5-minute coin sync go out (prefs "hold" to updateCoins.php) and its reply arrive. */
    public static void sync() throws InterruptedException {
        idle(Duration.ofMinutes(5).plusSeconds(1));
        settle();
    }

    /** Runs the main looper's tasks due within the given time, and waits for backend replies to arrive. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds (backend replies come back on other threads), at most 20 s. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts a user sees on the activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
