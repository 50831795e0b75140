/*
 * Runs a coin screen with a 30-minute countdown (1,800,000 ms) that continues across stops and
 * restarts of the activity. onCreate pins font scaling, starts the ad SDKs, shows a progress
 * dialog, creates a no-network dialog and an exit dialog, and displays the coin count stored in
 * "hold". onStart reloads DF3-suffixed timer state from "prefs" and, if it was running, restarts
 * the countdown toward the saved deadline. onStop cancels the countdown and writes that state
 * back. Ticks mark the collect button "Collected" with a shared listener, and onFinish returns its
 * label to "Collect".
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;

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

import app.listeners.UiActionRunnable;
import app.listeners.FileUriHelper;
import app.listeners.FlipDelayTask;

import app.core.StringPrefixHelper;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.e0_2;
import com.seldara.android.internal.o_2;
import com.seldara.android.internal.q_2;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.DummyClickListener;
import app.listeners2.TileSetupTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

public class F3 extends BaseActivity {

    public MediaPlayer clickSound;
    /**
     * A field, so onDestroy can unregister the same listener object.
     */
    private IUnityAdsListener unityAdsListener;
    public Dialog networkDialog;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivity;

    // Timer Vars
    private static final long START_TIME_IN_MILLIS = 1800000;
    public TextView timerText;
    public boolean timerRunning;
    /**
     * Initially 1,800,000 ms; onStart replaces it, and ticks never refresh it.
     */
    public long millisLeft = START_TIME_IN_MILLIS;
    /**
     * Deadline as epoch milliseconds. Persisting it lets the countdown keep running while the
     * screen is away.
     */
    public long endTime;
    /**
     * Exists only between startTimer and onStop, which cancels it and sets it to null.
     */
    private CountDownTimer countdown;
    public RelativeLayout collectLayout;
    public TextView collectText;
    public TextView totalCoins;

    @Override
    public void onBackPressed() {
        // Shows the exit dialog instead of the default finish on back.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Pins the font scale to 1 and scaledDensity to density, so text sized in sp ignores the
        // system font size setting.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if(windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        if (MyApplication.getInstance().nightMode) {
            // 2 and 1 are AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_NO, set before
            // setContentView so inflation uses the chosen mode.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        setContentView(R.layout.fcs);

        // Runs one task on a fresh background thread; shutdown lets it finish and then lets the
        // thread end.
        ExecutorService ioExe = Executors.newSingleThreadExecutor();
        ioExe.execute(new UiActionRunnable(this, 6));
        ioExe.shutdown();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");

        // The helper shows the progress dialog and hands back the handler for the task delayed
        // 2500 ms.
        Handler handler = NoOpCallback.showAndCreateHandler(progressDialog);

        handler.postDelayed(new FlipDelayTask(this, 8), 2500);

        UnityAds.initialize(F3.this, getString(R.string.UnityGameID), false);
        // Each callback does nothing; onDestroy removes this listener.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
				// Nothing
			}

			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
				// Nothing
			}

			@Override
			public void onUnityAdsReady(String placementId) {
				// Nothing
			}

			@Override
			public void onUnityAdsStart(String placementId) {
				// Nothing
			}
		});

        connectivity = (ConnectivityManager) F3.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkDialog = new Dialog(F3.this);
        networkDialog.setContentView(R.layout.nc);
        networkDialog.setCancelable(false);
        // Not closable by back or an outside touch; onResume controls it.
        networkDialog.setCanceledOnTouchOutside(false);

        if (networkDialog.getWindow() != null) {
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        RelativeLayout retryLayout = networkDialog.findViewById(R.id.ok);

        retryLayout.setOnClickListener(new e0_2(this, 15));

        // Built once; showExitDialog attaches its button behaviour each time it shows the dialog.
        exitDialog = new Dialog(F3.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        clickSound = MediaPlayer.create(this, R.raw.cc);

        // Timer Setup & Initialisation
        timerText = findViewById(R.id.timer);

        TextView hourCounter = findViewById(R.id.hc);
        hourCounter.setText("You have Won 5 coins.");

        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        totalCoins = findViewById(R.id.totalCoins);

        // Coin total from the "hold" file, independent of the timer's "prefs" file; 0 when unset.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", Context.MODE_PRIVATE);
        int holdCoins = sharedPreferences.getInt("coins", 0);
        totalCoins.setText(String.valueOf(holdCoins));

        ImageView backBtn = findViewById(R.id.back);

        backBtn.setOnClickListener(new o_2(this, 16));

        Handler handlerSpinWheel = new Handler();

        handlerSpinWheel.postDelayed(new q_2(this, 8), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        UnityAds.load("video");

        // Shows when no network is active or the active one is not connected; re-evaluated on each
        // resume.
        if (connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected()) {
            networkDialog.show();
        } else {
            networkDialog.dismiss();
            networkDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);

        // Falls back to the field value, so a first launch uses 1,800,000 ms.
        millisLeft = preferences.getLong("millisLeftDF3", millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningDF3", false);

        // A timer saved as not running keeps its stored millisLeft and gets no countdown here.
        if (timerRunning) {
            endTime = preferences.getLong("endTimeDF3", endTime);
            // Example: a deadline 90,000 ms ahead gives millisLeft 90,000, so the countdown
            // restarts at 1 min 30 s.
            millisLeft = endTime - System.currentTimeMillis();

            // An elapsed deadline clamps to 0 and stops; exactly 0 still goes to startTimer.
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

        // Cancelled so that no ticks touch views while stopped; onStart rebuilds it from endTime.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }

        SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();

        // timerRunning is never cleared by onFinish, so an expired timer is saved as running and
        // stopped at the next onStart.
        editor.putBoolean("isTimeRunningDF3", timerRunning);
        editor.putLong("millisLeftDF3", millisLeft);
        editor.putLong("endTimeDF3", endTime);

        editor.apply();
    }

    @Override
    public void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        // Guarded because MediaPlayer.create returns null when the sound cannot be prepared.
        if (clickSound != null) {
            clickSound.release();
        }
    }

    // Timer Functions
    public final void startTimer() {
        // Set before the countdown starts, so onStop always has a deadline to store.
        endTime = System.currentTimeMillis() + millisLeft;

        countdown = new Countdown(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 59,000 ms gives 59 s, 0 min and 0 h, so seconds 59, minutes 0 and hours
                // 0.
                long totalSeconds = millisUntilFinished / 1000;
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long seconds = totalSeconds % 60;
                long minutes = totalMinutes % 60;
                long hours = totalHours % 60;

                String seconds2 = String.valueOf(seconds);
                String minutes2 = String.valueOf(minutes);
                String hours2 = String.valueOf(hours);

                // Fields below 10 go through the prefix helper with "0", so the example reads "00
                // : 00 : 59".
                if (seconds < 10) {
                    seconds2 = FileUriHelper.prefix("0", seconds);
                }

                if (minutes < 10) {
                    minutes2 = FileUriHelper.prefix("0", minutes);
                }

                if (hours < 10) {
                    hours2 = FileUriHelper.prefix("0", hours);
                }

                String timeLeft = StringPrefixHelper.join(hours2, " : ", minutes2, " : ", seconds2);
                timerText.setText(timeLeft);

                // Reapplied on every tick, keeping the collected look for the whole countdown.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                // Assigns the same static listener instance on every tick.
                collectLayout.setOnClickListener(DummyClickListener.spinWheelInstance);
            }

            @Override
            public void onFinish() {
                // Resets only the label; the colour, background and listener set during ticks
                // stay.
                collectText.setText("Collect");
            }
        }.start();

        timerRunning = true;
    }

    public final void showExitDialog() {
        RelativeLayout exitLayout = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancelLayout = exitDialog.findViewById(R.id.cancel);

        // Both views come from the exit dialog's layout and go to a task that runs one second
        // later; every call posts a new one.
        new Handler().postDelayed(new TileSetupTask(this, exitLayout, cancelLayout), 1000);

        exitDialog.show();
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        /**
         * Static, so every Countdown of this class shares a single value.
         */
        public static int initialValue;

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
