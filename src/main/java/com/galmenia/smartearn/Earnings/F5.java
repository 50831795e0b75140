/*
 * Runs a screen with a 30-minute countdown that updates the collect button, shows the coin balance
 * from "hold", and prepares StartApp and Unity Ads. onCreate builds the views, the no-internet and
 * exit dialogs and the ad setup, and schedules background and delayed tasks. onStart and onStop
 * keep the countdown going across visits by saving a wall-clock deadline under "prefs" keys ending
 * in DF5, apart from F4's DF4 keys. onResume requests a video ad and blocks the screen with a
 * dialog whenever no network is connected.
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

import app.listeners.ClickHandler;
import app.listeners.FileUriHelper;
import app.listeners.ButtonClickListener;

import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.core.StringPrefixHelper;

import com.seldara.android.internal.r_2;
import com.seldara.android.internal.s;
import com.seldara.android.internal.u;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.Gift2LayoutClickTask;
import app.listeners2.ClickDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class F5 extends BaseActivity {

    /**
     * Used as the getSharedPreferences mode (0 is Context.MODE_PRIVATE) and as the default coin
     * count.
     */
    public static final int ZERO_VALUE = 0;

    public TextView timerText;
    public TextView collectText;
    public RelativeLayout collectLayout;
    public TextView coinsText;
    /**
     * 30 minutes in milliseconds, used when no millisLeftDF5 has been saved.
     */
    public long millisLeft = 1800000;
    public boolean timerRunning;
    public Dialog noInternetDialog;
    public Dialog exitDialog;
    /**
     * The countdown deadline in epoch milliseconds, written by startCountdown and saved as
     * endTimeDF5.
     */
    public long endTime;
    public MediaPlayer clickSound;
    /**
     * Kept so onDestroy removes the same listener it registered.
     */
    private IUnityAdsListener unityAdsListener;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;
    /**
     * Only one timer runs at a time, because startCountdown cancels the previous timer before
     * replacing it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onBackPressed() {
        // Back press shows the exit dialog rather than leaving the screen.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins fontScale at 1 and sets scaledDensity equal to density, so text ignores the system
        // font-size setting.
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

        StartAppSDK.init(F5.this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // Mode 2 forces the dark theme and mode 1 forces the light theme, before the layout is
        // inflated.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.fcs);

        // r_2(this, 8) runs once on a fresh background thread, and shutdown releases the thread
        // after it finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new r_2(F5.this, 8));
        executor.shutdown();

        progressDialog = new ProgressDialog(F5.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        // The returned Handler posts s(this, 8) 2,500 ms later.
        Handler handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new s(F5.this, 8), 2500);

        UnityAds.initialize(this, getString(R.string.UnityGameID),false);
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

        // Cannot be dismissed by back or outside taps; its ok button carries
        // ButtonClickListener(this, 15).
        noInternetDialog = new Dialog(F5.this);
        noInternetDialog.setContentView(R.layout.nc);
        noInternetDialog.setCancelable(false);
        noInternetDialog.setCanceledOnTouchOutside(false);
        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout quit = noInternetDialog.findViewById(R.id.ok);
        quit.setOnClickListener(new ButtonClickListener(F5.this, 15));

        exitDialog = new Dialog(F5.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        clickSound = MediaPlayer.create(F5.this, R.raw.cc);

        timerText = findViewById(R.id.timer);
        collectText = findViewById(R.id.collectText);
        TextView infoText = findViewById(R.id.hc);
        infoText.setText("You have Won 5 coins.");

        collectLayout = findViewById(R.id.collectRelativeLayout);

        coinsText = findViewById(R.id.totalCoins);
        // The displayed balance comes from the "coins" key in "hold", read only here.
        SharedPreferences preferences = getSharedPreferences("hold",ZERO_VALUE);
        int currentCoins = preferences.getInt("coins",ZERO_VALUE);
        coinsText.setText(String.valueOf(currentCoins));

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ClickHandler(F5.this, 15));

        Handler handlerInterAd = new Handler();
        // u(this, 8) runs on the main thread after one second.
        handlerInterAd.postDelayed(new u(F5.this, 8),1000);
    }

    /**
     * Computes the deadline from the current millisLeft, then replaces any running timer with one
     * of that length.
     */
    public final void startCountdown(){
        endTime = System.currentTimeMillis() + millisLeft;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer =new CountDownTimer(millisLeft,1000) {
            @Override
            public void onTick(long l) {
                // Example: l = 3,725,000 gives totalSeconds 3725, totalMinutes 62, totalHours 1,
                // so hour 1, minute 2, second 5.
                long totalSeconds = l / 1000;
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long second = totalSeconds % 60;
                long minute = totalMinutes % 60;
                long hour = totalHours % 60;

                String mString = String.valueOf(minute);
                String sString = String.valueOf(second);
                String hString = String.valueOf(hour);

                // Only values under 10 go through padNumber with "0"; larger values stay as plain
                // digits.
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
                // Each tick applies "Collected", the dark color, the spin_wheel background and
                // ClickDispatcher.clickZero to the button.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(ClickDispatcher.clickZero);
            }

            @Override
            public void onFinish() {
                // At the end only the label becomes "Collect"; the background and listener from
                // the ticks remain.
                collectText.setText("Collect");
            }
        };
        countDownTimer.start();
        timerRunning = true;
    }

    @Override
    public void onResume() {

        super.onResume();

        UnityAds.load("video");

        // The active network is read twice; a null result means offline, so the dialog is shown.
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
        // Without a saved value, the field's current millisLeft of 30 minutes is kept.
        millisLeft = preferences.getLong("millisLeftDF5",millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningDF5",false);
        if(timerRunning){
            endTime = preferences.getLong("endTimeDF5",endTime);
            // Example: a deadline 300,000 ms in the future restarts a 5-minute countdown, while a
            // past deadline is clamped to 0 and marked not running.
            millisLeft = endTime - System.currentTimeMillis();
            if(millisLeft < 0){
                millisLeft = 0;
                timerRunning = false;
            }
            else
                startCountdown();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the click sound is released.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (clickSound != null) {
            clickSound.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is cancelled so it stops touching views while stopped; the reference stays,
        // and startCountdown cancels it again harmlessly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // endTime is saved so the next onStart can work out the time left from the clock.
        SharedPreferences.Editor editor = getSharedPreferences("prefs",ZERO_VALUE).edit();
        editor.putBoolean("isTimeRunningDF5",timerRunning);
        editor.putLong("millisLeftDF5",millisLeft);
        editor.putLong("endTimeDF5",endTime);
        editor.apply();
    }

    public final void showExitDialog() {
        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        Handler stopAudio = new Handler();
        // Gift2LayoutClickTask gets both dialog buttons and runs one second after the dialog
        // appears.
        stopAudio.postDelayed(new Gift2LayoutClickTask(F5.this, exit, cancel, 1), 1000);
        exitDialog.show();
    }
}
