/*
 * Shows a video-reward screen with a fixed 20-coin message, the saved coin total and a 24-hour
 * cooldown clock. onCreate sets up fonts, night mode, the ad SDKs, the exit and no-network
 * dialogs, and posts v_2 one second later; Unity ad placements are loaded only in onResume.
 * startTimer records a wall-clock end time and runs a CountDownTimer whose ticks keep the collect
 * button in its Collected state. onStop saves the timer state under WV keys in the "prefs" file
 * and cancels the countdown, and onStart rebuilds the remainder from the saved end time.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners2.ClickDispatcher;
import app.listeners2.WatchVideoLayoutTask;
import app.listeners.ButtonClickListener;
import app.listeners.SwitchClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.q_2;
import com.seldara.android.internal.r_2;
import com.seldara.android.internal.v_2;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

public class WatchVideo extends BaseActivity {
    public MediaPlayer soundPlayer;
    private IUnityAdsListener unityAdsListener;
    public ProgressDialog progressDialog;
    public TextView totalCoinsText, collectText, timerText;
    public RelativeLayout collectLayout;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms is the default cooldown when nothing is saved.
     */
    public long millisLeft = 24 * 60 * 60 * 1000;
    /**
     * Epoch milliseconds at which the cooldown ends. It is saved in onStop and read back in
     * onStart.
     */
    public long endTimeMillis;
    /**
     * Set by startTimer; onStart sets it to false when the saved end time has passed.
     */
    public boolean timerRunning;
    public static final int BASE_COUNT = 0;
    public ConnectivityManager connectivityManager;
    public Dialog noNetworkDialog;
    public Dialog exitDialog;
    /**
     * Kept so that onStop can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;

    public final void showExitDialog() {
        // Takes both buttons from the exit dialog's layout and passes them to
        // WatchVideoLayoutTask, posted to run one second after the dialog is shown.
        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new WatchVideoLayoutTask(this, exit, cancel), 1000);
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the exit dialog instead of finishing.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep text size independent of the system font scale
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // scaledDensity set to 1.0 × density makes sp sizes match dp. This is applied before
        // setContentView so the layout uses it.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        // 2 is AppCompat's MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, picked from the app's nightMode
        // flag.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.watchvideo_layout);

        // q_2 runs once on a single background thread, and shutdown lets the executor end after
        // that task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new q_2(this, 10));
        executor.shutdown();
        // The progress dialog can't be dismissed by back or an outside touch. The handler returned
        // by NoOpCallback.showAndCreateHandler runs r_2 after 2500 ms.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new r_2(this, 10), 2500);

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Stored so that onDestroy removes this exact listener; none of its callbacks act on their
        // events.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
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
        });

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Neither dialog can be closed by back or an outside touch; only their own buttons close
        // them.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        noNetworkDialog = new Dialog(this);
        noNetworkDialog.setContentView(R.layout.nc);
        noNetworkDialog.setCanceledOnTouchOutside(false);
        noNetworkDialog.setCancelable(false);
        if (noNetworkDialog.getWindow() != null) {
            noNetworkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout ok = noNetworkDialog.findViewById(R.id.ok);
        // Wired once here; onResume controls whether the no-network dialog is visible.
        ok.setOnClickListener(new SwitchClickListener(this, 19));
        soundPlayer = MediaPlayer.create(this, R.raw.cc);
        timerText = findViewById(R.id.timer);
        TextView hc = findViewById(R.id.hc);
        // Unlike the prize screens, the reward text is fixed at 20 coins.
        String coinStringText = "You have Won 20 coins.";
        hc.setText(coinStringText);
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        totalCoinsText = findViewById(R.id.totalCoins);
        // The total is read from "coins" in the "hold" file, defaulting to 0, separate from the
        // "prefs" file that holds the timer state.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        int coinCount = sharedPreferences.getInt("coins", 0);
        String count = String.valueOf(coinCount);
        totalCoinsText.setText(count);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ButtonClickListener(this, 18));
        // v_2 runs on the main looper one second after onCreate.
        new Handler().postDelayed(new v_2(this, 11), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only place this screen loads the "video" placement, so it repeats on every
        // return to the foreground.
        UnityAds.load("video");
        // A live network cancels and hides the dialog; with no active network it is shown and
        // blocks the screen.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noNetworkDialog.cancel();
            noNetworkDialog.dismiss();
        } else {
            noNetworkDialog.show();
        }
    }

    public final void startTimer() {
        // The end time is fixed from the current clock first, so that onStop can persist it.
        endTimeMillis = System.currentTimeMillis() + millisLeft;
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 86,399,000 ms is 86399 s, 1439 min and 23 h, which reduce to 59 s and
                // 59 min and are shown as "23 : 59 : 59".
                long seconds = millisUntilFinished / 1000;
                long minute = seconds / 60;
                long hours = minute / 60;
                seconds %= 60;
                minute %= 60;
                hours %= 60;
                String sec = String.valueOf(seconds);
                String min = String.valueOf(minute);
                String hr = String.valueOf(hours);
                String final_time;
                // Values under 10 get a leading zero to keep two digits per field.
                if (seconds < 10) {
                    sec = "0" + seconds;
                }
                if (minute < 10) {
                    min = "0" + minute;
                }
                if (hours < 10) {
                    hr = "0" + hours;
                }
                final_time = hr + " : " + min + " : " + sec;
                timerText.setText(final_time);
                // Each tick sets the Collected look again and installs ClickDispatcher.clickTwo as
                // the button's listener while the clock runs.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(ClickDispatcher.clickTwo);
            }

            @Override
            public void onFinish() {
                // Only the label returns to Collect; the color, background and listener from
                // onTick remain.
                collectText.setText("Collect");
            }
        }.start();
        timerRunning = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resume a countdown that was running when the activity was stopped
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // The running flag defaults to false, so without saved state no countdown starts.
        millisLeft = preferences.getLong("millisLeftWV", millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningWV", false);
        if (timerRunning) {
            endTimeMillis = preferences.getLong("endTimeWV", endTimeMillis);
            // The remainder comes from the saved end time, so time spent away counts. Example: an
            // end 120,000 ms ahead restarts a two-minute countdown; a past end clamps to 0 and
            // starts nothing.
            millisLeft = endTimeMillis - System.currentTimeMillis();
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
            } else {
                startTimer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // timerRunning is saved as true even after the countdown is cancelled below, which lets
        // onStart resume from endTimeMillis.
        editor.putBoolean("isTimeRunningWV", timerRunning);
        editor.putLong("millisLeftWV", millisLeft);
        editor.putLong("endTimeWV", endTimeMillis);
        editor.apply();
        // Cancelling after saving stops ticks from updating views while the activity is not
        // visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the onCreate listener and releases the sound player before the superclass
        // call; the field itself keeps its reference.
        UnityAds.removeListener(unityAdsListener);
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        super.onDestroy();
    }
}
