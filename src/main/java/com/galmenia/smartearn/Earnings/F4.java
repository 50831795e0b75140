/*
 * Runs a screen with a 30-minute countdown that drives the collect button's text, background and
 * click listener, shows the stored coin balance, and sets up StartApp and Unity Ads. onCreate
 * builds the views, the no-internet and exit dialogs and the ad setup, and schedules helper tasks
 * on a background thread and on Handlers. onStart rebuilds the countdown from a saved wall-clock
 * deadline, and onStop saves that state and cancels the timer, so the countdown keeps counting
 * while the screen is away. Timer state lives in the "prefs" file under keys ending in DF4, and
 * the balance lives in "hold".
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

import app.listeners.ActionClickListener;
import app.listeners.FileUriHelper;
import app.listeners.SwitchRunnable;
import app.listeners.ActionClickListener4;
import app.listeners.DeferredAction;

import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.core.StringPrefixHelper;

import com.seldara.android.internal.offerwall.e;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.LayoutClickTask;
import app.listeners2.SwitchClickListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class F4 extends BaseActivity {

    /**
     * Passed as the getSharedPreferences mode, where 0 equals Context.MODE_PRIVATE, and also used
     * as the default coin count when "coins" is absent.
     */
    public static final int ZERO_VALUE = 0;

    public TextView timerText;
    public TextView collectText;
    public RelativeLayout collectLayout;
    public TextView coinsText;
    /**
     * 1,800,000 ms is 30 minutes, the countdown length used when "prefs" holds no millisLeftDF4
     * yet.
     */
    public long millisLeft = 1800000;
    /**
     * Saved in onStop and read back in onStart; only a true value makes onStart rebuild the timer
     * from endTime.
     */
    public boolean timerRunning;
    public Dialog noInternetDialog;
    public Dialog exitDialog;
    /**
     * Absolute deadline in epoch milliseconds, set when a countdown starts, so time spent off this
     * screen still counts down.
     */
    public long endTime;
    public MediaPlayer clickSound;
    /**
     * Held so onDestroy can pass the same listener instance to UnityAds.removeListener.
     */
    private IUnityAdsListener unityAdsListener;
    /**
     * At most one timer is live: startCountdown cancels any earlier one, and onStop cancels it and
     * sets it to null.
     */
    private CountDownTimer countDownTimer;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // Back press opens the exit dialog instead of finishing the activity.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces fontScale to 1 and scaledDensity to density, so text size ignores the system
        // font-size setting; for example, density 2.75 gives scaledDensity 2.75.
        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        configuration.fontScale = 1;
        metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        StartAppSDK.init(F4.this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // AppCompat mode 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO; it is set before
        // setContentView so the layout inflates with the chosen theme.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.fcs);

        // The single-thread executor runs SwitchRunnable(this, 7) off the main thread; shutdown
        // lets that task finish and then lets the thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SwitchRunnable(F4.this, 7));
        executor.shutdown();

        progressDialog = new ProgressDialog(F4.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        // The Handler returned for the progress dialog runs e(this, 9) after 2,500 ms.
        Handler handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new e(F4.this, 9), 2500);

        UnityAds.initialize(this, getString(R.string.UnityGameID),false);
        // Every callback is empty; the listener is registered only so it can be removed later.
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

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Not cancelable and ignores outside taps, so only the ok button's listener can act on it
        // while onResume shows it.
        noInternetDialog = new Dialog(F4.this);
        noInternetDialog.setContentView(R.layout.nc);
        noInternetDialog.setCancelable(false);
        noInternetDialog.setCanceledOnTouchOutside(false);
        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout quit = noInternetDialog.findViewById(R.id.ok);
     quit.setOnClickListener(new ActionClickListener(F4.this, 16));

        // Built once here; showExitDialog looks up its exit and cancel views each time it opens.
        exitDialog = new Dialog(F4.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        clickSound = MediaPlayer.create(F4.this, R.raw.cc);

        timerText = findViewById(R.id.timer);
        collectText = findViewById(R.id.collectText);
        TextView infoText = findViewById(R.id.hc);
        infoText.setText("You have Won 5 coins.");

        collectLayout = findViewById(R.id.collectRelativeLayout);

        coinsText = findViewById(R.id.totalCoins);
        // The coin balance shown here is read once in onCreate from the "hold" file.
        SharedPreferences preferences = getSharedPreferences("hold",ZERO_VALUE);
        int currentCoins = preferences.getInt("coins",ZERO_VALUE);
        coinsText.setText(String.valueOf(currentCoins));

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener4(F4.this, 17));

        Handler handlerInterAd = new Handler();
        // DeferredAction(this, 8) runs on the main thread one second after onCreate.
        handlerInterAd.postDelayed(new DeferredAction(F4.this, 8),1000);

    }

    /**
     * Starts a fresh countdown of millisLeft and marks it running; endTime is set first so onStop
     * can save a deadline that matches this timer.
     */
    public final void startCountdown(){
        endTime = System.currentTimeMillis() + millisLeft;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer =new Countdown(millisLeft,1000) {
            @Override
            public void onTick(long l) {
                // Example: l = 1,799,000 gives totalSeconds 1799, totalMinutes 29, totalHours 0,
                // so second 59, minute 29, hour 0.
                long totalSeconds = l / 1000;
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long second = totalSeconds % 60;
                long minute = totalMinutes % 60;
                long hour = totalHours % 60;

                String mString = String.valueOf(minute);
                String sString = String.valueOf(second);
                String hString = String.valueOf(hour);

                // Values below 10 are passed to padNumber with "0"; values of 10 or more keep
                // their plain String.valueOf form.
                if(second<10){
                    sString = FileUriHelper.padNumber("0", second);
                }

                if(minute<10){
                    mString = FileUriHelper.padNumber("0", minute);
                }

                if(hour<10){
                    hString = FileUriHelper.padNumber("0", hour);
                }

                timerText.setText(StringPrefixHelper.concatParts(hString, " : ", mString, " : ", sString));
                // Each tick resets the label, color, background and click listener, so the button
                // shows "Collected" for as long as the timer runs.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(SwitchClickListener.earnsFragmentInstance);
            }

            @Override
            public void onFinish() {
                // When the time runs out only the label changes; the listener set during the ticks
                // stays on collectLayout.
                collectText.setText("Collect");
            }
        };
        countDownTimer.start();
        timerRunning = true;
    }

    @Override
    public void onResume() {

        super.onResume();

        // A "video" ad is requested on every resume.
        UnityAds.load("video");

        // A null active network means no connection; the dialog is shown while offline and
        // dismissed once a connected network appears on a later resume.
        if(connectivityManager.getActiveNetworkInfo()!=null&&connectivityManager.getActiveNetworkInfo().isConnected()) {

            noInternetDialog.dismiss();
            noInternetDialog.cancel();

        }else {

            noInternetDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences preferences = getSharedPreferences("prefs",ZERO_VALUE);
        // The saved millisLeft is used only when no timer was running; a running timer's time left
        // comes from endTime instead.
        millisLeft = preferences.getLong("millisLeftDF4",millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningDF4",false);
        if(timerRunning){
            endTime = preferences.getLong("endTimeDF4",endTime);
            // Example: a deadline 1,200,000 ms ahead restarts a 20-minute countdown, but one
            // 60,000 ms in the past gives -60,000, which is clamped to 0 with the timer marked
            // stopped.
            millisLeft = endTime - System.currentTimeMillis();
            // Exactly 0 is not below zero, so that case still calls startCountdown with a zero
            // length.
            if(millisLeft < 0){
                millisLeft = 0;
                timerRunning = false;
            }
            else
                startCountdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The state is saved before the timer is cancelled; the timer is cancelled so it stops
        // updating views while the screen is not visible.
        SharedPreferences.Editor editor = getSharedPreferences("prefs",ZERO_VALUE).edit();
        editor.putBoolean("isTimeRunningDF4",timerRunning);
        editor.putLong("millisLeftDF4",millisLeft);
        editor.putLong("endTimeDF4",endTime);
        editor.apply();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The listener and the click sound are released before super.onDestroy, and clickSound is
        // set to null so it is not used after release.
        UnityAds.removeListener(unityAdsListener);
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroy();
    }

    public final void showExitDialog() {
        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        Handler stopAudio = new Handler();
        // LayoutClickTask receives both dialog buttons and runs one second after the dialog is
        // shown.
        stopAudio.postDelayed(new LayoutClickTask(F4.this, exit, cancel, 2), 1000);
        exitDialog.show();
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        /**
         * Static, so one value is shared by every Countdown instance, including the timers of
         * earlier starts.
         */
        public static int initialValue;

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
