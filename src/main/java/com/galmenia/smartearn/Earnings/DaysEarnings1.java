/*
 * Shows the reward screen for one days-earning entry. onCreate pins text scaling to 1x and reads
 * the saved coin total from the "hold" preferences and the title and coin count from the launching
 * Intent. It starts Unity Ads loading and builds a network dialog and an exit dialog, then
 * schedules helper steps at 1000 ms and 2000 ms. Back presses route through showExitDialog, which
 * reads the shared rewardCollected flag. onResume reuses the network dialog built in onCreate,
 * which Android always runs first. onDestroy undoes the ad listener and the sound player.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;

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

import app.listeners.ActionClickListener3;
import app.listeners.MultiActionRunnable;
import app.listeners.ViewClickListener;
import app.listeners2.ConstantClickListener;
import app.listeners2.LayoutBinderRunnable;

import app.base.BaseActivity;

import com.seldara.android.internal.p_2;
import com.seldara.android.internal.s;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DaysEarnings1 — Reward screen showing the coins won for a days-earning entry.
 *
 * Features:
 *   • Displays the title and earned coins (titleName / winningCoins from the Intent)
 *   • Shows the total coins stored in SharedPreferences
 *   • Loads Unity ads
 *   • Back-press blocked until reward is collected (rewardCollected flag)
 *   • Shows a warning dialog while there is no network connection
 */
public class DaysEarnings1 extends BaseActivity {

    /**
     * Default for the stored "coins" value when nothing has been saved yet, so a first launch
     * shows 0.
     */
    public static final int INITIAL_COINS = 0;

    // ─────────────────────────────────────────────────────────────────────────
    // Fields
    // ─────────────────────────────────────────────────────────────────────────

    public MediaPlayer mediaPlayer;
    /**
     * Kept in a field so onDestroy can hand this exact instance back to UnityAds.removeListener.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Set once in onCreate from the "winningCoins" extra.
     */
    public int winningCoins;

    /** True once the reward has been collected; gates the exit dialog. */
    public boolean rewardCollected = false;

    /**
     * Looked up in onCreate; within this class it is restyled only when rewardCollected is already
     * true.
     */
    public RelativeLayout collectButton;
    public TextView totalCoinsText;
    /**
     * Built once in onCreate; every showExitDialog call reuses it.
     */
    public Dialog exitDialog;

    // ── Preparing ──────────────────────────────────────────────────────────
    public ProgressDialog progressDialog;

    // ── Network ────────────────────────────────────────────────────────────
    public ConnectivityManager connectivityManager;
    /**
     * Non-cancelable, so back or outside taps cannot close it; onResume decides whether it shows.
     */
    public Dialog networkDialog;

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ── Lock font scale & density to 1× (prevents text from scaling with
        //    system font-size accessibility settings) ────────────────────────
        Configuration configuration = getResources().getConfiguration();
        // Dropping the user's font multiplier: with system scale 1.3 and density 2.0,
        // scaledDensity becomes 1 * 2.0 = 2.0 instead of 2.6, so sp sizes render like dp.
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Refreshes metrics from the real display before scaledDensity is derived; without a
        // WindowManager the resources' own metrics are used.
        if (wm != null) wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied before setContentView so the views inflated next already use the pinned scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.days_earning_five);

        // ── Background work on a single-thread executor ────────────────────
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The task runs on a worker thread; shutdown only refuses new tasks and lets this one
        // finish, after which the thread ends.
        executor.execute(new p_2(this, 6));
        executor.shutdown();
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        // ── Preparing dialog ───────────────────────────────────────────────
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Preparing.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The progress dialog cannot be cancelled by the user, so it stays until code closes it;
        // the step posted below runs 2000 ms later.
        Handler loadTimeAd = NoOpCallback.showAndCreateHandler(progressDialog);
        loadTimeAd.postDelayed(new MultiActionRunnable(this, 6), 2000);

        // ── Unity Ads ──────────────────────────────────────────────────────
        UnityAds.initialize(DaysEarnings1.this, getString(R.string.UnityGameID), false);
        // Assignment and registration happen together so the stored field and the registered
        // listener are the same object.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String zoneId) { /* no-op */ }

            @Override
            public void onUnityAdsStart(String zoneId) { /* no-op */ }

            // Fires for every placement, "rewardedVideo" included, but only "video" is requested
            // again; ready, start and error are ignored, so a failed load is not retried here.
            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
                // Reload the "video" placement once an ad has finished
                UnityAds.load("video");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String zoneId) { /* no-op */ }
        });
        // Both placements are requested up front; after this only the finish callback asks for
        // more.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");

        // ── Animation transitions (API 21+) ───────────────────────────────
        Fade fade = new Fade();
        // Keeps the status and navigation bar backgrounds out of the fade.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        // Window transitions need API 21; on older devices the Fade is built but never applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(fade);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(fade);
        }

        // ── Audio ──────────────────────────────────────────────────────────
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        // ── Coins widget ───────────────────────────────────────────────────
        totalCoinsText = findViewById(R.id.totalCoins);
        // Read once here; nothing in this class refreshes the text later.
        SharedPreferences coinLoad = getSharedPreferences("hold", MODE_PRIVATE);
        int totalCoins = coinLoad.getInt("coins", INITIAL_COINS);
        totalCoinsText.setText(String.valueOf(totalCoins));

        // ── Earned coins display ───────────────────────────────────────────
        Intent intent = getIntent();
        String receivedString = intent.getStringExtra("titleName");
        // With no extra the value is 0, so the text reads "You have won 0 coins".
        winningCoins = intent.getIntExtra("winningCoins", 0);

        TextView winCoinsText = findViewById(R.id.winCoinsText);
        String winnings = "You have won " + winningCoins + " coins";
        winCoinsText.setText(winnings);

        TextView title = findViewById(R.id.days_earning);
        // A missing "titleName" gives null, which TextView shows as empty text.
        title.setText(receivedString);

        // ── Trophy animation ───────────────────────────────────────────────
        ImageView imageView = findViewById(R.id.trophy);
        // reset plus clearAnimation make fade_in start from its first frame even if the view was
        // animating.
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation1.reset();
        imageView.clearAnimation();
        imageView.startAnimation(animation1);

        // ── Network dialog ─────────────────────────────────────────────────
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkDialog = new Dialog(this);
        networkDialog.setContentView(R.layout.nc);
        networkDialog.setCancelable(false);
        networkDialog.setCanceledOnTouchOutside(false);
        if (networkDialog.getWindow() != null) {
            // The transparent window lets the custom nc layout draw its own shape instead of the
            // default dialog frame.
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout okButton = networkDialog.findViewById(R.id.ok);
        // The OK button's action comes from ViewClickListener built with this activity and code
        // 12.
        okButton.setOnClickListener(new ViewClickListener(this, 12));

        // ── Exit dialog ────────────────────────────────────────────────────
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        collectButton = findViewById(R.id.collectButton);
        ImageView backButton = findViewById(R.id.back);
        // The back icon gets its own listener and does not go through onBackPressed here.
        backButton.setOnClickListener(new ActionClickListener3(this, 12));

        // ── Deferred work after one second ─────────────────────────────────
        Handler exitAd = new Handler();
        // Runs 1000 ms after onCreate, a second before the 2000 ms step posted on loadTimeAd.
        exitAd.postDelayed(new s(this, 6), 1000);

        // ── If already collected, lock the button ──────────────────────────
        if (rewardCollected) {
            // A faded background plus a fixed listener mark an already-taken reward.
            collectButton.setBackgroundResource(R.drawable.faded);
            collectButton.setOnClickListener(ConstantClickListener.FIRST);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Back handling
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Back press shows exit dialog only if reward has been collected.
     * If reward not yet collected, the user is told to collect first.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never finishes this activity;
        // showExitDialog holds the gate.
        showExitDialog();
    }

    /**
     * Shows the exit dialog; its exit and cancel buttons are wired up after a
     * one-second delay.
     */
    public final void showExitDialog() {
        if (rewardCollected) {
            RelativeLayout exitButton  = exitDialog.findViewById(R.id.exit);
            RelativeLayout cancelButton = exitDialog.findViewById(R.id.cancel);

            Handler exitHandler = new Handler();
            // Buttons are bound only after 1000 ms, so on the first showing taps in that first
            // second meet unbound buttons; each call posts another binder.
            exitHandler.postDelayed(new LayoutBinderRunnable(this, exitButton, cancelButton, 0), 1000);
            exitDialog.show();
        } else {
            // Uses the application context, so the toast is not tied to this window.
            Toast.makeText(getApplicationContext(),
                    "Collect Your Reward First.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onDestroy() {
        // Needs the same instance that was registered.
        UnityAds.removeListener(unityAdsListener);
        if (mediaPlayer != null) {
            // Nulling after release stops a second release and lets the null check above skip a
            // freed player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Nothing beyond the superclass happens on pause.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Checked on every resume, including a return from another screen, so the dialog follows
        // the current connection.
        super.onResume();
        // Show network warning dialog if connectivity is lost while on this screen
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Both calls are harmless when the dialog is not showing, so a connected resume just
            // makes sure it is gone.
            networkDialog.dismiss();
            networkDialog.cancel();
        } else {
            // With no active or connected network the non-cancelable dialog blocks the screen
            // until a later resume finds a connection or its OK button acts.
            networkDialog.show();
        }
    }
}
