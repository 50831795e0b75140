/*
 * Drives a prize screen: a random reward of 10 to 90 coins, the coin total from the "hold"
 * preferences, and a 90-minute cooldown shown as hours, minutes and seconds. onCreate sets up
 * fonts, night mode, the StartApp and Unity ad SDKs, and the exit and no-network dialogs, then
 * posts Gift9BackgroundTask with the prize after one second. startTimer records a wall-clock end
 * time and runs a Countdown whose ticks keep the collect button in its Collected state. onStop
 * cancels that countdown and saves its state under SupriseGift9 keys, and onStart uses the saved
 * end time to start it again with the right remainder.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners2.Gift9BackgroundTask;
import app.listeners2.LayoutClickTask;
import app.listeners2.SwitchClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.SwitchRunnable;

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

import com.seldara.android.internal.offerwall.e;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

public class SupriseGift9 extends BaseActivity {
    public MediaPlayer soundPlayer;
    private IUnityAdsListener unityAdsListener;
    public ProgressDialog progressDialog;
    public TextView totalCoinsText, collectText, timerText;
    public RelativeLayout collectLayout;
    /**
     * 5,400,000 ms, or 90 minutes, unless onStart loads a saved remainder.
     */
    public long millisLeft = 90 * 60 * 1000;
    /**
     * Epoch milliseconds at which the cooldown ends. onStart subtracts the current time from it to
     * resume after a stop.
     */
    public long endTimeMillis;
    /**
     * Becomes true in startTimer. onStart resets it to false once the saved end time lies in the
     * past.
     */
    public boolean timerRunning;
    /**
     * Holds the running countdown so that onStop can cancel it and drop the reference.
     */
    private CountDownTimer countdownTimer;
    public static final int BASE_COUNT = 0;
    public ConnectivityManager connectivityManager;
    public Dialog noNetworkDialog;
    public Dialog exitDialog;

    public final void showExitDialog() {
        // Both buttons come from the exit dialog's layout. LayoutClickTask receives them one
        // second after the dialog appears, posted on the calling thread's looper.
        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new LayoutClickTask(this, exit, cancel, 3), 1000);
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the exit dialog instead of closing the screen.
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
        // fontScale fixed at 1.0 makes scaledDensity equal to density, and the updated
        // configuration is applied before the layout is inflated below.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        // 2 selects AppCompat's MODE_NIGHT_YES and 1 selects MODE_NIGHT_NO, following
        // MyApplication's nightMode flag.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.suprise_gift);

        // SwitchRunnable runs once on its own background thread. shutdown stops the executor from
        // taking more work after that task.
        ExecutorService switchExecutor = Executors.newSingleThreadExecutor();
        switchExecutor.execute(new SwitchRunnable(this, 9));
        switchExecutor.shutdown();
        progressDialog = new ProgressDialog(this);
        // The non-cancelable progress dialog goes to NoOpCallback.showAndCreateHandler, and the
        // handler it returns runs e after 2000 ms.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new e(this, 10), 2000);

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Stored in a field because onDestroy must remove exactly this listener. Every callback
        // body is empty.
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
        // Both placements load here, and "video" is requested again in each onResume.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // Back and outside touches are disabled on both dialogs; only their own buttons close
        // them.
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
        // The ok button's listener is set once here, while onResume controls whether the dialog is
        // showing.
        ok.setOnClickListener(new ActionClickListener(this, 19));
        // Reward between 10 and 90 coins
        Random random = new Random();
        int coins = random.nextInt(81) + 10;
        String coinString = String.valueOf(coins);
        soundPlayer = MediaPlayer.create(this, R.raw.cc);
        timerText = findViewById(R.id.timer);
        TextView hc = findViewById(R.id.hc);
        // The prize text and the value given to Gift9BackgroundTask come from the same coins
        // variable.
        String coinStringText = "You have Won " + coinString + " coins";
        hc.setText(coinStringText);
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        totalCoinsText = findViewById(R.id.totalCoins);
        // Reads the saved total from the "hold" file, falling back to 0. The timer uses a separate
        // "prefs" file.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        int coinCount = sharedPreferences.getInt("coins", 0);
        String count = String.valueOf(coinCount);
        totalCoinsText.setText(count);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener4(this, 18));
        // Runs one second after onCreate with the drawn prize.
        new Handler().postDelayed(new Gift9BackgroundTask(this, coins), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        UnityAds.load("video");
        // Checked on every resume: a live network hides the dialog, and no active network shows it
        // and blocks the screen.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noNetworkDialog.dismiss();
            noNetworkDialog.cancel();
        } else {
            noNetworkDialog.show();
        }
    }

    public final void startTimer() {
        // The end time is fixed before the countdown starts, so that onStop has a wall-clock value
        // to save.
        endTimeMillis = System.currentTimeMillis() + millisLeft;
        countdownTimer = new Countdown(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: a remainder of 5,399,000 ms is 5399 s, 89 min and 1 h, reduced to 59 s
                // and 29 min and shown as "01 : 29 : 59".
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
                // Units under 10 get a leading zero, so each field has two digits.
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
                // Each tick sets the Collected text, color and background again and installs
                // SwitchClickListener.gift9Instance as the button's listener for the rest of the
                // countdown.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(SwitchClickListener.gift9Instance);
            }

            @Override
            public void onFinish() {
                // Only the label is reset; the color, background and listener from the last tick
                // remain.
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
        // The running flag defaults to false, so a first visit starts no countdown here.
        millisLeft = preferences.getLong("millisLeftSupriseGift9", millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningSupriseGift9", false);
        if (timerRunning) {
            endTimeMillis = preferences.getLong("endTimeSupriseGift9", endTimeMillis);
            // The remainder is recomputed from the saved end time. Example: an end 30,000 ms away
            // gives a 30-second countdown; a past end becomes 0 and clears the flag without
            // starting one.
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
        // The countdown is cancelled and its reference cleared first, so no tick runs while the
        // screen is hidden; the next onStart builds a new one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // timerRunning stays true after the cancel, so the next onStart resumes from
        // endTimeMillis.
        editor.putBoolean("isTimeRunningSupriseGift9", timerRunning);
        editor.putLong("millisLeftSupriseGift9", millisLeft);
        editor.putLong("endTimeSupriseGift9", endTimeMillis);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered and the sound player is released and cleared before the
        // superclass call.
        UnityAds.removeListener(unityAdsListener);
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        public static int initialValue;

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
