/*
 * Runs a 24-hour daily gift screen. onCreate sets fonts, the StartApp and Unity SDKs, night mode
 * and the dialogs, then picks a random gift of 10 to 29 coins. It shows that amount with the saved
 * coin total and passes it to a delayed GiftSetupTask. startTimer counts down through the nested
 * Countdown type and holds the collect layout in its collected look on each tick. onStop cancels
 * the timer and saves its state to "prefs" under ED keys; onStart restores it and restarts the
 * countdown for the time left until the stored end time.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.MultiActionRunnable;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;
import app.listeners2.ConstantClickListener22;
import app.listeners2.DaysEarningsBinder;
import app.listeners2.GiftSetupTask;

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

import com.galmenia.smartearn.MyApplication;
import com.seldara.android.internal.q_2;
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

public class EveryDayGift extends BaseActivity {

    public RelativeLayout collectLayout;
    public TextView collectText;
    public boolean timerRunning;
    public TextView timerText;
    /**
     * 60 * 60 * 24 * 1000 = 86400000 ms, one day; the full countdown when no state is saved.
     */
    public long timeLeftMillis = 60 * 60 * 24 * 1000;
    /**
     * Wall-clock end of the countdown in ms, saved in onStop so onStart can recompute the time
     * left.
     */
    public long endTimeMillis;
    public ConnectivityManager connectivityManager;
    public Dialog noConnectionDialog;
    public MediaPlayer mediaPlayer;
    private IUnityAdsListener unityAdsListener;
    public ProgressDialog progressDialog;
    /**
     * Holds the anonymous Countdown made by startTimer; cancelled and cleared in onStop.
     */
    private CountDownTimer countdown;
    public Dialog exitDialog;
    public TextView totalCoinsText;
    public static final int defaultValue = 0;

    @Override
    public void onBackPressed() {
        // Back always opens the exit dialog; there is no collected gate on this screen.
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

        // StartApp is set up and its splash ad turned off before the layout loads.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // The night mode (2 for night, 1 for day in AppCompatDelegate) follows the application's
        // nightMode flag and is set before setContentView so the inflated views use it.
        if (MyApplication.getInstance().nightMode)

            AppCompatDelegate.setDefaultNightMode(2);

        else

            AppCompatDelegate.setDefaultNightMode(1);

        setContentView(R.layout.everyday_gift_layout);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // MultiActionRunnable(this, 7) runs on one background thread; shutdown then refuses
        // further tasks.
        executor.execute(new MultiActionRunnable(this, 7));
        executor.shutdown();



        /*
          progressDialog is used as the loading screen.
         */

        {
            // The user cannot cancel it; q_2(this, 7) runs 2500 ms after the handler from
            // showAndCreateHandler posts it.
            progressDialog = new ProgressDialog(EveryDayGift.this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Preparing.......");
            NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new q_2(this, 7), 2500);
        }

        UnityAds.initialize(this, getString(R.string.UnityGameID), false);


        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {


            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        // The field copy lets onDestroy remove this exact listener from UnityAds.
        UnityAds.setListener(listener);
        unityAdsListener = listener;


                /*
          Connectivity manager used to check the network connection in onResume.
         */

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


                /*
         Exit Dialog is made.
         */

        {
            // Built once with no buttons wired; showExitDialog looks them up each time it opens
            // it.
            exitDialog = new Dialog(EveryDayGift.this);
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
            // Neither back nor an outside touch closes it; onResume dismisses it once a network is
            // connected.
            noConnectionDialog = new Dialog(EveryDayGift.this);
            noConnectionDialog.setContentView(R.layout.nc);
            noConnectionDialog.setCanceledOnTouchOutside(false);
            noConnectionDialog.setCancelable(false);
            if (noConnectionDialog.getWindow() != null)
                noConnectionDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
            RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
            ok.setOnClickListener(new ViewClickListener(this, 15));
        }

        Random r = new Random();
        // nextInt(20) returns 0 to 19, so adding 10 gives 10 to 29 inclusive; e.g. a draw of 7
        // makes a 17-coin gift. A new amount is drawn each time onCreate runs.
        final int randomNum = r.nextInt(20) + 10;

        final String numAsString = String.valueOf(randomNum);

        /*
          Media Player is used to play the sound.
         */

        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        timerText = findViewById(R.id.timer);

        TextView hcText = findViewById(R.id.hc);

        // The same randomNum feeds this text and GiftSetupTask below, so the shown and passed
        // amounts match.
        String string0 = "You have Won " + numAsString + " coins";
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
        back.setOnClickListener(new SwitchClickListener(this, 14));

        // GiftSetupTask gets this activity, the random amount and 0, and runs 1000 ms later on the
        // main thread.
        new Handler().postDelayed(new GiftSetupTask(this, randomNum, 0), 1000);

    }


    public final void startTimer() {


                /*
                  Timer counts down the remaining time and records when it ends.
                 */

        long currentTime = System.currentTimeMillis();
        // E.g. starting at time T with the full 86400000 ms sets the end to T + 86400000; onStart
        // later subtracts the current time from it.
        endTimeMillis = currentTime + timeLeftMillis;
        // Countdown is abstract, so this anonymous subclass supplies onTick and onFinish; it ticks
        // about every 1000 ms.
        countdown = new Countdown(timeLeftMillis, 1000) {


            @Override
            public void onFinish() {
                // Only the label returns to "Collect"; background, colour and listener from onTick
                // are left as they were.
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

                // For the full day, 86400000 / 3600000 gives 24 hours with nothing left over,
                // printed as "24 : 00 : 00"; the % 60 only matters at 60 hours or more.
                long elapsedHours = millisUntilFinished / hoursInMilli % 60;
                millisUntilFinished = millisUntilFinished % hoursInMilli;

                long elapsedMinutes = millisUntilFinished / minutesInMilli;
                millisUntilFinished = millisUntilFinished % minutesInMilli;

                long elapsedSeconds = millisUntilFinished / secondsInMilli;

                String hours = String.valueOf(elapsedHours);

                String minutes = String.valueOf(elapsedMinutes);

                String seconds = String.valueOf(elapsedSeconds);

                // Values under 10 get a leading zero, so 23 h 5 min 9 s prints "23 : 05 : 09".
                String secondsShown = elapsedSeconds < 10 ? "0" + elapsedSeconds : seconds;

                String minutesShown = elapsedMinutes < 10 ? "0" + elapsedMinutes : minutes;

                String hoursShown = elapsedHours < 10 ? "0" + elapsedHours : hours;

                String finalString = hoursShown + " : " + minutesShown + " : " + secondsShown;

                timerText.setText(finalString);

                // Re-applied on every tick, so the collected look holds for the whole countdown.
                collectText.setText("Collected");

                collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                collectLayout.setBackgroundResource(R.drawable.spin_wheel);
                // The shared ConstantClickListener22.everyDayGiftInstance replaces any earlier
                // click listener on the layout.
                collectLayout.setOnClickListener(ConstantClickListener22.everyDayGiftInstance);

            }
        }.start();

        // Set after start(); onStop saves it so the next onStart resumes the countdown.
        timerRunning = true;


    }

    public final void showExitDialog() {

             /*
         Makes a dialog asking the permission for closing the app.
        */

        {
            // The buttons come from the exit dialog built in onCreate; DaysEarningsBinder gets
            // them with 1 and runs 1000 ms after the dialog shows.
            RelativeLayout exitTextView = exitDialog.findViewById(R.id.exit);
            RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
            new Handler().postDelayed(new DaysEarningsBinder(this, exitTextView, cancel, 1), 1000);
            exitDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on each resume, so the rewarded ad is loaded again whenever the screen
        // returns.
        String placementId = "rewardedVideo";
        /**************************Load The Rewarded Video ADS**************************************/
        UnityAds.load(placementId);

        // A null active network counts as offline and brings up the no-connection dialog.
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

        // Uses the same "prefs" file as the free-coin screen, kept apart by keys ending in ED.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        timeLeftMillis = prefs.getLong("millisLeftED", timeLeftMillis);
        timerRunning = prefs.getBoolean("isTimeRunningED", false);



        if (timerRunning) {
            endTimeMillis = prefs.getLong("endTimeED", endTimeMillis);
            // Recomputed from the stored end, so time away counts: an end at T + 86400000 read
            // back at T + 3600000 leaves 82800000 ms and the countdown restarts at 23 hours.
            timeLeftMillis = endTimeMillis - System.currentTimeMillis();

            // A passed end time gives a negative remainder, clamped to 0 with the running flag
            // cleared so no countdown starts.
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
        // The timer is cancelled before saving; the order does not change the saved values, since
        // ticks never write these fields.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
           /*
          Shared Preferences is used to store the progress of the timer.
         */

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The saved remainder is the field value, which ticks do not update; onStart relies on the
        // stored end time whenever a timer was running.
        editor.putBoolean("isTimeRunningED", timerRunning);
        editor.putLong("millisLeftED", timeLeftMillis);
        editor.putLong("endTimeED", endTimeMillis);
        editor.apply();

    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy; the player is released and its field
        // nulled.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /** This screen's countdown; initialValue is read by the listener its collect button holds while it runs. */
    public abstract static class Countdown extends CountDownTimer {
        /**
         * Static, so one value is shared by every Countdown instance and by every EveryDayGift
         * activity.
         */
        public static int initialValue;

        /**
         * Passes the total span and tick interval straight to CountDownTimer; startTimer supplies
         * timeLeftMillis and 1000.
         */
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
