/*
 * Shows a third copy of the reward screen, matching DaysEarnings1 and DaysEarnings2 in layout and
 * order of steps but with its own helper objects. onCreate fixes text scaling and fills the views
 * from the "hold" preferences total and the Intent's "titleName" and "winningCoins". It also
 * starts Unity Ads and builds a network dialog and an exit dialog. Helper steps run now on a
 * worker thread and later at 1000 ms and 2000 ms. onBackPressed defers to showExitDialog, which
 * reads the shared rewardCollected flag, and onResume toggles the network dialog built earlier in
 * onCreate.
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

import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.ClickDispatcher;
import app.listeners.SwitchRunnable;
import app.listeners2.DaysEarnings3Binder;
import app.listeners2.DaysEarnings3ClickListener;

import app.base.BaseActivity;

import com.seldara.android.internal.v_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DaysEarnings3 — Reward screen showing the coins won for a days-earning entry.
 * Flow identical to DaysEarnings1 and DaysEarnings2.
 */
public class DaysEarnings3 extends BaseActivity {

    /**
     * Default coin total used when "coins" has never been stored.
     */
    public static final int INITIAL_COINS = 0;

    // ─────────────────────────────────────────────────────────────────────────
    // Fields
    // ─────────────────────────────────────────────────────────────────────────

    public MediaPlayer mediaPlayer;
    /**
     * Held so the same object can be unregistered in onDestroy.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Coins from the Intent, shown in the win text; 0 when missing.
     */
    public int winningCoins;

    /** True once the reward has been collected; gates the exit dialog. */
    public boolean rewardCollected = false;

    /**
     * Found in onCreate; given a listener there only in the rewardCollected branch.
     */
    public RelativeLayout collectButton;
    public TextView totalCoinsText;
    /**
     * Single instance reused by showExitDialog.
     */
    public Dialog exitDialog;

    // ── Preparing ──────────────────────────────────────────────────────────
    public ProgressDialog progressDialog;

    // ── Network ────────────────────────────────────────────────────────────
    public ConnectivityManager connectivityManager;
    /**
     * Cannot be cancelled by the user; onResume controls its visibility.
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
        // Example: density 2.625 with a font scale of 1.3 would give 3.4125; forcing scale 1 gives
        // 2.625, so sp matches dp.
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Live display metrics overwrite the cached values before scaledDensity is computed.
        if (wm != null) wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Done before inflation so the layout below uses the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.days_earning_five);

        // ── Background work on a single-thread executor ────────────────────
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // ClickDispatcher runs on the worker thread; shutdown stops new tasks but lets this one
        // complete.
        executor.execute(new ClickDispatcher(this, 5));
        executor.shutdown();
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        // ── Preparing dialog ───────────────────────────────────────────────
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Preparing.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The progress dialog is non-cancelable; the step posted next runs 2000 ms later.
        Handler loadTimeAd = NoOpCallback.showAndCreateHandler(progressDialog);
        loadTimeAd.postDelayed(new v_2(this, 8), 2000);

        // ── Unity Ads ──────────────────────────────────────────────────────
        UnityAds.initialize(DaysEarnings3.this, getString(R.string.UnityGameID), false);
        // The field and the registered listener are one object, as removeListener requires.
        UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String zoneId) { /* no-op */ }

            @Override
            public void onUnityAdsStart(String zoneId) { /* no-op */ }

            // Every finished placement triggers a reload of "video" only; errors are not retried.
            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
                // Reload the "video" placement once an ad has finished
                UnityAds.load("video");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String zoneId) { /* no-op */ }
        });
        // Loading begins for both placements here; only "video" is reloaded afterward.
        UnityAds.load("rewardedVideo");
        UnityAds.load("video");

        // ── Animation transitions (API 21+) ───────────────────────────────
        Fade fade = new Fade();
        // Excluding the bar backgrounds keeps them steady during the fade.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        // Below API 21 no window transition is set.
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
        // Read once at creation; the displayed total is not updated later here.
        SharedPreferences coinLoad = getSharedPreferences("hold", MODE_PRIVATE);
        int totalCoins = coinLoad.getInt("coins", INITIAL_COINS);
        totalCoinsText.setText(String.valueOf(totalCoins));

        // ── Earned coins display ───────────────────────────────────────────
        Intent intent = getIntent();
        String receivedString = intent.getStringExtra("titleName");
        // The default 0 yields "You have won 0 coins".
        winningCoins = intent.getIntExtra("winningCoins", 0);

        TextView winCoinsText = findViewById(R.id.winCoinsText);
        String winnings = "You have won " + winningCoins + " coins";
        winCoinsText.setText(winnings);

        TextView title = findViewById(R.id.days_earning);
        // A missing title shows as empty text.
        title.setText(receivedString);

        // ── Trophy animation ───────────────────────────────────────────────
        ImageView imageView = findViewById(R.id.trophy);
        // Clearing and resetting first makes fade_in play from the start.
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
            // Transparent background so only the nc layout's shape is visible.
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RelativeLayout okButton = networkDialog.findViewById(R.id.ok);
        // OK is wired to ActionClickListener2 with this activity and code 11.
        okButton.setOnClickListener(new ActionClickListener2(this, 11));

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
        // The back icon has its own handler rather than going through onBackPressed.
        backButton.setOnClickListener(new ActivityActionListener(this, 12));

        // ── Deferred work after one second ─────────────────────────────────
        Handler exitAd = new Handler();
        // Fires at 1000 ms, ahead of the 2000 ms step posted earlier.
        exitAd.postDelayed(new SwitchRunnable(this, 5), 1000);

        // ── If already collected, lock the button ──────────────────────────
        if (rewardCollected) {
            // Faded look and the INSTANCE listener mark a reward already taken.
            collectButton.setBackgroundResource(R.drawable.faded);
            collectButton.setOnClickListener(DaysEarnings3ClickListener.INSTANCE);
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
        // Without super.onBackPressed the back key alone never finishes this activity.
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
            // Bound after 1000 ms, so on the first showing taps on exit or cancel during that
            // second do nothing; each call posts a new binder.
            exitHandler.postDelayed(new DaysEarnings3Binder(this, exitButton, cancelButton), 1000);
            exitDialog.show();
        } else {
            // Application context, so the toast is not tied to this window.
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
        // Must be the same instance registered in onCreate.
        UnityAds.removeListener(unityAdsListener);
        if (mediaPlayer != null) {
            // Releases the player's native resources.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // No work on pause beyond the superclass.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on each resume so the dialog reflects the current connection.
        super.onResume();
        // Show network warning dialog if connectivity is lost while on this screen
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Harmless if already hidden, so a connected resume just makes sure the dialog is
            // closed.
            networkDialog.dismiss();
            networkDialog.cancel();
        } else {
            // With no active or connected network the blocking dialog is shown.
            networkDialog.show();
        }
    }
}
