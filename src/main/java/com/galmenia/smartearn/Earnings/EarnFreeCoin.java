/*
 * Runs a 15-minute free-coin cooldown screen. onCreate sets fonts, the StartApp and Unity SDKs,
 * night mode and the dialogs, shows the saved coin total and a fixed 5-coin message, and posts
 * delayed tasks built with this activity. startTimer counts down from timeLeftMillis, shows hours,
 * minutes and seconds, and keeps the collect layout in its collected look on every tick. onStop
 * writes the timer state to the "prefs" preferences under EF keys and cancels the timer. onStart
 * reads that state back and, if a timer was running, restarts it for the time left until the
 * stored end time, while onResume reloads the "video" ad and re-checks the network.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.ActivityClickListener;
import app.listeners.ClickHandler2;
import app.listeners2.LayoutBinderRunnable;
import app.listeners2.RouteClickListener;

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

import com.seldara.android.internal.u;
import com.seldara.android.internal.w;
import com.seldara.android.internal.x_2;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class EarnFreeCoin extends BaseActivity {

    public RelativeLayout collectLayout;
    public TextView collectText;
    /**
     * Set true by startTimer; saved in onStop and restored in onStart, where it decides whether
     * the countdown resumes.
     */
    public boolean timerRunning;
    public TextView timerText;
    /**
     * 900000 ms is 15 minutes, the full countdown when nothing is saved; onStart replaces it with
     * the stored or recomputed value.
     */
    public long timeLeftMillis = 900000;
    /**
     * Wall-clock time in ms at which the countdown ends; saved so the remaining time can be
     * recomputed after the screen was stopped.
     */
    public long endTimeMillis;
    /**
     * Cancelled and cleared in onStop so no ticks touch the views while the screen is not visible.
     */
    private CountDownTimer countDownTimer;
    public ConnectivityManager connectivityManager;
    public Dialog noConnectionDialog;
    public MediaPlayer mediaPlayer;
    private IUnityAdsListener unityAdsListener;
    public ProgressDialog progressDialog;
    public Dialog exitDialog;
    public TextView totalCoinsText;
    /**
     * Fallback of 0 for the stored coin total.
     */
    public static final int defaultValue = 0;

    @Override
    public void onBackPressed() {

        // Back always opens the exit dialog here; no collected flag is checked.
        showExitDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

            /*
          Overriding onCreate method to make the app activity.
         */

        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;//0.85 small size, 1 normal size, 1,15 big etc
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        // StartApp is initialised and its splash ad disabled before the layout is set.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // Mode 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO in AppCompatDelegate; the choice comes
        // from the application-wide nightMode flag and is made before setContentView so the layout
        // inflates with that theme.
        if (MyApplication.getInstance().nightMode)

            AppCompatDelegate.setDefaultNightMode(2);

        else

            AppCompatDelegate.setDefaultNightMode(1);

        setContentView(R.layout.earn_free_coin_layout);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Runs u(this, 7) on one background thread; shutdown lets it finish and refuses further
        // tasks.
        executor.execute(new u(this, 7));
        executor.shutdown();


        /*
          progressDialog is used as the loading screen.
         */

        {
            // With both cancel flags off the user cannot dismiss it; the handler from
            // showAndCreateHandler runs w(this, 6) after 2500 ms.
            progressDialog = new ProgressDialog(EarnFreeCoin.this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Preparing.......");
            NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new w(this, 6), 2500);
        }

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);


        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            // Empty on this screen; the "video" placement is requested again in onResume instead.
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {


            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        // The field copy lets onDestroy remove this same listener.
        UnityAds.setListener(listener);
        unityAdsListener = listener;


        /*
          Connectivity manager used to check the network connection in onResume.
         */

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

/*Exit Dialog is made.
 */

        {
            // Built once with no buttons wired; showExitDialog looks them up each time it opens
            // the dialog.
            exitDialog = new Dialog(EarnFreeCoin.this);
            exitDialog.setContentView(R.layout.exit);
            exitDialog.setCancelable(false);
            exitDialog.setCanceledOnTouchOutside(false);
            if (exitDialog.getWindow() != null)
                exitDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
        }


        /*
          No connection dialog is made.
         */


        {
            // Not cancelable by back or outside touch; onResume dismisses it once a network is
            // connected.
            noConnectionDialog = new Dialog(EarnFreeCoin.this);
            noConnectionDialog.setContentView(R.layout.nc);
            noConnectionDialog.setCancelable(false);
            noConnectionDialog.setCanceledOnTouchOutside(false);
            if (noConnectionDialog.getWindow() != null)
                noConnectionDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
            RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
            ok.setOnClickListener(new ClickHandler2(this, 13));
        }

                    /*
          Media Player is used to play the sound.
         */

        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        timerText = findViewById(R.id.timer);

        TextView hcText = findViewById(R.id.hc);

        // The amount is fixed at 5, so the text always reads "You have Won 5 coins.".
        String string0 = "You have Won " + 5 + " coins.";
        hcText.setText(string0);


        collectLayout = findViewById(R.id.collectRelativeLayout);

        collectText = findViewById(R.id.collectText);


        totalCoinsText = findViewById(R.id.totalCoins);

        // The coin total comes from "coins" in the private "hold" preferences, 0 when absent.
        SharedPreferences sharedPref0 = getSharedPreferences("hold", MODE_PRIVATE);
        final int coins = sharedPref0.getInt("coins", defaultValue);
        String coins0 = String.valueOf(coins);
        totalCoinsText.setText(coins0);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActivityClickListener(this, 11));

        // x_2(this, 7) runs on the main thread 1000 ms after onCreate posts it.
        new Handler().postDelayed(new x_2(this, 7), 1000);
    }


    /**
     * Finds the exit and cancel buttons in the exit dialog built by onCreate, hands them with 1 to
     * a LayoutBinderRunnable that runs 1000 ms later, and shows the dialog at once.
     */
    public final void showExitDialog() {

             /*
         Makes a dialog asking the permission for closing the app.
        */

        {
            RelativeLayout exitTextView = exitDialog.findViewById(R.id.exit);
            RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
            new Handler().postDelayed(new LayoutBinderRunnable(this, exitTextView, cancel, 1), 1000);
            exitDialog.show();
        }
    }


    public final void startTimer() {


                /*
                  Timer counts down the remaining time and records when it ends.
                 */

        long currentTime = System.currentTimeMillis();
        // The end is now plus timeLeftMillis, e.g. a start at time T with 900000 ms left ends at T
        // + 900000; onStart later uses this to recompute what is left.
        endTimeMillis = currentTime + timeLeftMillis;
        // Ticks about every 1000 ms for timeLeftMillis, then calls onFinish once.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {


            @Override
            public void onFinish() {
                // Only the label returns to "Collect"; the background, colour and click listener
                // set by onTick stay as they were.
                collectText.setText("Collect");
            }

            @Override
            public void onTick(long millisUntilFinished) {

                                /*
                  While the timer runs, the remaining time is printed on the screen
                  and the collect layout is shown as collected.
                 */

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;

                // Splits the remaining ms into h:m:s: 3725000 ms gives 1 hour, the 125000 ms left
                // gives 2 minutes, and the 5000 ms left gives 5 seconds; the % 60 on hours changes
                // nothing below 60 hours.
                long elapsedHours = millisUntilFinished / hoursInMilli % 60;
                millisUntilFinished = millisUntilFinished % hoursInMilli;

                long elapsedMinutes = millisUntilFinished / minutesInMilli;
                millisUntilFinished = millisUntilFinished % minutesInMilli;

                long elapsedSeconds = millisUntilFinished / secondsInMilli;

                String hours = String.valueOf(elapsedHours);

                String minutes = String.valueOf(elapsedMinutes);

                String seconds = String.valueOf(elapsedSeconds);

                // Values under 10 get a leading zero, so 15 minutes left prints "00 : 15 : 00".
                String secondsShown = elapsedSeconds < 10 ? "0" + elapsedSeconds : seconds;

                String minutesShown = elapsedMinutes < 10 ? "0" + elapsedMinutes : minutes;

                String hoursShown = elapsedHours < 10 ? "0" + elapsedHours : hours;

                String finalString = hoursShown + " : " + minutesShown + " : " + secondsShown;

                timerText.setText(finalString);

                // Applied on every tick, so the collected text, colour, spin_wheel background and
                // the shared RouteClickListener.THIRD listener hold for the whole countdown.
                collectText.setText("Collected");

                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                collectLayout.setOnClickListener(RouteClickListener.THIRD);

            }
        }.start();

        // Set after start(); onStop saves it so a later onStart knows a countdown was under way.
        timerRunning = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on each resume, so the ad is loaded again whenever the screen comes back.
        String placementId = "video";
        /**************************Load The  Video ADS**************************************/
        UnityAds.load(placementId);

        // Checked on every resume; a null active network counts as offline and shows the dialog.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noConnectionDialog.dismiss();
            noConnectionDialog.cancel();
        } else {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Timer state lives in the "prefs" file under keys ending in EF, apart from the ED keys
        // the daily gift screen uses.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        // With nothing saved, the 900000 ms default stays and no timer starts.
        timeLeftMillis = prefs.getLong("millisLeftEF", timeLeftMillis);
        timerRunning = prefs.getBoolean("isTimeRunningEF", false);



        if (timerRunning) {
            // The remainder is recomputed from the stored end time, so time spent away counts: an
            // end at T + 900000 read back at T + 600000 leaves 300000 ms and the timer restarts
            // for 5 minutes.
            endTimeMillis = prefs.getLong("endTimeEF", endTimeMillis);
            timeLeftMillis = endTimeMillis - System.currentTimeMillis();

            // A passed end time gives a negative remainder, clamped to 0 with the running flag
            // cleared so no timer starts.
            if (timeLeftMillis < 0) {
                timeLeftMillis = 0;
                timerRunning = false;

            } else {
                startTimer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
           /*
          Shared Preferences is used to store the progress of the timer.
         */

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saved before the timer is cancelled; ticks never change timeLeftMillis, so the stored
        // end time is what carries the real progress.
        editor.putBoolean("isTimeRunningEF", timerRunning);
        editor.putLong("millisLeftEF", timeLeftMillis);
        editor.putLong("endTimeEF", endTimeMillis);
        editor.apply();

        // Cancelling stops further ticks; the field is cleared so onStart's startTimer creates a
        // fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, then the sound player is released if it
        // was created.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
