/*
 * Runs a spin-wheel screen that grants 75 chances per 24-hour cycle. startCountdown records an
 * absolute end time and runs a CountDownTimer. Its onFinish refills chances to 75, saves them
 * under clsc in the "prefsSW" file and starts the next 24-hour cycle, so cycles repeat while the
 * screen stays started. onStop cancels the timer and saves the cycle state and chances. onStart
 * reloads them and either resumes the current cycle or, when the cycle has expired or never
 * started, refills chances and begins a new one. Spin taps go to SpinClickListener together with
 * this activity and the coin and wheel views.
 */
package com.galmenia.smartearn.Earnings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.seldara.android.internal.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.SpinClickListener;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import app.base.BaseActivity;

public class SpinWheelActivity extends BaseActivity {

    public int lastSpin = 0;
    public ImageView indicator;
    public Animation animation;
    public int spinsDone = 0;
    /**
     * Starts at 75, but onStart always replaces it, either from clsc or by a refill.
     */
    public int chances = 75;
    /**
     * Eight prize values held as strings.
     */
    public static final String[] PRIZES = new String[]{"10", "25", "12", "18", "30", "15", "5", "20"};
    /**
     * One Random shared by the class, created once when the class loads.
     */
    public static  final Random random2 = new Random();
    public TextView timeText;
    /**
     * Length of one cycle; onStart overwrites it with the saved or recomputed remainder.
     */
    public long millisLeft=TimeUnit.HOURS.toMillis(24);
    public long endTime;
    public TextView chancesLeftText;
    public boolean isTimeRunning;
    public boolean spinAllowed = true;
    private CountDownTimer countDownTimer;
    private IUnityAdsListener unityAdsListener;


    public final void startCountdown(){

        // onStop saves this deadline, so a reopened screen resumes from the wall clock rather than
        // from a stale millisLeft.
        endTime = System.currentTimeMillis() + millisLeft;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisLeft, 1000) {


            @Override
            public void onFinish() {
                // The refill is made in memory and in prefsSW together, and the timer restarts
                // itself for a fresh 24 hours. apply updates the in-memory preferences
                // immediately, so the log line reads back 75 even before the disk write.
                chances=75;
                SharedPreferences.Editor editor=getSharedPreferences("prefsSW",MODE_PRIVATE).edit();
                editor.putInt("clsc",chances);
                editor.apply();
                millisLeft=TimeUnit.HOURS.toMillis(24);
                startCountdown();
                Log.d("clsc",""+getSharedPreferences("prefsSW",MODE_PRIVATE).getInt("clsc",0));
                chancesLeftText.setText(chances+" chances left.");
            }

            @Override
            public void onTick(long millisUntilFinished) {


                // Each tick only sets the label to SPIN; the remaining time is never displayed.
                timeText.setText("SPIN");
            }
        }.start();

        isTimeRunning=true;
    }
    @Override
    public void onBackPressed(){
        // The video placement is shown only if it is already loaded; super then handles back
        // either way.
        if (UnityAds.isReady("video")) {
            UnityAds.show(this,"video");}
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_wheel_layout);

        // One v_2 task runs on a background thread, which ends once the task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new v_2(this, 10));
        executor.shutdown();

        // The returned analytics instance is not kept; the call is made only for its effect of
        // creating it.
        FirebaseAnalytics.getInstance(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();

        }
        // hide status and navigation bars
        View decor = getWindow().getDecorView();
        // The flags are ORed into the current ones, and IMMERSIVE_STICKY lets bars that were
        // swiped in hide again on their own.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        ImageView swt= findViewById(R.id.swt);
        swt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping swt requests a video load and shows the ad only if one is already ready,
                // then always finishes the activity.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(SpinWheelActivity.this,"video");}
                finish();
            }
        });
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
        timeText= findViewById(R.id.time);
        chancesLeftText= findViewById(R.id.chances_left);
        final TextView prizeText = findViewById(R.id.totalCoins);
        indicator = findViewById(R.id.indicator);
       // The coin display reads the value key of the "user" file, defaulting to 0.
       SharedPreferences sharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
       prizeText.setText(""+sharedPreferences.getInt("value",0));
        final ImageView startBtn = findViewById(R.id.main_spin_wheel);
        RelativeLayout spin= findViewById(R.id.spin);
        spin.setOnClickListener(new SpinClickListener(this,prizeText,startBtn));
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefsSW", MODE_PRIVATE);
        millisLeft = prefs.getLong("millisLeftD",millisLeft);
        isTimeRunning = prefs.getBoolean("isTimeRunningD",false);
        // Chances come from clsc and default to 0; chancesLeftText can be used here because
        // onCreate runs before onStart.
        chances =prefs.getInt("clsc",0);
        chancesLeftText.setText(chances +" chances left.");
        // Resume case: a saved endTimeD one hour ahead restarts a 3,600,000 ms countdown and
        // leaves chances unchanged. Expired case: chances refill to 75 and a new 24-hour cycle
        // starts.
        if (isTimeRunning) {
            endTime = prefs.getLong("endTimeD",endTime);
            millisLeft = endTime - System.currentTimeMillis();
            if (millisLeft < 0){
                millisLeft = 0;
                isTimeRunning = false;
                chances =75;
                chancesLeftText.setText("75 chances left.");
                SharedPreferences.Editor editor=getSharedPreferences("prefsSW",MODE_PRIVATE).edit();
                editor.putInt("clsc", chances);
                editor.apply();
                millisLeft=TimeUnit.HOURS.toMillis(24);
                startCountdown();
                Log.d("clsc",""+getSharedPreferences("prefsSW",MODE_PRIVATE).getInt("clsc",0));

            } else {
                startCountdown();
            }

        }
        // Reached only when no cycle was saved as running, such as on first launch, because both
        // branches above leave isTimeRunning true through startCountdown; the chances read from
        // clsc are then replaced by 75.
        if(!isTimeRunning){
            chances =75;
            chancesLeftText.setText("75 chances left.");
            SharedPreferences.Editor editor=getSharedPreferences("prefsSW",MODE_PRIVATE).edit();
            editor.putInt("clsc", chances);
            editor.apply();
            millisLeft=TimeUnit.HOURS.toMillis(24);
            startCountdown();
            Log.d("clsc",""+getSharedPreferences("prefsSW",MODE_PRIVATE).getInt("clsc",0));}

    }
    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops onFinish from firing while the screen is stopped; the saved endTimeD
        // then lets onStart tell whether the cycle ended in the meantime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        SharedPreferences prefs = getSharedPreferences("prefsSW", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningD", isTimeRunning);
        editor.putLong("millisLeftD", millisLeft);
        editor.putLong("endTimeD", endTime);
        editor.putInt("clsc", chances);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // Removes the same listener instance that onCreate registered.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }

}
