/*
 * Runs the spin screen. It shows the stored coin balance, starts two ad SDKs, and holds a 12-hour
 * wait between spins with a countdown that survives the activity being stopped. The wait lives in
 * three fields, isTimerRunning, endTime and spinIntervalMillis: onStop writes them to the "prefs"
 * store and onStart reads them back, recomputing what remains from the saved end time. While
 * startTimer's clock runs, it replaces the spin button's listener with a shared instance. onResume
 * reloads a video ad and shows a blocking dialog while no network is active, and back presses open
 * an exit dialog.
 */
package com.galmenia.smartearn;

import app.base.BaseActivity;
import app.callbacks.NoOpCallback;
import app.callbacks.WithdrawClickListener;
import app.listeners2.ConstantClickListener2;
import app.listeners2.LayoutBinderRunnable;
import app.ads.ActionClickListener;
import app.ads.GameNavClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldara.android.internal.u;
import com.seldara.android.internal.w;
import com.google.firebase.auth.FirebaseAuth;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpinToWheel extends BaseActivity {
    public TextView totalCoins;
    public static final int defaultValue = 0;
    public ProgressDialog progressDialog;
    public long secondsLeft;
    /**
     * 43,200,000 ms is 12 hours; the same field is reused to hold the remaining time that onStart
     * restores and onStop saves.
     */
    public long spinIntervalMillis = 43_200_000;
    public Dialog exitDialog;
    public TextView time, spinText;
    public RelativeLayout spinButton;
    public ConnectivityManager connectivityManager;
    public Dialog noConnectionDialog;
    public boolean isTimerRunning;
    public long endTime;
    private CountDownTimer spinTimer;
    public ImageView spinWheel;
    public final String[] spinValues  = {"10","25","12", "18", "30","15","05","20"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//disable the text scaling
        Configuration configuration = getResources().getConfiguration();
        // Forces sp to render like dp so the system font size cannot resize the layout; done
        // before setContentView so the inflated views pick it up.
        configuration.fontScale =  (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.spin);
        // A single-thread executor runs the task off the main thread; shutdown only refuses new
        // submissions, so the queued task still completes and the thread then ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new u(this,18));
        executor.shutdown();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        // A task is posted to the returned handler with a 2,500 ms delay.
        NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new w(this, 14), 2500);
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new IUnityAdsListener() {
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
        // Kept as a field because onResume checks connectivity on every return to the screen.
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.getWindow();
        noConnectionDialog = new Dialog(this);
        noConnectionDialog.setContentView(R.layout.nc);
        noConnectionDialog.setCancelable(false);
        noConnectionDialog.setCanceledOnTouchOutside(false);
        if (noConnectionDialog.getWindow() != null) {
            noConnectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new WithdrawClickListener(this, 0));
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirebaseAuth.getInstance().getCurrentUser().getUid();
        }
        totalCoins = findViewById(R.id.totalCoins);
        SharedPreferences mPrefs = getSharedPreferences("user", MODE_PRIVATE);
        int balance = mPrefs.getInt("coins", defaultValue);
        // The balance is read once here from the "user" store and is not reread on resume.
        totalCoins.setText(String.valueOf(balance));
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new GameNavClickListener(this, 6));
        time = findViewById(R.id.time);
        RelativeLayout spinRecordLayout = findViewById(R.id.spinR);
        spinWheel = findViewById(R.id.spinWheel);
        ImageView pointer = findViewById(R.id.pointer);
        spinButton = findViewById(R.id.spin);
        spinText = findViewById(R.id.spinText);
        // This listener only lasts until the first timer tick, which swaps in the shared
        // spinWheelInstance.
        spinButton.setOnClickListener(new ActionClickListener(this, 10));
        List<String> spinValuesList = Arrays.asList(spinValues);
        // Arrays.asList wraps spinValues without copying, so this reversal reorders the field
        // itself: afterwards spinValues[0] is "20" and spinValues[7] is "10".
        Collections.reverse(spinValuesList);
    }
    public final void showExitDialog() {
        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        // The dialog appears at once, but its exit and cancel views are handed to the runnable
        // only after 1,000 ms.
        new Handler().postDelayed(new LayoutBinderRunnable(this, exit, cancel, 3), 1000);
        exitDialog.show();
    }
    public final void startTimer() {
        // endTime is the wall-clock instant the wait ends; onStart uses it to recompute the
        // remainder after the activity was stopped.
        endTime = System.currentTimeMillis() + spinIntervalMillis;
        spinTimer =  new Countdown(spinIntervalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String secondString;
                String minuteString;
                String hourString;
                // Example: 3,725,000 ms gives 3,725 s, 62 minutes and 1 hour; after the modulo
                // steps that is 5 s and 2 min, shown as "01 : 02 : 05". A full 43,200,000 ms shows
                // "12 : 00 : 00".
                secondsLeft = millisUntilFinished /1000;
                long minutes = secondsLeft /60;
                long hours = minutes /60;
                secondsLeft = secondsLeft %60;
                minutes = minutes %60;
                hours = hours %60;
                secondString = String.valueOf(secondsLeft);
                minuteString = String.valueOf(minutes);
                hourString = String.valueOf(hours);
                // Single digits get a leading zero so each part of the clock keeps a fixed
                // two-digit width.
                if(secondsLeft < 10) {
                    secondString = "0" + secondsLeft;
                }
                if(minutes < 10) {
                    minuteString = "0" + minutes;
                }
                if(hours <10) {
                    hourString = "0" + hours;
                }
                String timeLeft = hourString + " : " + minuteString + " : " + secondString;
                time.setText(timeLeft);
                spinText.setText("Wait");
                // Done on every one-second tick, so the shared listener stays attached for the
                // whole wait.
                spinButton.setOnClickListener(ConstantClickListener2.spinWheelInstance);
            }
            @Override
            public void onFinish() {
                spinText.setText("Spin");
            }
        };
        spinTimer.start();
        // Set after start so that onStop persists the running state.
        isTimerRunning = true;
    }
    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only opens the exit dialog.
        showExitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the "video" placement on every resume, after UnityAds was initialized in
        // onCreate.
        UnityAds.load("video");
        // getActiveNetworkInfo returns null when no network is active; both null and disconnected
        // show the non-cancelable dialog, and a connection found on a later resume closes it.
        if(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noConnectionDialog.cancel();
            noConnectionDialog.dismiss();
        } else {
            noConnectionDialog.show();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        //initializing shared preference
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Until a value has been saved, the 12-hour default stays.
        spinIntervalMillis = prefs.getLong("millisLeft", spinIntervalMillis);
        isTimerRunning = prefs.getBoolean("isTimeRunning", false);
        if(isTimerRunning) {
            endTime = prefs.getLong("endTime", endTime);
            // Example: a wait started one hour before this onStart leaves 43,200,000 − 3,600,000 =
            // 39,600,000 ms, so the clock resumes at "11 : 00 : 00".
            spinIntervalMillis = endTime - System.currentTimeMillis();
            // An end time already in the past clears the running flag, and the 0 stored here is
            // what the next onStop saves.
            if(spinIntervalMillis  < 0) {
                spinIntervalMillis = 0;
                isTimerRunning = false;
            } else {
                startTimer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        // Saved before the timer is cancelled so onStart can resume from endTime; apply writes
        // asynchronously.
        prefsEdit.putBoolean("isTimeRunning", isTimerRunning);
        prefsEdit.putLong("millisLeft", spinIntervalMillis);
        prefsEdit.putLong("endTime", endTime);
        prefsEdit.apply();
        // Null when startTimer never ran in this instance; cancelling stops ticks from updating
        // views while the screen is stopped.
        if (spinTimer != null) {
            spinTimer.cancel();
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
