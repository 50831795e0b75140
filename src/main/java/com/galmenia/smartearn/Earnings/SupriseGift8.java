/*
 * Runs a reward screen that shows a random coin prize, the stored coin total and a 90-minute
 * cooldown clock, with an exit dialog and a no-network dialog. onCreate fixes font scaling, starts
 * the ad SDKs, builds both dialogs, draws a prize of 10 to 90 coins and hands it to
 * Gift8BackgroundTask one second later. The cooldown's wall-clock end time is saved under
 * SupriseGift8 keys in the "prefs" file by onStop and read back by onStart, which restarts the
 * clock from the time that remains. Each tick of the countdown started by startTimer redraws the
 * clock and holds the collect button in its Collected state, and onFinish sets its label back to
 * Collect.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners2.DaysEarnings4Binder;
import app.listeners2.DummyClickListener;
import app.listeners2.Gift8BackgroundTask;
import app.listeners.ActionClickListener3;
import app.listeners.FlipDelayTask;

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

import com.seldara.android.internal.o_2;
import com.seldara.android.internal.p_2;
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

public class SupriseGift8 extends BaseActivity {
    public MediaPlayer soundPlayer;
    private IUnityAdsListener unityAdsListener;
    public ProgressDialog progressDialog;
    public TextView totalCoinsText, collectText, timerText;
    public RelativeLayout collectLayout;
    /**
     * Default cooldown length: 90 × 60 × 1000 = 5,400,000 ms. onStart replaces it with a saved
     * remainder when one exists.
     */
    public long millisLeft = 90 * 60 * 1000;
    /**
     * Wall-clock time in epoch milliseconds at which the cooldown reaches zero. This value, not
     * millisLeft, is what lets onStart recover the real remainder after the activity was stopped.
     */
    public long endTimeMillis;
    /**
     * Set true by startTimer. Only onStart clears it, and only when the saved end time has already
     * passed; onFinish leaves it as it is.
     */
    public boolean timerRunning;
    /**
     * Kept so that startTimer can cancel an earlier countdown and onStop can halt ticks while the
     * screen is hidden.
     */
    private Countdown countdown;
    public static final int BASE_COUNT = 0;
    public ConnectivityManager connectivityManager;
    public Dialog noNetworkDialog;
    public Dialog exitDialog;

    public final void showExitDialog() {
        // Looks up the exit and cancel buttons inside the exit dialog's own layout and passes
        // them, with this activity, to DaysEarnings4Binder. The handler posts that task on the
        // calling thread's looper to run one second after the dialog is shown.
        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new DaysEarnings4Binder(this, exit, cancel, 1), 1000);
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always goes through the exit dialog.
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
        // With fontScale forced to 1.0, scaledDensity equals density, so sp text sizes render like
        // dp. This has to happen before setContentView so the inflated layout picks it up.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        // Modes 2 and 1 are AppCompat's MODE_NIGHT_YES and MODE_NIGHT_NO, chosen from the app-wide
        // nightMode flag.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.suprise_gift);

        // Runs FlipDelayTask on a one-off background thread. shutdown lets that single queued task
        // finish and then lets the thread exit.
        ExecutorService flipExecutor = Executors.newSingleThreadExecutor();
        flipExecutor.execute(new FlipDelayTask(this, 9));
        flipExecutor.shutdown();
        progressDialog = new ProgressDialog(this);
        // The progress dialog can't be closed by back or an outside touch. It is passed to
        // NoOpCallback.showAndCreateHandler, whose returned handler posts p_2 2000 ms later.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new p_2(this, 9), 2000);

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // The listener is kept in a field so that onDestroy can remove this same instance. All
        // four callbacks ignore their events.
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
        // Both placements are requested up front, and onResume requests "video" again on each
        // return to the foreground.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // Neither dialog closes on back or an outside touch, so its own buttons are the only way
        // out.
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
        // The no-network dialog's ok button is wired once here; onResume decides whether that
        // dialog is showing.
        ok.setOnClickListener(new o_2(this, 18));
        // Reward between 10 and 90 coins
        Random random = new Random();
        int coins = random.nextInt(81) + 10;
        String coinString = String.valueOf(coins);
        soundPlayer = MediaPlayer.create(this, R.raw.cc);
        timerText = findViewById(R.id.timer);
        TextView hc = findViewById(R.id.hc);
        // The coins value shown in this text is the same one passed to Gift8BackgroundTask below,
        // so the announced prize and the handled prize match.
        String coinStringText = "You have Won " + coinString + " coins";
        hc.setText(coinStringText);
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        totalCoinsText = findViewById(R.id.totalCoins);
        // The coin total lives in the "hold" preferences file under "coins", separate from the
        // "prefs" file the timer uses. It shows 0 when nothing is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        int coinCount = sharedPreferences.getInt("coins", 0);
        String count = String.valueOf(coinCount);
        totalCoinsText.setText(count);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener3(this, 19));
        // Posted on the main looper with the drawn prize, to run one second after onCreate.
        new Handler().postDelayed(new Gift8BackgroundTask(this, coins), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        UnityAds.load("video");
        // The network check repeats on every resume, so losing connectivity while away brings the
        // blocking dialog up on return.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noNetworkDialog.dismiss();
            noNetworkDialog.cancel();
        } else {
            noNetworkDialog.show();
        }
    }

    public final void startTimer() {
        // The end time is fixed from the current clock before the countdown begins, so that onStop
        // can save it and a later onStart can compute the remainder.
        endTimeMillis = System.currentTimeMillis() + millisLeft;
        // Cancelling any earlier countdown keeps only one countdown writing to the shared text
        // views.
        if (countdown != null) {
            countdown.cancel();
        }
        countdown = new Countdown(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remainder into hours, minutes and seconds. Example: 5,399,000 ms
                // gives 5399 s, 89 min and 1 h; after the modulos that is 59 s and 29 min, shown
                // as "01 : 29 : 59".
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
                // Each unit below 10 gets a leading zero so the clock keeps two digits per field.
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
                // Every tick reapplies the Collected text, color and background and the shared
                // DummyClickListener.gift8Instance, so the button stays in that state for as long
                // as the clock runs.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(DummyClickListener.gift8Instance);
            }

            @Override
            public void onFinish() {
                // Only the label changes back; the color, background and listener set by onTick
                // remain.
                collectText.setText("Collect");
            }
        };
        countdown.start();
        timerRunning = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resume a countdown that was running when the activity was stopped
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // The stored remainder is read whether or not a countdown was running. The running flag
        // defaults to false when nothing was saved.
        millisLeft = preferences.getLong("millisLeftSupriseGift8", millisLeft);
        timerRunning = preferences.getBoolean("isTimeRunningSupriseGift8", false);
        if (timerRunning) {
            endTimeMillis = preferences.getLong("endTimeSupriseGift8", endTimeMillis);
            // The remainder is rebuilt from the saved end time, so time spent stopped still
            // counts. Example: an end time 60,000 ms ahead of now restarts a one-minute countdown;
            // an end time already past clamps to 0 and starts nothing.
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
        // State is saved before the countdown is cancelled. timerRunning stays true here, so the
        // next onStart resumes from endTimeMillis rather than from millisLeft.
        editor.putBoolean("isTimeRunningSupriseGift8", timerRunning);
        editor.putLong("millisLeftSupriseGift8", millisLeft);
        editor.putLong("endTimeSupriseGift8", endTimeMillis);
        editor.apply();
        // Cancelling stops ticks from touching views while the activity is not visible.
        if (countdown != null) {
            countdown.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener set in onCreate. The sound player is released and the field
        // cleared after the superclass call.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        public static int initialValue;

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
