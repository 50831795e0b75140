/*
 * Presents the seventh surprise-gift screen, which draws a 10-to-90-coin reward, shows the saved
 * coin total and keeps a 90-minute countdown running across stops. onCreate pins the font scale,
 * starts the StartApp and Unity Ads SDKs, creates the progress, exit and no-connection dialogs,
 * and passes the drawn amount to Gift7BackgroundTask after one second. startTimer records a
 * deadline and, on each tick, puts the collect button in its "Collected" state with a shared
 * listener. onStop saves the countdown state under keys ending in SupriseGift7 and then cancels
 * it, while onStart rebuilds the countdown from the saved deadline.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.listeners.ActionClickListener2;
import app.listeners2.Gift2ClickTask;
import app.listeners2.Gift7BackgroundTask;
import app.listeners2.GiftClickListener2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.seldara.android.internal.s;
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
import androidx.appcompat.app.AppCompatDelegate;

public class SupriseGift7 extends BaseActivity {

    public RelativeLayout collectLayout;
    public TextView collectText, totalCoinsText, timerText;
    /**
     * Total shown when "coins" is absent from the "hold" file.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Still saved as true after onStop cancels the countdown, which is what makes onStart restart
     * it.
     */
    public boolean timerRunning;
    public Dialog exitDialog, noConnectionDialog;
    public ConnectivityManager CM;
    public ProgressDialog PD;

    //Sound
    public MediaPlayer SE;
    private IUnityAdsListener unityAdsListener;

    /**
     * onStop cancels this and sets it to null, so it is non-null only while the activity is
     * started and a countdown has begun.
     */
    private CountDownTimer countDownTimer;

    /**
     * Starts at 5,400,000 ms (90 minutes); endTime holds the wall-clock deadline once startTimer
     * runs.
     */
    public long millisLeft = 90 * 60 * 1000, endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Pinning fontScale to 1 and recomputing scaledDensity as density makes sp sizes behave
        // like dp, whatever the system font setting.
        final android.content.res.Configuration conf = getResources().getConfiguration();
        conf.fontScale = 1;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null)
        {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
        }
        metrics.scaledDensity = conf.fontScale * metrics.density;
        // Applied before setContentView so inflation uses these metrics.
        getBaseContext().getResources().updateConfiguration(conf,metrics);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // Follow the app's night mode setting
        if (MyApplication.getInstance().nightMode){
            // 2 means always night and 1 means never night in AppCompatDelegate; the mode is
            // chosen before inflation.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.suprise_gift);

        // The job runs on a background thread; shutdown lets it finish and accepts no further
        // jobs.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new s(this,10));
        executor.shutdown();

        PD = new ProgressDialog(this);
        // Back presses and outside taps can't dismiss the dialog; the runnable fires two seconds
        // after the handler is returned by NoOpCallback.showAndCreateHandler.
        PD.setCancelable(false);
        PD.setCanceledOnTouchOutside(false);

        PD.setMessage("Preparing.......");
        final Handler PDHandler = NoOpCallback.showAndCreateHandler(PD);
        PDHandler.postDelayed(new ClickDispatcher(this,7), 2000);

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);

        // The listener does nothing; it is stored so onDestroy can remove it from Unity Ads.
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
        UnityAds.load("rewardedVideo");

        UnityAds.load("video");

        CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        exitDialog = new Dialog(SupriseGift7.this);
        exitDialog.setContentView(R.layout.exit);
        // Non-cancellable dialogs close only through their own controls; the transparent window
        // leaves the layout's background visible.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

        noConnectionDialog = new Dialog(SupriseGift7.this);
        noConnectionDialog.setContentView(R.layout.nc);
        noConnectionDialog.setCanceledOnTouchOutside(false);
        noConnectionDialog.setCancelable(false);
        if (noConnectionDialog.getWindow() != null) {
            noConnectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

        RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new ClickHandler(this,17));

        Random random = new Random();

        // The reward is nextInt(81) + 10, in the range 10 to 90; a roll of 55 gives 65.
        final int a = random.nextInt(81) + 10;
        String bC = String.valueOf(a);

        // create can return null, so onDestroy guards the release.
        SE = MediaPlayer.create(SupriseGift7.this, R.raw.cc);

        timerText = findViewById(R.id.timer);

        TextView hC = findViewById(R.id.hc);
        hC.setText("You have Won " + bC + " coins");

        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);


        totalCoinsText = findViewById(R.id.totalCoins);

        SharedPreferences tcSP = getSharedPreferences ("hold", Context.MODE_PRIVATE);
        int totalCoins = tcSP.getInt("coins", DEFAULT_INT);
        totalCoinsText.setText(String.valueOf(totalCoins));

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener2(this,16));

        final Handler handler = new Handler();
        // GiftSetupTask's counterpart here, Gift7BackgroundTask, receives the amount one second
        // after creation.
        handler.postDelayed(new Gift7BackgroundTask(this,a), 1000);

    }

    /**
     * The dialog is shown at once; its exit and cancel layouts are handed to a task that runs a
     * second later.
     */
    public final void showExitDialog() {
        RelativeLayout exitLayout = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancelLayout = exitDialog.findViewById(R.id.cancel);
        Handler handler = new Handler();
        handler.postDelayed(new Gift2ClickTask(this,exitLayout,cancelLayout,1), 1000);

        exitDialog.show();
    }

    public final void startTimer() {
        // For millisLeft 5,400,000 at now = 500,000, endTime is 5,900,000.
        endTime = System.currentTimeMillis() + millisLeft;
        countDownTimer = new Countdown(millisLeft, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 4,830,000 ms is 4830 s, giving 30 s, 20 min and 1 h, shown "01 : 20 : 30".
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                long hour = (millisUntilFinished / (1000 * 60 * 60)) % 60;

                String h= String.valueOf(hour);
                String m = String.valueOf(minute);
                String s = String.valueOf(second);

                // Each field below 10 gains a leading zero.
                if(second<10){
                    s = "0" + second;
                }
                if (minute<10){
                    m = "0" + minute;
                }
                if(hour<10){
                    h = "0" + hour;
                }
                String time = h + " : " + m + " : " + s;
                timerText.setText(time);
                // Because every tick reapplies the collected state and the shared listener, a
                // countdown restarted by onStart restores them within a second.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(GiftClickListener2.gift7Instance);
            }
            @Override
            public void onFinish() {
                // Only the text reverts; colour, background and click listener keep their
                // last-tick values.
                collectText.setText("Collect");
            }

        }.start();
        timerRunning = true;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        UnityAds.load("video");
        // No active network yields null, checked before isConnected; each resume rechecks
        // connectivity.
        if (CM.getActiveNetworkInfo() != null && CM.getActiveNetworkInfo().isConnected()) {

            noConnectionDialog.dismiss();
            noConnectionDialog.cancel();

        } else {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Stored values win; otherwise millisLeft keeps its field value and timerRunning defaults
        // to false, so no countdown starts.
        millisLeft = prefs.getLong("millisLeftSupriseGift7", millisLeft);
        timerRunning = prefs.getBoolean("isTimeRunningSupriseGift7", false);
        if(timerRunning){
            endTime = prefs.getLong("endTimeSupriseGift7", endTime);
            // The stored deadline counts time spent away: 5,900,000 read at 6,100,000 gives
            // −200,000, which is clamped to 0 and marked stopped. Exactly 0 still restarts the
            // timer.
            millisLeft = endTime - System.currentTimeMillis();
            if(millisLeft < 0){
                millisLeft = 0;
                timerRunning=false;
            }else{
                startTimer();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The values are saved before the countdown is cancelled, so timerRunning stays true for
        // onStart to resume from endTime.
        editor.putBoolean("isTimeRunningSupriseGift7", timerRunning);
        editor.putLong("millisLeftSupriseGift7", millisLeft);
        editor.putLong("endTimeSupriseGift7", endTime);
        editor.apply();
        // Cancelling stops ticks from reaching the views while stopped; nulling drops the
        // reference until startTimer creates a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the superclass tears down; the player is released
        // afterwards and nulled to avoid a second release.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (SE != null) {
            SE.release();
            SE = null;
        }
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        /**
         * A static field, so every Countdown of this screen shares the one value.
         */
        public static int initialValue;

        public Countdown(long millisInFuture, long countDownInterval) {
            // millisInFuture sets the total run and countDownInterval the tick spacing, 1000 ms
            // from startTimer.
            super(millisInFuture, countDownInterval);
        }
    }
}
