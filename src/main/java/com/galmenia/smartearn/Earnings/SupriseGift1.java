/*
 * Shows a surprise-gift screen that draws a random amount of 10 to 90 coins, displays it and
 * guards its collect button with a countdown that persists across visits, 90 minutes by default.
 * startTimer records an absolute end time and runs a Countdown. onStop cancels it and saves
 * isTimeRunning, millisLeft and endTime under SupriseGift1-suffixed keys of the "prefs" file.
 * onStart resumes from the saved end time, or leaves the timer stopped once that time has passed.
 * onCreate sets up fixed font scaling, night mode, the ad SDKs, the exit and no-connection dialogs
 * and the coin display, and hands the drawn amount to SupriseGift1Binder one second later.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;

import android.annotation.SuppressLint;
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
import app.listeners.ActivityClickListener;
import app.listeners.SwitchRunnable;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.w;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.SupriseGift1Binder;
import app.listeners2.SupriseGift1LayoutBinder;
import app.listeners2.SwitchClickListener;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import app.base.BaseActivity;

public class SupriseGift1 extends BaseActivity {
    public static final int NONE = 0;
    //time variable
    public long millisLeft = TimeUnit.MINUTES.toMillis(90);
    /**
     * Absolute deadline in wall-clock milliseconds. Its key endTimeSupriseGift1 sits in the same
     * "prefs" file as OpenReward's keys but under a different name, so the two timers do not
     * collide.
     */
    public long endTime;
    public boolean isTimeRunning;
    public TextView collectText;
    public TextView timerText;
    public RelativeLayout collectLayout;
    public TextView coinsText;
    public MediaPlayer player;
    private IUnityAdsListener unityAdsListener;
    public Dialog noConnectionDialog;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;
    public Dialog exitDialog;
    /**
     * The current timer, or null after onStop; the Countdown subclass adds only the static
     * initialValue to CountDownTimer.
     */
    private Countdown countdown;

    /**
     * Shows the non-cancelable exit dialog at once and, one second later, hands its exit and
     * cancel views to SupriseGift1LayoutBinder.
     */
    public final void showExitDialog() {

        RelativeLayout exit= exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel= exitDialog.findViewById(R.id.cancel);
        final Handler handler = new Handler();
        handler.postDelayed(new SupriseGift1LayoutBinder(this,exit,cancel), 1000);
        exitDialog.show();

    }

    public final void startTimer() {
        // The deadline is fixed before the timer starts so onStop can save it; ticks never change
        // millisLeft.
        endTime = System.currentTimeMillis() + millisLeft;

        countdown = new Countdown(millisLeft, 1000) {
            @Override
            public void onFinish() {
                collectText.setText("Collect");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // At the start of a full run, 5,400,000 ms splits into 1 h, 30 min and 0 s, shown
                // as "01 : 30 : 00"; integer division drops partial seconds.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;

                seconds = seconds % 60;
                minutes = minutes % 60;
                // hours % 60 leaves the hour count unchanged for any span under 60 hours, which
                // covers the 90-minute default.
                hours = hours % 60;
                timerText.setText(
                        ((hours) < 10 ? "0" + hours : String.valueOf(hours)) + " : " +
                                ((minutes) < 10 ? "0" + minutes : String.valueOf(minutes)) + " : " +
                                ((seconds) < 10 ? "0" + seconds : String.valueOf(seconds)));
                // Each tick applies the collected state and gift1Instance again. onFinish changes
                // only the text, so the colour, background and listener remain.
                collectText.setText("Collected");
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(SwitchClickListener.gift1Instance);

            }
        };
        countdown.start();

        isTimeRunning = true;
    }
    @Override
    public void onBackPressed(){
       // Back does not leave directly; it always goes through the exit dialog.
       showExitDialog();
       }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins fontScale to 1 and sets scaledDensity equal to density so sp-sized text ignores the
        // system font size, and applies this before setContentView.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) wm.getDefaultDisplay().getMetrics(metrics); //Assign the metrics
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",false);
        StartAppAd.disableSplash();

        // 2: night mode, 1: day mode
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }


        setContentView(R.layout.suprise_gift);
        // One w task runs on a background thread that ends once the task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new w(this, 8));
        executor.shutdown();

        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        Handler handler;
        // SwitchRunnable(this, 8) is posted on the returned handler to run 2 seconds later.
        handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new SwitchRunnable(this,8), 2000);


        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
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
        });
        // Both placements are requested right after initialisation, and onResume requests video
        // again.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");
        connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        exitDialog=new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if(exitDialog.getWindow()!=null){
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        //no internet dialog
        noConnectionDialog = new Dialog(this);
        // Like the exit dialog, this one is non-cancelable and has a transparent window
        // background.
        noConnectionDialog.setContentView(R.layout.nc);
        noConnectionDialog.setCanceledOnTouchOutside(false);
        noConnectionDialog.setCancelable(false);
        if(noConnectionDialog.getWindow()!=null){
            noConnectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);}
        RelativeLayout rl = (RelativeLayout)noConnectionDialog.findViewById(R.id.ok) ;
        rl.setOnClickListener(new ActivityClickListener(this,14));
        //random 10 to 90
        Random random=new Random();
        // nextInt(81) returns 0 to 80, so a draw of 0 gives 10 and a draw of 80 gives 90. The
        // amount is drawn again on every onCreate, including when the activity is recreated.
        final int tenDigitInt = 10 + random.nextInt(81) ;
        //cast to string
        final String  tenDigit=String.valueOf(tenDigitInt);


        player = MediaPlayer.create(this, R.raw.cc);

        timerText = findViewById(R.id.timer);
        TextView hc= findViewById(R.id.hc);
        // The text shows the string form, while SupriseGift1Binder receives the int.
        hc.setText("You have Won "+tenDigit+" coins");
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);

        coinsText= findViewById(R.id.totalCoins);
        // The wallet balance comes from the coins key of the "hold" file and defaults to 0; it is
        // read once at creation.
        SharedPreferences sharedPreferences=getSharedPreferences("hold", Context.MODE_PRIVATE);
        int totalWallet=sharedPreferences.getInt("coins",0);
        coinsText.setText(String.valueOf(totalWallet));

        ImageView back= findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener(this,17));

        final Handler handler2 = new Handler();
        // SupriseGift1Binder receives the drawn amount one second after creation, on the main
        // thread's handler.
        handler2.postDelayed(new SupriseGift1Binder(this,tenDigitInt), 1000);


    }
    @Override
    public void onResume(){
        super.onResume();
        UnityAds.load("video");
        // Connected: the dialog is dismissed, which has no effect if it is not showing. No active
        // network or not connected: it is shown and stays until code dismisses it.
        if((connectivityManager.getActiveNetworkInfo()!=null)&&(connectivityManager.getActiveNetworkInfo().isConnected())){
            noConnectionDialog.dismiss();
            noConnectionDialog.cancel();
        }else{
            noConnectionDialog.show();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Restore example: a saved end time 30 minutes ahead restarts a 1,800,000 ms Countdown. A
        // past end time sets millisLeft to 0 and leaves the timer stopped.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        millisLeft = prefs.getLong("millisLeftSupriseGift1",millisLeft);
        isTimeRunning = prefs.getBoolean("isTimeRunningSupriseGift1",false);
        if (isTimeRunning) {
            endTime = prefs.getLong("endTimeSupriseGift1",endTime);
            millisLeft = endTime - System.currentTimeMillis();
            if (millisLeft < 0){
                millisLeft = 0;
                isTimeRunning = false;

            } else {
                startTimer();
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Cancelling before saving stops ticks and onFinish on a stopped screen; nulling marks
        // that no countdown is active.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The saved millisLeft is the start value, not the time remaining; while the timer runs,
        // onStart derives the remainder from endTimeSupriseGift1.
        editor.putBoolean("isTimeRunningSupriseGift1", isTimeRunning);
        editor.putLong("millisLeftSupriseGift1", millisLeft);
        editor.putLong("endTimeSupriseGift1", endTime);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the MediaPlayer is released here; nulling player prevents a
        // second release.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        /**
         * Being static, one value is shared by every Countdown and outlives any single activity
         * instance.
         */
        public static int initialValue;

        /**
         * Passes the total length and the tick interval, both in milliseconds, straight to
         * CountDownTimer.
         */
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
