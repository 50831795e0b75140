/*
 * Shows a reward screen for one day's earnings. onCreate pins the font scale and reads the saved
 * coin total from the "hold" preferences and the title and winning coins from the launching
 * intent. It then prepares Unity ads and the exit and no-connection dialogs, and posts delayed
 * tasks built with this activity. The collected flag, false at start, gates the exit dialog: back
 * presses open it only once collected is true and otherwise show a toast. onResume re-checks the
 * network each time the screen returns and shows or dismisses the non-cancelable no-connection
 * dialog, and onDestroy removes the ad listener and releases the sound player.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.DeferredAction;
import app.listeners.UrlLoadRunnable;
import app.listeners2.Gift2LayoutClickTask;
import app.listeners2.SwitchClickListener;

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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldara.android.internal.c0_2;
import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.p_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

public class DaysEarnings7 extends BaseActivity {
    /**
     * Fallback of 0, used for the stored coin total and for the winningCoins intent extra when
     * either is missing.
     */
    public static final int defaultValue = 0;
    /**
     * Read once in onCreate from the "winningCoins" extra; 0 when the launching intent carries
     * none.
     */
    public int winningCoins;
    public ConnectivityManager connectivityManager;
    public Dialog noConnectionDialog;
    public Dialog exitDialog;
    public RelativeLayout collectButton;
    /**
     * Starts false; showExitDialog opens the exit dialog only while this is true, and onCreate
     * fades the collect button when it is already true.
     */
    public boolean collected = false;
    public MediaPlayer mediaPlayer;
    public TextView totalCoinsText;
    public ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can remove the same listener instance that onCreate registered with
     * UnityAds.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it goes through the same collected check as the
        // exit dialog.
        showExitDialog();
    }

    /**
     * Looks up the exit and cancel buttons inside the exit dialog's own layout, so exitDialog must
     * already be built by onCreate; calling this earlier would throw a NullPointerException.
     */
    public final void showExitDialog() {

                /*
          Makes a dialog asking the permission for closing the app.
         */

        if (collected) {
            RelativeLayout exitTextView = exitDialog.findViewById(R.id.exit);
            RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
            // The task gets this activity, both buttons and 0, and runs 1000 ms later, while
            // show() on the next line opens the dialog at once without waiting for it.
            new Handler().postDelayed(new Gift2LayoutClickTask(this, exitTextView, cancel, 0), 1000);
            exitDialog.show();
        } else

            Toast.makeText(getApplicationContext(), "Collect Your Reward First.", Toast.LENGTH_SHORT).show();

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {

                /*
          Overriding onCreate method to make the app activity.
         */

        super.onCreate(savedInstanceState);

        // Forces the font scale to 1 and sets scaledDensity equal to density, so sp units render
        // like dp whatever the system font size; e.g. density 2.75 gives scaledDensity 2.75 even
        // if the user chose a larger text size.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;//0.85 small size, 1 normal size, 1,15 big etc
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // getSystemService can return null, in which case the metrics taken from resources are
        // used as they are.
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.days_earning_five);

        // A single-thread executor runs UrlLoadRunnable (given this activity and 5) off the main
        // thread; shutdown lets that one task finish but accepts no more.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new UrlLoadRunnable(this,5));
        executor.shutdown();

        if (getSupportActionBar() != null)

            getSupportActionBar().hide();

        // Both cancel flags are off, so neither back nor an outside touch closes it; the handler
        // returned by NoOpCallback.showAndCreateHandler runs DeferredAction(this, 7) after 2000
        // ms.
        progressDialog = new ProgressDialog(DaysEarnings7.this);
        progressDialog.setMessage("Preparing.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        NoOpCallback.showAndCreateHandler(progressDialog).postDelayed(new DeferredAction(this, 7), 2000);
        // Initialised with the game ID from resources and test mode off, before the load calls
        // below.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);


        IUnityAdsListener iUnityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // After any ad finishes, whatever its placement or finish state, the "video"
                // placement is loaded again so another ad can be ready.
                String placementId1 = "video";
                UnityAds.load(placementId1);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        // The field copy lets onDestroy remove this exact listener object.
        UnityAds.setListener(iUnityAdsListener);
        unityAdsListener = iUnityAdsListener;

        // Both placements are requested up front: "rewardedVideo" here and "video" just after.
        String placementId = "rewardedVideo";
/**************************Load The Rewarded Video ADS**************************************/
        UnityAds.load(placementId);

        String placementId1 = "video";
        UnityAds.load(placementId1);


        Fade enterTrans = new Fade();
        // The status and navigation bar backgrounds are excluded so only the content fades during
        // the window transition.
        enterTrans.excludeTarget(android.R.id.statusBarBackground, true);
        enterTrans.excludeTarget(android.R.id.navigationBarBackground, true);
        int build = Build.VERSION.SDK_INT;
        // Window enter and exit transitions exist only from API 21, so older devices skip both.
        if (build >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(enterTrans);
        }

        if (build >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(enterTrans);
        }


                /*
          Media Player is used to play the sound.
         */
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);
        totalCoinsText = findViewById(R.id.totalCoins);


        // The coin total lives in the private "hold" preferences under "coins"; a missing entry
        // shows 0.
        SharedPreferences sharedPref0 = getSharedPreferences("hold", MODE_PRIVATE);
        final int coins = sharedPref0.getInt("coins", defaultValue);
        String coins0 = String.valueOf(coins);
        totalCoinsText.setText(coins0);


        Intent intent = getIntent();
        String titleName = intent.getStringExtra("titleName");
        winningCoins = intent.getIntExtra("winningCoins", defaultValue);

        /*
      winning coins message is printed.
     */

        TextView winCoinsText = findViewById(R.id.winCoinsText);
        // E.g. a winningCoins extra of 50 reads "You have won 50 coins"; without the extra it
        // reads 0.
        winCoinsText.setText("You have won " + winningCoins + " coins");

        TextView daysEarningsText = findViewById(R.id.days_earning);
        daysEarningsText.setText(titleName);

        ImageView trophy = findViewById(R.id.trophy);
        // reset() and clearAnimation() make the fade-in start from its beginning each time
        // onCreate runs.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeIn.reset();
        trophy.clearAnimation();
        trophy.startAnimation(fadeIn);

        /*
        Connectivity manager used to check the network connection in onResume.
         */

        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        /*
        No connection dialog is made.
         */

        {
            // Neither back nor outside touches close this dialog; onResume dismisses it once a
            // connected network is found.
            noConnectionDialog = new Dialog(this);
            noConnectionDialog.setContentView(R.layout.nc);
            noConnectionDialog.setCancelable(false);
            noConnectionDialog.setCanceledOnTouchOutside(false);
            // getWindow can be null, so the transparent background is set only when a window
            // exists.
            if (noConnectionDialog.getWindow() != null)
                noConnectionDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
            RelativeLayout ok = noConnectionDialog.findViewById(R.id.ok);
            ok.setOnClickListener(new c0_2(this, 13));
        }

        /*
        Exit Dialog is made.
         */

        {
            // Built once here with no buttons wired; showExitDialog finds its buttons each time it
            // opens it.
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.exit);
            exitDialog.setCancelable(false);
            exitDialog.setCanceledOnTouchOutside(false);
            if (exitDialog.getWindow() != null)
                exitDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent
                );
        }

        collectButton = findViewById(R.id.collectButton);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new d0_2(this, 13));


        // Posted with this activity and 8; it runs on the main thread 1000 ms after onCreate, once
        // the layout is set.
        new Handler().postDelayed(new p_2(this, 8), 1000);



        /*
          If the reward has already been collected, the collect button is faded.
         */

        if (collected) {
            // Reached only if collected is already true when onCreate runs; the button then gets
            // the faded drawable and the shared SwitchClickListener.daysEarningsInstance.
            collectButton.setBackgroundResource(R.drawable.faded);
            collectButton.setOnClickListener(SwitchClickListener.daysEarningsInstance);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate so the UnityAds SDK no longer holds it.
        UnityAds.removeListener(unityAdsListener);
        if (mediaPlayer != null) {
            // The null check covers MediaPlayer.create returning null when the sound cannot be
            // prepared; nulling the field after release stops a second release.
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, not only at creation, so losing the network while away brings
        // the dialog back; a null active network counts as offline.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Both calls run even when the dialog is not showing; on a hidden dialog they have no
            // visible effect.
            noConnectionDialog.dismiss();
            noConnectionDialog.cancel();
        } else {
            noConnectionDialog.show();
        }
    }
}
