/*
 * A reward screen for a days-earning event. In onCreate it pins the font scale, shows the stored
 * coin total from the "hold" preferences and the coins won from the starting intent, fades in a
 * trophy, and loads video ads. It also builds a no-internet dialog and an exit dialog, and queues
 * several delayed tasks. The public isRewardCollected flag gates leaving the screen:
 * showExitDialog shows the exit dialog only once it is true, and otherwise shows a toast. onResume
 * re-checks the network on every return to the foreground and shows or hides the no-internet
 * dialog.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.ActionClickListener3;
import app.listeners.FlipDelayTask;
import app.listeners2.DaysEarnings4Binder;
import app.listeners2.EarnClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;

import com.seldara.android.internal.o_2;
import com.seldara.android.internal.p_2;
import com.seldara.android.internal.r_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DaysEarnings4 extends BaseActivity {

    public ConnectivityManager connectivityManager;
    public Dialog noInternetDialog;
    public ProgressDialog progressDialog;
    public TextView totalCoinsText;
    public MediaPlayer mediaPlayer;
    private IUnityAdsListener unityAdsListener;
    public Dialog exitDialog;
    public RelativeLayout collectButton;
    /**
     * Starts false and is only read in this class: by showExitDialog and by the check at the end
     * of onCreate.
     */
    public boolean isRewardCollected = false;
    /**
     * Set from the "winningCoins" intent extra in onCreate, and 0 when that extra is missing.
     */
    public int winCoins;
    public static final int valueDefault = 0;

    /**
     * Shows the exit dialog when the reward has been collected, and a short toast otherwise.
     */
    public final void showExitDialog() {
        if (isRewardCollected) {
            //getting layout ids from dialog
            final RelativeLayout yes = exitDialog.findViewById(R.id.exit);
            final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);

            // The exit dialog is shown at once, but the task that gets its two buttons runs only
            // after 1000 ms.
            new Handler().postDelayed(new DaysEarnings4Binder(this, yes, cancel, 0), 1000);
            exitDialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "Collect Your Reward First.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly; before collection it
        // only shows the toast.
        showExitDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration config = getResources().getConfiguration();
        // Fixing fontScale at 1 and setting scaledDensity to density makes sp sizes ignore the
        // system font setting. For example, at density 2.75, 16sp stays 44 px even when the user's
        // font scale is 1.3, which would otherwise give 57.2 px.
        config.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
        }
        metrics.scaledDensity = config.fontScale * metrics.density;
        this.getBaseContext().getResources().updateConfiguration(config, metrics);

        setContentView(R.layout.days_earning_five);
        // A single-thread executor runs one task; shutdown lets that task finish but accepts no
        // new ones.
        ExecutorService DaysInterstitial = Executors.newSingleThreadExecutor();
        DaysInterstitial.execute(new FlipDelayTask(this, 6));
        DaysInterstitial.shutdown();
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Preparing.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The handler returned here posts a task that runs 2000 ms later on the thread that
        // created it.
        Handler handler = NoOpCallback.showAndCreateHandler(progressDialog);
        handler.postDelayed(new p_2(this, 7), 2000);

        // Unity ads are initialized and the videos loaded.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Kept in a field so onDestroy can remove this exact listener instance.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Reloads the "video" placement after each finish so another one can be ready for
                // the next show.
                UnityAds.load("video");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });
        // Both placements are requested up front, right after initialize; testMode is false in the
        // call above.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");
        final Fade fade = new Fade();
        // Excludes the status and navigation bar backgrounds, so only the content fades.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(fade);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(fade);
        }

        /*----------------------sound media player-------------------*/
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        //getByID
        totalCoinsText = findViewById(R.id.totalCoins);

        /*------------------Getting the value from the shared preference-------------------*/
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        // Falls back to 0 when no "coins" value has been saved yet.
        int totalCoins = sharedPreferences.getInt("coins", 0);
        //setting the text
        totalCoinsText.setText(String.valueOf(totalCoins));

        /*--------------------receiving coins from the previous claas----------------------------*/
        Intent intent = getIntent();
        String titleNamee = intent.getStringExtra("titleName"); //receiving the title value
        // A missing extra gives 0, so the text below reads "You have won 0 coins".
        winCoins = intent.getIntExtra("winningCoins", 0);

        /*-------------------setting the won coins text-----------------*/
        TextView winCoinsText = findViewById(R.id.winCoinsText);
        winCoinsText.setText("You have won " + winCoins + " coins");

        //setting title
        TextView titleName = findViewById(R.id.days_earning);
        titleName.setText(titleNamee);

        /*--------------fade in trophy-----------------*/
        ImageView trophy = findViewById(R.id.trophy);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // Resetting the animation and clearing any earlier one makes the fade restart from its
        // first frame.
        fadeIn.reset();
        trophy.clearAnimation();
        trophy.startAnimation(fadeIn);

        /*----------------Network check-------------------*/
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        //dialog for no internet
        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.nc);
        // Neither back nor outside taps close this dialog; in this class it is only hidden by
        // onResume when a network is connected.
        noInternetDialog.setCancelable(false);
        noInternetDialog.setCanceledOnTouchOutside(false);
        if (noInternetDialog.getWindow() != null)
            noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        final RelativeLayout ok = noInternetDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new o_2(this, 13));

        //dialog for exit
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        //getByID
        collectButton = findViewById(R.id.collectButton);
        ImageView backButton = findViewById(R.id.back);

        //On back press
        backButton.setOnClickListener(new ActionClickListener3(this, 14));

        //delayed by one second
        new Handler().postDelayed(new r_2(this, 6), 1000);
        // Reads the flag as it stands at this point; the delayed tasks above have not run yet.
        if (isRewardCollected) {
            //set the collect button as faded
            collectButton.setBackgroundResource(R.drawable.faded);
            collectButton.setOnClickListener(EarnClickListener.FIRST);
        }


    }

    @Override
    public void onDestroy() {
        // Unregisters the ad listener so it no longer receives callbacks for a destroyed activity.
        UnityAds.removeListener(unityAdsListener);
        if (mediaPlayer != null) {
            // The player can be null if MediaPlayer.create failed, hence the check before release.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Network check
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            noInternetDialog.dismiss();
            noInternetDialog.cancel();
        } else {
            noInternetDialog.show();
        }
    }

}
