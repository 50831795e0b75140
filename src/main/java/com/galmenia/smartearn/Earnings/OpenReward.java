/*
 * Shows a reward screen whose collect button is governed by a ten-second countdown that survives
 * leaving the screen. startTimer stores an absolute end time and runs a CountDownTimer. onStop
 * cancels it and writes isTimeRunningO, millisLeftO and endTimeO to the "prefs" file. onStart
 * reads them back and restarts the timer for whatever is left before endTime. onCreate builds the
 * exit and no-connection dialogs, the Unity and StartApp ad SDKs and the coin display, and
 * onResume shows the no-connection dialog whenever no active network is connected.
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

import app.listeners.DeferredAction;
import app.listeners.MultiActionRunnable;
import app.listeners.UiActionRunnable;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.e0_2;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.ConstantClickListener;
import app.listeners2.ModeTileSetupTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import app.base.BaseActivity;

public class OpenReward extends BaseActivity {
    public static final int NONE = 0;
    //time variable
    public long millisLeft = TimeUnit.SECONDS.toMillis(10);
    /**
     * Wall-clock time in milliseconds at which the running countdown ends; restoring from this
     * rather than from millisLeft lets time spent away from the screen count down too.
     */
    public long endTime;
    /**
     * Set by startTimer and cleared only by onStart once the saved end time has passed; onStop
     * persists it so the next onStart knows whether to resume.
     */
    public boolean isTimeRunning;
    public TextView collectText;
    public TextView timerText;
    public RelativeLayout collectLayout;
    public TextView coinsText;
    public MediaPlayer player;
    private IUnityAdsListener unityAdsListener;
    private CountDownTimer countDownTimer;
    public Dialog noConnectionDialog;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;
    public Dialog exitDialog;


    /**
     * Shows the exit dialog at once and, one second later, hands its exit and cancel views to
     * ModeTileSetupTask; the dialog was made non-cancelable in onCreate, so back presses and
     * outside touches do not close it.
     */
    public final void showExitDialog() {

        RelativeLayout exit= exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel= exitDialog.findViewById(R.id.cancel);
        final Handler handler = new Handler();
        handler.postDelayed(new ModeTileSetupTask(this,exit,cancel,0), 1000);
        exitDialog.show();

    }
    public final void startTimer() {
        // The deadline is fixed before the timer starts so onStop can save an absolute time; ticks
        // never decrement millisLeft itself.
        endTime = System.currentTimeMillis() + millisLeft;

        // Cancelling any earlier timer keeps two timers from writing into the same views when
        // startTimer runs again.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onFinish() {
            collectText.setText("Collect");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // Splits the remaining time into clock fields: 9,500 ms gives seconds 9, minutes 0
                // and hours 0, shown as "00 : 00 : 09"; integer division drops the partial second.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;

                seconds = seconds % 60;
                minutes = minutes % 60;
                hours = hours % 60;
                timerText.setText(
                        ((hours) < 10 ? "0" + hours : String.valueOf(hours)) + " : " +
                                ((minutes) < 10 ? "0" + minutes : String.valueOf(minutes)) + " : " +
                                ((seconds) < 10 ? "0" + seconds : String.valueOf(seconds)));
                // While ticking, the button reads Collected on the spin_wheel background with
                // ConstantClickListener.SECOND attached, all reapplied every second; onFinish
                // afterwards changes only the text back to Collect.
                collectText.setText("Collected");
                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                collectLayout.setOnClickListener(ConstantClickListener.SECOND);

            }
        }.start();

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
        // Pins fontScale to 1 and sets scaledDensity equal to density, so sp-sized text ignores
        // the system font size; the configuration is pushed before setContentView so the layout
        // inflates with it.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) wm.getDefaultDisplay().getMetrics(metrics); //Assign the metrics
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // StartApp is initialised with its splash ad turned off.
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",false);
        StartAppAd.disableSplash();


        // 2: night mode, 1: day mode
        if (MyApplication.getInstance().nightMode) {
          AppCompatDelegate.setDefaultNightMode(2);
        } else {
         AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.open_reward_layout);

        // The single-thread executor runs one DeferredAction off the main thread; shutdown lets
        // that task finish and then ends the thread instead of cancelling it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DeferredAction(this, 9));
        executor.shutdown();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        Handler handler;
        // The handler returned here runs UiActionRunnable(this, 7) after 2.5 seconds;
        // progressDialog was first made non-cancelable.
        handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new UiActionRunnable(this, 7), 2500);
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // All four callbacks are empty; the listener is kept in a field only so onDestroy can
        // remove this same instance from UnityAds.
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

        // Both dialogs are non-cancelable and have transparent window backgrounds, so only their
        // layouts show.
        exitDialog=new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if(exitDialog.getWindow()!=null){
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // onResume reads connectivityManager, and the lifecycle always runs onCreate first, so it
        // is set before use.
        connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //no internet dialog
        noConnectionDialog = new Dialog(this);
        noConnectionDialog.setContentView(R.layout.nc);
        noConnectionDialog.setCancelable(false);
        noConnectionDialog.setCanceledOnTouchOutside(false);
        if(noConnectionDialog.getWindow()!=null){
            noConnectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);}
        RelativeLayout rl = (RelativeLayout)noConnectionDialog.findViewById(R.id.ok) ;
        rl.setOnClickListener(new d0_2(this,15));

        player = MediaPlayer.create(this, R.raw.cc);

        timerText = findViewById(R.id.timer);
        TextView hc= findViewById(R.id.hc);
        // The prize text is a fixed 10 coins.
        hc.setText("You have Won "+10+" coins.");
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);

        coinsText= findViewById(R.id.totalCoins);
        // The wallet balance comes from the coins key of the "hold" file and defaults to 0 on
        // first run; it is read once here and this class does not refresh it.
        SharedPreferences sharedPreferences=getSharedPreferences("hold", Context.MODE_PRIVATE);
        int totalWallet=sharedPreferences.getInt("coins",0);
        coinsText.setText(String.valueOf(totalWallet));

        ImageView back= findViewById(R.id.back);
        back.setOnClickListener(new e0_2(this,17));

        // MultiActionRunnable(this, 8) runs one second after creation on the main thread's
        // handler.
        final Handler handler2 = new Handler();
        handler2.postDelayed(new MultiActionRunnable(this,8), 1000);


    }
    @Override
    public void onResume(){
        super.onResume();
        // The video placement is requested on every resume; nothing here checks whether an ad is
        // ready.
        UnityAds.load("video");
        // Connected: the no-connection dialog is cancelled and dismissed, which has no effect if
        // it is not showing. No active network or not connected: the dialog is shown and, being
        // non-cancelable, stays until code dismisses it.
        if((connectivityManager.getActiveNetworkInfo()!=null)&&(connectivityManager.getActiveNetworkInfo().isConnected())){
            noConnectionDialog.cancel();
            noConnectionDialog.dismiss();
        }
        else{
            noConnectionDialog.show();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Restore example: a saved endTimeO 4,000 ms in the future restarts a 4-second countdown.
        // A past endTimeO gives a negative remainder, so millisLeft is clamped to 0 and the timer
        // stays stopped. A remainder of exactly 0 still goes through startTimer.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        millisLeft = prefs.getLong("millisLeftO",millisLeft);
        isTimeRunning = prefs.getBoolean("isTimeRunningO",false);
        if (isTimeRunning) {
            endTime = prefs.getLong("endTimeO",endTime);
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
        // The timer is cancelled before saving so no tick runs on a stopped activity; nulling it
        // marks that no timer is active.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The saved millisLeft is the value the timer started with, not the time remaining; while
        // isTimeRunningO is true, onStart recomputes the remainder from endTimeO instead.
        editor.putBoolean("isTimeRunningO", isTimeRunning);
        editor.putLong("millisLeftO", millisLeft);
        editor.putLong("endTimeO", endTime);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // The Unity listener and the MediaPlayer are released before super.onDestroy; setting
        // player to null guards against a second release.
        UnityAds.removeListener(unityAdsListener);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


}
