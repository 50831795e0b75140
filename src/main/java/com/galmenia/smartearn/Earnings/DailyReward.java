/*
 * Runs a daily-reward screen with a cooldown countdown that survives the activity being stopped.
 * onCreate pins the font scale to 1, starts StartApp and Unity Ads, applies night mode, and builds
 * a progress dialog, a no-connection dialog and an exit dialog. It also shows the coin balance
 * from the "hold" preferences. Countdown state lives in the "prefs" file: onStop cancels the timer
 * and saves the running flag, remaining time and end time, and onStart rebuilds the remaining time
 * from that end time. onResume shows or hides the no-connection dialog and loads the "video" ad.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;

import app.core.StringPrefixHelper;

import app.listeners.ActivityActionListener;
import app.listeners.ClickHandler2;
import app.listeners.FileUriHelper;

import app.listeners2.DailyRewardBinder;
import app.listeners2.RouteClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.DeferredLoadRunnable;
import com.seldara.android.internal.LoadingTimeout;
import com.seldara.android.internal.offerwall.OfferwallRunnable;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DailyReward extends AppCompatActivity {
    public static final int COUNTER_START = 0;


    /**
     * 10,800,000 ms is three hours (3 × 60 × 60 × 1000), the length used until onStart replaces it
     * with a saved or recomputed value.
     */
    public long countdownMillis = 10800000L;
    /**
     * Wall-clock epoch ms at which the countdown reaches zero; onStart uses it to work out how
     * much time passed while the screen was stopped.
     */
    public long endTimeMillis;

    /**
     * Saved as isTimeRunningD; startCountdown sets it, and onStart clears it when the saved end
     * time has already passed.
     */
    public boolean isTimerRunning;
    public TextView timerText;


    public RelativeLayout collectLayout;
    public TextView collectText;
    public TextView totalCoinsText;
    public ConnectivityManager connectivityManager;
    public Dialog noConnectionDialog;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;
    private CountDownTimer countDownTimer;
    private IUnityAdsListener unityAdsListener;

    /**
     * Needs exitDialog from onCreate; the dialog shows at once, while DailyRewardBinder, given the
     * exit and cancel views, is posted to run one second later.
     */
    public final void showExitDialog() {
        RelativeLayout exitA = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        Handler handler = new Handler();
        handler.postDelayed(new DailyRewardBinder(this, exitA, cancel), 1000);
        exitDialog.show();
    }

    /**
     * When called from onStart, countdownMillis already holds the remaining time, so the new end
     * time matches the saved one: a saved end 5,000,000 ms ahead restarts a 5,000,000 ms countdown
     * ending at the same moment.
     */
    public final void startCountdown() {
        long duration = countdownMillis;
        endTimeMillis = System.currentTimeMillis() + duration;

        // Ticks every second; ticks do not update the countdownMillis field, so the saved
        // millisLeftD stays the value at start, and the running case relies on endTimeMillis
        // instead.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            public static final int ZERO_TICK = 0;
            public void onTick(long millisUntilFinished) {
                // Splits the remainder into clock fields: 3,725,000 ms is 3725 s, giving 5
                // seconds, 62 mod 60 = 2 minutes, and 1 hour.
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 60;

                String strTime = String.valueOf(seconds);
                String strMinute = String.valueOf(minutes);
                String strHour = String.valueOf(hours);

                if (seconds < 10) {
                    strTime = FileUriHelper.prepend("0", seconds);
                }

                if (minutes < 10) {
                    strMinute = FileUriHelper.prepend("0", minutes);
                }

                if (hours < 10) {
                    strHour = FileUriHelper.prepend("0", hours);

                }
                String timeString = StringPrefixHelper.join(strHour, " : ", strMinute, " : ", strTime);
                timerText.setText(timeString);

                // Each tick reapplies the collected state, so the button shows it even when
                // onStart restarted the timer after a stop.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(RouteClickListener.FIRST);
            }
            public void onFinish() {
                // Only the text goes back to Collect; the colour, the spin_wheel background and
                // RouteClickListener.FIRST set during ticks stay, and isTimerRunning stays true.
                collectText.setText("Collect");
            }
        };
        countDownTimer.start();
        isTimerRunning = true;
    }


    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of finishing the activity.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the system configuration
        Configuration configuration = getResources().getConfiguration();

        // Set the default font scale factor to 1 (default font size for primary text)
        configuration.fontScale = (float) 1;

        // Get the display metrics
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Get the window manager
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Fill the metrics from the default display
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }

        // Update the display metrics with the default font scale factor
        metrics.scaledDensity = configuration.fontScale * metrics.density;

        // Update the configuration with the default font scale factor
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();


        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        // Inflated after the font-scale update above, so sp text sizes in this layout use a
        // scaledDensity equal to density.
        setContentView(R.layout.daily_reward_layout);


        // DeferredLoadRunnable runs on its own background thread; calling shutdown right after
        // execute still lets that task finish, then frees the thread and refuses new tasks.
        ExecutorService executor1 = Executors.newSingleThreadExecutor();
        executor1.execute(new DeferredLoadRunnable(this, 7));
        executor1.shutdown();


        progressDialog = new ProgressDialog(DailyReward.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        // The user cannot cancel this dialog; LoadingTimeout, given this activity, is posted 2.5
        // seconds later on the returned handler.
        Handler handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new LoadingTimeout(this, 6), 2500);

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            }


            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        UnityAds.setListener(listener);
        // Kept so that onDestroy removes the same listener instance that was added.
        unityAdsListener = listener;



        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            /*
             * No internet dialog setup
             */
        noConnectionDialog = new Dialog(DailyReward.this);
        noConnectionDialog.setContentView(R.layout.nc);
        noConnectionDialog.setCancelable(false);
        noConnectionDialog.setCanceledOnTouchOutside(false);
        if (noConnectionDialog.getWindow() != null) {
            noConnectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new ActivityActionListener(this, 10));


            /*
             * Exit dialog setup
             */
        exitDialog = new Dialog(DailyReward.this);
        exitDialog.setContentView(R.layout.exit);

        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        timerText = findViewById(R.id.timer);


        TextView h = findViewById(R.id.hc);
        h.setText("You have Won 15 coins.");

        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        totalCoinsText = findViewById(R.id.totalCoins);
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        // The balance is read once here from "hold", a different file from the timer's "prefs",
        // and shows 0 if nothing is stored; onResume does not refresh it.
        int Coins = sharedPreferences.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(Coins));

        ImageView backA = findViewById(R.id.back);
        backA.setOnClickListener(new ClickHandler2(this, 10));

        Handler handler1 = new Handler();
        handler1.postDelayed(new OfferwallRunnable(this, 6), 1000);


    }


    @Override
    public void onResume() {
        super.onResume();
        // getActiveNetworkInfo returns null when there is no network, which counts as offline; the
        // check repeats on every resume, so the dialog hides once the user returns with a
        // connection.
        NetworkInfo Internet = connectivityManager.getActiveNetworkInfo();
        if (Internet != null && Internet.isConnected()) {
            noConnectionDialog.dismiss();
            noConnectionDialog.cancel();
        } else {
            noConnectionDialog.show();
        }
        UnityAds.load("video");
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences shared = getSharedPreferences("prefs", MODE_PRIVATE);
        // On first run both keys are absent, so the three-hour default is kept and no countdown
        // starts.
        countdownMillis = shared.getLong("millisLeftD", countdownMillis);
        isTimerRunning = shared.getBoolean("isTimeRunningD", false);

        if (isTimerRunning) {
            endTimeMillis = shared.getLong("endTimeD", endTimeMillis);
            // Time spent away counts against the cooldown: if the saved end is 2,000 ms in the
            // past, the value is -2,000, which is clamped to 0, and the timer stays off; exactly 0
            // still starts a zero-length countdown.
            countdownMillis = endTimeMillis - System.currentTimeMillis();
            if (countdownMillis < 0) {
                countdownMillis = 0;
                isTimerRunning = false;
            } else {
                startCountdown();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until startCountdown first runs on this instance; cancelling stops ticks while
        // hidden, and onStart builds a new timer from endTimeD.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SharedPreferences.Editor shared = getSharedPreferences("prefs", MODE_PRIVATE).edit();
        shared.putBoolean("isTimeRunningD", isTimerRunning);
        shared.putLong("millisLeftD", countdownMillis);
        shared.putLong("endTimeD", endTimeMillis);
        // endTimeMillis is saved even when no timer runs, but onStart reads it only when
        // isTimeRunningD is true; apply writes asynchronously.
        shared.apply();
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that Unity Ads stops calling this activity's listener.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }
}
