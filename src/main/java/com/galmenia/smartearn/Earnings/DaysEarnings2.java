/*
 * Shows the same kind of reward screen, with the same layout and steps as DaysEarnings1, using its
 * own helper objects. onCreate pins text scaling, shows the saved coin total from the "hold"
 * preferences and the Intent's title and coins, and starts Unity Ads loading. It builds a network
 * dialog and an exit dialog and schedules helper steps at 1000 ms and 2000 ms. showExitDialog,
 * reached through onBackPressed, reads rewardCollected to choose between the exit dialog and a
 * toast. onResume shows or hides the network dialog from the current connection, and onDestroy
 * detaches the ad listener and releases the player.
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

import app.listeners.ActionClickListener4;
import app.listeners.UiActionRunnable;
import app.listeners2.DaysEarningsBinder;
import app.listeners2.RouteClickListener;

import app.base.BaseActivity;

import com.seldara.android.internal.n_2;
import com.seldara.android.internal.offerwall.e;
import com.seldara.android.internal.x_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DaysEarnings2 — Reward screen showing the coins won for a days-earning entry.
 * Flow identical to DaysEarnings1.
 */
public class DaysEarnings2 extends BaseActivity {

    /**
     * Fallback for the stored "coins" value, so a first launch shows 0.
     */
    public static final int INITIAL_COINS = 0;

    // ─────────────────────────────────────────────────────────────────────────
    // Fields
    // ─────────────────────────────────────────────────────────────────────────

    public MediaPlayer mediaPlayer;
    /**
     * Stored so onDestroy removes exactly the listener registered in onCreate.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Taken from the "winningCoins" extra, 0 when absent.
     */
    public int winningCoins;

    /** True once the reward has been collected; gates the exit dialog. */
    public boolean rewardCollected = false;

    /**
     * Restyled in onCreate only if rewardCollected is already true at that point.
     */
    public RelativeLayout collectButton;
    public TextView totalCoinsText;
    /**
     * Created once and shown again on each qualifying back press.
     */
    public Dialog exitDialog;

    // ── Preparing ──────────────────────────────────────────────────────────
    public ProgressDialog progressDialog;

    // ── Network ────────────────────────────────────────────────────────────
    public ConnectivityManager connectivityManager;
    /**
     * Non-cancelable; only code, such as onResume, hides it.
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
        // Worked case: density 3.0 with a user font scale of 1.15 would give scaledDensity 3.45;
        // after this it is 1 * 3.0 = 3.0.
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The display's live metrics replace the cached ones before the new scaledDensity is set.
        if (wm != null) wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Must come before setContentView, or the layout would inflate with the user's font scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.days_earning_five);

        // ── Background work on a single-thread executor ────────────────────
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Runs on a new single worker thread; shutdown lets this one task finish and then lets the
        // thread end.
        executor.execute(new e(this, 7));
        executor.shutdown();
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        // ── Preparing dialog ───────────────────────────────────────────────
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Preparing.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The user cannot cancel the progress dialog; the step posted here runs after 2000 ms.
        Handler loadTimeAd = NoOpCallback.showAndCreateHandler(progressDialog);
        loadTimeAd.postDelayed(new x_2(this, 6), 2000);

        // ── Unity Ads ──────────────────────────────────────────────────────
        UnityAds.initialize(DaysEarnings2.this, getString(R.string.UnityGameID), false);
        // Registration and storage share one object, which removeListener later depends on.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String zoneId) { /* no-op */ }

            @Override
            public void onUnityAdsStart(String zoneId) { /* no-op */ }

            // Runs when any placement finishes, but only "video" is loaded again; errors are not
            // retried.
            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
                // Reload the "video" placement once an ad has finished
                UnityAds.load("video");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String zoneId) { /* no-op */ }
        });
        // Both placements start loading at once; only "video" is reloaded later by the listener.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");

        // ── Animation transitions (API 21+) ───────────────────────────────
        Fade fade = new Fade();
        // System bar backgrounds are excluded so they do not fade with the content.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        // On API levels below 21 the Fade is created but never used.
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
        // The total shown here is read once and not refreshed in this class.
        SharedPreferences coinLoad = getSharedPreferences("hold", MODE_PRIVATE);
        int totalCoins = coinLoad.getInt("coins", INITIAL_COINS);
        totalCoinsText.setText(String.valueOf(totalCoins));

        // ── Earned coins display ───────────────────────────────────────────
        Intent intent = getIntent();
        String receivedString = intent.getStringExtra("titleName");
        // A missing extra leaves 0, giving "You have won 0 coins".
        winningCoins = intent.getIntExtra("winningCoins", 0);

        TextView winCoinsText = findViewById(R.id.winCoinsText);
        String winnings = "You have won " + winningCoins + " coins";
        winCoinsText.setText(winnings);

        TextView title = findViewById(R.id.days_earning);
        // setText(null) from a missing "titleName" shows empty text.
        title.setText(receivedString);

        // ── Trophy animation ───────────────────────────────────────────────
        ImageView imageView = findViewById(R.id.trophy);
        // reset and clearAnimation restart fade_in cleanly even if another animation was attached.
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
            // A transparent window background leaves only the nc layout's own drawing visible.
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout okButton = networkDialog.findViewById(R.id.ok);
        // OK is handled by ActionClickListener4 with this activity and code 12.
        okButton.setOnClickListener(new ActionClickListener4(this, 12));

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
        // The back icon uses its own listener instead of onBackPressed.
        backButton.setOnClickListener(new n_2(this, 13));

        // ── Deferred work after one second ─────────────────────────────────
        Handler exitAd = new Handler();
        // Posted for 1000 ms, so it runs before the 2000 ms step on loadTimeAd.
        exitAd.postDelayed(new UiActionRunnable(this, 5), 1000);

        // ── If already collected, lock the button ──────────────────────────
        if (rewardCollected) {
            // Faded background and the SECOND listener show the reward as taken.
            collectButton.setBackgroundResource(R.drawable.faded);
            collectButton.setOnClickListener(RouteClickListener.SECOND);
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
        // Never calls super.onBackPressed, so the back key alone cannot finish this activity.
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
            // Binding waits 1000 ms, so on the first showing early taps on exit or cancel do
            // nothing; each call schedules a fresh binder.
            exitHandler.postDelayed(new DaysEarningsBinder(this, exitButton, cancelButton, 0), 1000);
            exitDialog.show();
        } else {
            // The application context keeps the toast independent of this window.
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
        // Needs the instance saved in onCreate to unregister it.
        UnityAds.removeListener(unityAdsListener);
        if (mediaPlayer != null) {
            // Frees the player's native resources.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pause adds no behavior here.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-checked on every resume, so a connection that returns while away clears the dialog.
        super.onResume();
        // Show network warning dialog if connectivity is lost while on this screen
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Safe even when the dialog is hidden, so a connected resume just makes sure it is
            // closed.
            networkDialog.dismiss();
            networkDialog.cancel();
        } else {
            // No active or connected network shows the blocking dialog.
            networkDialog.show();
        }
    }
}
