/*
 * Hosts the app's main screen. It picks a start page from a stored login flag, wires up bottom
 * navigation, ads and a one-off referral sheet, and posts a device and time report in the
 * background. A repeating five-minute timer calls CoinSyncer. onStop saves the timer's end time
 * and onStart resumes from it, so the sync keeps its schedule across stops and restarts. When
 * launched with the "clicked" extra, the activity opens an external quiz page and onPause records
 * when the user left. On the next onResume it adds coins to the "hold" preferences according to
 * how long the user was away.
 */
package com.galmenia.smartearn;

import app.core.CustomTabsHelper;
import app.callbacks.FlipCardHelper;
import app.callbacks.FlipShareListener;
import app.callbacks.ReportRequest;
import app.coins.ActivityHolder;
import app.coins.AppState;
import app.coins.CoinSyncer;
import app.coins.CrashFlagClearListener;
import app.coins.CrashFlagErrorListener;
import app.coins.DeviceInfoRequest;
import app.coins.UserDetailsListener;
import app.listeners3.PlaceholderCallback;
import app.listeners3.RegisterClickListener;
import app.listeners3.RegisterFragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.network.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.firebase.FirebaseApp;



public class MainActivity extends BaseActivity {
    /**
     * True while a hold countdown is running. onStop saves it and onStart reads it to choose
     * between resuming the old countdown and starting a fresh one.
     */
    public boolean holdTime;
    /**
     * Length of the current countdown in milliseconds, 300000 for a full five minutes. onStart
     * replaces it with the time left until holdEnd.
     */
    public long holdMillis = 1000 * 60 * 5;
    /**
     * Wall-clock time in milliseconds at which the current countdown ends. This value, not
     * holdMillis, lets onStart work out the remaining time after the app was stopped.
     */
    public long holdEnd;
    public static final int zero = 0x00;
    public MediaPlayer mediaPlayer;
    private CountDownTimer holdTimer;
    /**
     * Set only when the activity is launched with the "clicked" extra. onPause then stores the
     * leave time, and onResume clears the field after paying out.
     */
    public boolean isResumed = false;

    /**
     * Shows the "video" placement only when Unity Ads reports it ready, so a call made before
     * loading finishes does nothing. onStart requests the load.
     */
    public final void showVideoAd() {
        if (UnityAds.isReady("video")) {
            UnityAds.show(this, "video");
        }
    }

    /**
     * replace removes whatever fragment is already in frame_container, so only one top-level page
     * is shown at a time.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    // Every five minutes the coins are synced and the timer starts again
    public final void startHoldTimer() {
        // holdEnd is computed from the same holdMillis the timer runs for, so a later restart
        // resumes from the correct remaining time.
        holdEnd = System.currentTimeMillis() + holdMillis;
        holdTimer = new CountDownTimer(holdMillis, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // Each finish syncs, resets to a full five minutes and starts a new timer. The
                // cycle repeats until onStop cancels it.
                new CoinSyncer(MainActivity.this).syncCoins();
                holdMillis = 1000 * 60 * 5;
                startHoldTimer();
            }
        }.start();

        holdTime = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forcing fontScale to 1.0 and scaledDensity to density makes sp units equal dp, so the
        // system font-size setting does not change text size here.
        Configuration config = getResources().getConfiguration();
        float fontSZoom = 1.0f;
        config.fontScale = fontSZoom;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager windowasas = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowasas != null) {
            Display display = windowasas.getDefaultDisplay();
            display.getMetrics(dm);
        }
        dm.scaledDensity = fontSZoom * dm.density;
        getBaseContext().getResources().updateConfiguration(config, dm);
        // The values 2 and 1 are AppCompatDelegate's night and day modes. The choice comes from
        // the NIGHT_MODE preference that MyApplication loads at startup.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.activity_main);

        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        if (getIntent().getBooleanExtra("clicked", false)) {
            // The quiz page opens over the app: onPause notes the time, onResume pays for the time away
            isResumed = true;
            CustomTabsIntent.Builder params = new CustomTabsIntent.Builder();
            params.addDefaultShareMenuItem();
            // OR-ing with 0xff000000 sets the alpha byte to full, so the toolbar colour is always
            // opaque.
            params.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark) | 0xff000000);
            params.setShowTitle(true);
            params.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            CustomTabsIntent mIntent = params.build();
            String url = "https://327.win.qureka.com";
            Uri uri = Uri.parse(url);
            String packageName = CustomTabsHelper.getCustomTabsPackage(this);
            // With no Custom Tabs provider, the page opens through a plain VIEW intent aimed first
            // at one browser package. If that package is absent, the package is cleared so any app
            // that handles the link can open it.
            if (packageName == null) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://327.win.qureka.com/"));
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            } else {
                mIntent.intent.setPackage(packageName);
                mIntent.intent.setData(uri);
                Intent launchIntent = mIntent.intent;
                startActivity(launchIntent, null);
            }
        }

        AppState appState;
        // The class lock stops two callers from each creating an AppState. Once created, the
        // instance is reused, so later MainActivity instances do not replace it.
        synchronized (AppState.class) {
            if (AppState.instance == null) {
                AppState.instance = new AppState(this, this);
            }
            appState = AppState.instance;
        }
        // Ask a signed-in user for a referral code until the "IS" flag is set
        if (!AppState.context.getSharedPreferences("shiftPref", MODE_PRIVATE).getBoolean("IS", false)
                && FirebaseAuth.getInstance().getCurrentUser() != null) {
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            FirebaseDatabase.getInstance().getReference("User").child(uid).addListenerForSingleValueEvent(new UserDetailsListener(appState));
            // The sheet cannot be dismissed by the back key or an outside touch. The only way
            // forward is the proceed button, handled by RegisterClickListener with the entered
            // referral code.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AppState.context, R.style.BottomSheetDialogTheme);
            View sheetView = LayoutInflater.from(AppState.context)
                    .inflate(R.layout.bottom_password_layout, (ScrollView) AppState.activity.findViewById(R.id.b));
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.show();
            EditText referInput = sheetView.findViewById(R.id.refer);
            ((Button) sheetView.findViewById(R.id.proceed)).setOnClickListener(new RegisterClickListener(appState, referInput, 1));
        }

        // Turns off StartApp's automatic interstitial and splash ads.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
        IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        };
        // All four callbacks are empty, so ad events are ignored. showVideoAd relies only on
        // isReady.
        UnityAds.setListener(unityAdsListener);
        FirebaseApp.initializeApp(this);

        SharedPreferences sharedPreferences = getSharedPreferences("Check", MODE_PRIVATE);
        // The stored login flag defaults to false. EarnsFragment is shown for a logged-in user and
        // RegisterFragment otherwise.
        boolean loggedIn = sharedPreferences.getBoolean("isLoggedIn", false);

        if (loggedIn) {
            showFragment(new EarnsFragment());
        } else {
            showFragment(new RegisterFragment());
        }

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomnav);
        // A null tint list keeps each menu icon's own colours instead of applying a single tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new FlipShareListener(this));

        // The report runs in an AsyncTask, so the telephony query and request setup happen off the
        // main thread.
        new UpdateAllTask().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources, and the null assignment makes the check skip a
        // second release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a launch that opened the quiz page writes a leave time. The flag goes into
        // preferences so onResume can see it even in a new activity instance.
        if (isResumed) {
            SharedPreferences sharedPreferences = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isResumed", true);
            editor.putLong("time", System.currentTimeMillis());
            editor.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE);
        // This local reads the stored flag and hides the field of the same name. The field itself
        // is cleared at the end of the block.
        boolean isResumed = sharedPreferences.getBoolean("isResumed", false);

        if (isResumed) {
            long onPause = sharedPreferences.getLong("time", 0);
            long elapsed = System.currentTimeMillis() - onPause;
            // Reward coins depending on how long the user was away
            if (elapsed >= 1000 * 60 * 1.5 && elapsed <= 1000 * 60 * 3) {
                showVideoAd();
                mediaPlayer.start();
                SharedPreferences sharedPreferences1 = getSharedPreferences("hold", MODE_PRIVATE);
                int coins = sharedPreferences1.getInt("coins", 0);
                int lte = sharedPreferences1.getInt("lte", 0);
                SharedPreferences.Editor editor = getSharedPreferences("hold", MODE_PRIVATE).edit();
                editor.putInt("coins", coins + 20);
                editor.putInt("lte", lte + 20);
                editor.apply();
            } else if (elapsed >= 1000 * 60 * 3 && elapsed <= 1000 * 60 * 5) {
                showVideoAd();
                mediaPlayer.start();
                SharedPreferences sharedPreferences1 = getSharedPreferences("hold", MODE_PRIVATE);
                int coins = sharedPreferences1.getInt("coins", 0);
                int lte = sharedPreferences1.getInt("lte", 0);
                SharedPreferences.Editor editor = getSharedPreferences("hold", MODE_PRIVATE).edit();
                editor.putInt("coins", coins + 50);
                editor.putInt("lte", lte + 50);
                editor.apply();
            } else if (elapsed >= 1000 * 60 * 5 && elapsed <= 1000 * 60 * 10) {
                showVideoAd();
                mediaPlayer.start();
                SharedPreferences sharedPreferences1 = getSharedPreferences("hold", MODE_PRIVATE);
                int coins = sharedPreferences1.getInt("coins", 0);
                int lte = sharedPreferences1.getInt("lte", 0);
                SharedPreferences.Editor editor = getSharedPreferences("hold", MODE_PRIVATE).edit();
                editor.putInt("coins", coins + 100);
                editor.putInt("lte", lte + 100);
                editor.apply();
            } else if (elapsed >= 1000 * 60 * 10) {
                showVideoAd();
                mediaPlayer.start();
                SharedPreferences sharedPreferences1 = getSharedPreferences("hold", MODE_PRIVATE);
                int coins = sharedPreferences1.getInt("coins", 0);
                int lte = sharedPreferences1.getInt("lte", 0);
                SharedPreferences.Editor editor = getSharedPreferences("hold", MODE_PRIVATE).edit();
                editor.putInt("coins", coins + 500);
                editor.putInt("lte", lte + 500);
                editor.apply();
            }

            // The stored flag and time are cleared whatever the elapsed time was, so each absence
            // is paid at most once.
            SharedPreferences.Editor editor = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE).edit();
            editor.putBoolean("isResumed", false);
            editor.putLong("time", 0);
            editor.apply();

            this.isResumed = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When a crash flag is stored, the saved message is posted as a crash report. The Volley
        // disk cache is cleared before the request is queued.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isCrashed", false)) {
            ActivityHolder activityHolder = new ActivityHolder(this);
            String message = PreferenceManager.getDefaultSharedPreferences(this).getString("message", "");
            DeviceInfoRequest crashInfoRequest = new DeviceInfoRequest(activityHolder, Request.Method.POST, "https://backend.example/smartearn2/reportCrash.php",
                    new CrashFlagClearListener(activityHolder), new CrashFlagErrorListener(activityHolder), message);
            RequestQueue queue = RequestQueueHolder.newRequestQueue(activityHolder.activity);
            DiskBasedCache cache = (DiskBasedCache) queue.getCache();
            cache.clear();
            queue.add(crashInfoRequest);
        }

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The saved length is only a fallback. When holdTime was true, it is replaced by the time
        // left until holdEnd.
        holdMillis = prefs.getLong("holdMillis", holdMillis);
        holdTime = prefs.getBoolean("holdTime", false);

        if (holdTime) {
            holdEnd = prefs.getLong("holdEnd", holdEnd);
            // Example: a holdEnd two minutes ahead gives holdMillis 120000, and the timer resumes
            // for two minutes. A holdEnd in the past gives a negative value, so the missed sync
            // runs immediately.
            holdMillis = holdEnd - System.currentTimeMillis();

            if (holdMillis < 0) {
                holdMillis = 0;
                holdTime = false;
                new CoinSyncer(this).syncCoins();
            } else {
                startHoldTimer();
            }
        }

        // Reached on a first run and after an overdue sync, and starts a full 300000 ms cycle.
        if (!holdTime) {
            holdMillis = 1000 * 60 * 5;
            startHoldTimer();
        }

        // Loading here gives the ad time to become ready before onResume may call showVideoAd.
        UnityAds.load("video");
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart always starts a timer, so cancelling here prevents two timers from running at
        // once after a restart.
        if (holdTimer != null) {
            holdTimer.cancel();
            holdTimer = null;
        }
        // onStart reads these values back. holdEnd keeps the real deadline while the app is
        // stopped.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("holdTime", holdTime);
        editor.putLong("holdMillis", holdMillis);
        editor.putLong("holdEnd", holdEnd);
        editor.apply();
    }

    /**
     * Posts the device's network country name, the current time and date, and the stored uid to
     * the update endpoint.
     */
    public class UpdateAllTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            int zeroValue = zero;
            TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            String iso = manager.getNetworkCountryIso();
            Locale locale = null;
            if (iso != null) {
                // A locale built from only a country code gives that country's name in the default
                // language; for example "in" gives "India". If iso is null, msg stays null and is
                // sent as null.
                locale = new Locale("", iso);
            }

            String msg = null;
            if (locale != null) {
                String country = locale.getDisplayCountry();
                msg = country;
            }

            // Locale.US keeps the digits ASCII. For example, the "HH:mm" pattern gives "14:05" for
            // five past two in the afternoon.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar calendar = Calendar.getInstance();
            String sTime = sdfTime.format(calendar.getTime());
            String sDate = sdfDate.format(calendar.getTime());

            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
            // An empty uid is sent when none has been stored.
            String uid = sharedPreferences.getString("uid", "");

            Request updateRequest = new ReportRequest(MainActivity.this, Request.Method.POST, "https://backend.example/smartearn2/updateAll.php",
                    FlipCardHelper.INSTANCE, PlaceholderCallback.mainInstance, sTime, uid, sDate, msg);

            RequestQueue queue = RequestQueueHolder.newRequestQueue(MainActivity.this);
            DiskBasedCache cache = (DiskBasedCache) queue.getCache();
            // Caching is turned off and the cache cleared first, so every report goes to the
            // network.
            updateRequest.setShouldCache(false);
            cache.clear();
            queue.add(updateRequest);
            return null;
        }
    }
}
