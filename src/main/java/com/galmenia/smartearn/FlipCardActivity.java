/*
 * Runs a grid of 20 flip cards, each tied to a numbered slot whose cooldown state (running flag,
 * remaining millis, absolute end time) lives in public fields. onPause writes that state to the
 * "TimePrefsFlipCard" preferences, and onStart rebuilds it and restarts a countdown for every slot
 * still cooling down. onCreate binds the layout, starts a background runnable, and loads a sound.
 * It also sets up rewarded-video ads and a timed progress dialog, draws 20 random numbers,
 * optionally requests banners and watches a remote hide flag, then attaches a flip listener to
 * every card. Each listener is built with this activity, so it can reach the public fields and the
 * startTimerN methods.
 */
package com.galmenia.smartearn;

import app.callbacks.BannerHideCallback;
import app.callbacks.BannerHideOrErrorCallback;
import app.callbacks.BannerLoadCallback;
import app.callbacks.BannerRequestVariantThree;
import app.callbacks.BannerRequestVariantTwo;
import app.callbacks.DefaultResponseCallback;
import app.callbacks.FlipCallbacks;
import app.callbacks.FlipCardBannerListener20;
import app.callbacks.FlipCardBonusListener;
import app.callbacks.FlipCardCoin18Listener;
import app.callbacks.FlipCardCoin3Listener;
import app.callbacks.FlipCardCoin5Listener;
import app.callbacks.FlipCardFlipListener;
import app.callbacks.FlipCardFlipRunnable;
import app.callbacks.FlipCardRewardListener;
import app.callbacks.FlipCardRewardListener17;
import app.callbacks.FlipCardRewardListener19;
import app.callbacks.FlipCardWatchListener;
import app.callbacks.FlipCompleteListener;
import app.callbacks.FlipShareListener;
import app.callbacks.FlipVisibilityListener;
import app.callbacks.RedeemFlipListener;

import app.coins.ui.CoinsLayoutBinding;
import app.core.EnumNames;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.network.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import app.base.BaseActivity;



/**
 * Slot state is kept in 20 parallel sets of fields, not arrays. Slot N always uses millisLeftN,
 * endTimeN, isTimerRunningN, coinAmountN and startTimerN together, and the preference keys carry
 * the same N, so adding or renumbering a slot means touching every one of these places in step.
 */
public class FlipCardActivity extends BaseActivity {
    /**
     * Class-level constant of zero; it is a separate member from the per-slot coinAmount1 to
     * coinAmount20 fields, which onStart loads from preferences.
     */
    public static final int coinAmount = 0;
    /**
     * For slot 1, millisLeft1 is the remaining cooldown in milliseconds, endTime1 is the
     * wall-clock moment in epoch milliseconds at which it ends, and isTimerRunning1 marks the slot
     * as cooling down. The same triple repeats for slots 2 to 20, and onPause saves all three for
     * each slot.
     */
    public long millisLeft1,endTime1; public boolean isTimerRunning1 = false;
    public long millisLeft2,endTime2; public boolean isTimerRunning2 = false;
    public long millisLeft3,endTime3; public boolean isTimerRunning3 = false;
    public long millisLeft4,endTime4; public boolean isTimerRunning4 = false;
    public long millisLeft5,endTime5; public boolean isTimerRunning5 = false;
    public long millisLeft6,endTime6; public boolean isTimerRunning6 = false;
    public long millisLeft7,endTime7; public boolean isTimerRunning7 = false;
    public long millisLeft8,endTime8; public boolean isTimerRunning8 = false;
    public long millisLeft9,endTime9; public boolean isTimerRunning9 = false;
    public long millisLeft10,endTime10; public boolean isTimerRunning10 = false;
    public long millisLeft11,endTime11; public boolean isTimerRunning11 = false;
    public long millisLeft12,endTime12; public boolean isTimerRunning12 = false;
    public long millisLeft13,endTime13; public boolean isTimerRunning13 = false;
    public long millisLeft14,endTime14; public boolean isTimerRunning14 = false;
    public long millisLeft15,endTime15; public boolean isTimerRunning15 = false;
    public long millisLeft16,endTime16; public boolean isTimerRunning16 = false;
    public long millisLeft17,endTime17; public boolean isTimerRunning17 = false;
    public long millisLeft18,endTime18; public boolean isTimerRunning18 = false;
    public long millisLeft19,endTime19; public boolean isTimerRunning19 = false;
    public long millisLeft20,endTime20; public boolean isTimerRunning20 = false;
    /**
     * Reward shown as "+N" on a card whose cooldown is still running. onStart loads each one from
     * key "coinN". When that key is absent, the field keeps its current value, which is 0 on a
     * fresh instance.
     */
    public int coinAmount1,coinAmount2,coinAmount3,coinAmount4,coinAmount5,coinAmount6,coinAmount7,coinAmount8,coinAmount9,coinAmount10,coinAmount11,coinAmount12,coinAmount13,coinAmount14,coinAmount15,coinAmount16,coinAmount17,coinAmount18,coinAmount19,coinAmount20;
    /**
     * Generated binding for the flip_card layout. It is assigned once at the start of onCreate,
     * and every later method reaches the views through it, so no view access may come before
     * setContentView.
     */
    public CoinsLayoutBinding binding;
    /**
     * Created in onCreate and used only for the twenty card draws; the progress-dialog delay uses
     * its own separate Random instance.
     */
    public Random random;
    /**
     * Loading dialog shown at startup. It is dismissed after a random delay of 3 to 6 seconds, or
     * earlier if the user presses back.
     */
    public Dialog progressDialog;
    /**
     * Values in 1..29 drawn once per onCreate. They are public so listeners holding this activity
     * can read them. They are not persisted, so a recreated activity gets fresh values.
     */
    public int randomNumber1,randomNumber2,randomNumber3,randomNumber4,randomNumber5,randomNumber6,randomNumber7,randomNumber8,randomNumber9,randomNumber10,randomNumber11,randomNumber12,randomNumber13,randomNumber14,randomNumber15,randomNumber16,randomNumber17,randomNumber18,randomNumber19,randomNumber20;
    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, which is why onPause
     * and onDestroy check this field before using it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set only inside the banner branch of onCreate; stays null otherwise, and onDestroy relies on
     * that to decide whether a listener needs removing.
     */
    private DatabaseReference bannerReference;
    /**
     * Assigned together with bannerReference, so the two are either both null or both set.
     */
    private FlipVisibilityListener visibilityListener;

    /**
     * Order matters here: the binding must exist before any view call. All twenty randomNumber
     * fields are filled before the first flip listener is attached. onStart, which restores slot
     * timers, runs only after this method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout for the activity
        binding = DataBindingUtil.setContentView(this, R.layout.flip_card);
        // A single-thread executor runs FlipCardFlipRunnable once, off the main thread. Calling
        // shutdown straight away lets that queued task finish while refusing new ones, so the
        // worker thread ends after the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FlipCardFlipRunnable(this, 0));
        executor.shutdown();
        // Prepares the raw sound resource without starting playback; onPause stops it and
        // onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);
        // The third argument turns off Unity Ads test mode; the game ID is read from string
        // resources.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // All four callbacks have empty bodies, so readiness, start, finish and error events cause
        // no action here. showRewardedVideo checks readiness itself when it is called.
        UnityAds.setListener(new IUnityAdsListener() {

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

        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_layout);
        // Touches outside the dialog do not close it, but back does because it is cancelable, so
        // the dialog can disappear before the timed dismiss fires.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        // A dialog's window can be null. The transparent background is applied only when a window
        // exists, which removes the default dialog frame around the progress layout.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();
        // nextInt(3000) yields 0..2999, so the delay is 3000..5999 ms; for example, a draw of 1200
        // gives 4200 ms.
        int delayMillis = 3000 + new Random().nextInt(3000);

        // The no-argument Handler is bound to the calling thread's looper, here the main thread,
        // so dismiss runs on the UI thread after the delay.
        new Handler().postDelayed(() -> {
                progressDialog.dismiss();

        }, delayMillis);
        // Initialize Random object
        random = new Random();

        // Generate random numbers between 1 and 29 (inclusive)
        randomNumber1 = random.nextInt(29) + 1;
        // nextInt(29) yields 0..28, and adding 1 shifts that to 1..29. For example, a draw of 0
        // becomes 1 and a draw of 28 becomes 29. Every one of the twenty draws uses this same
        // range.
        randomNumber2 = random.nextInt(29) + 1;
        randomNumber3 = random.nextInt(29) + 1;
        randomNumber4 = random.nextInt(29) + 1;
        randomNumber5 = random.nextInt(29) + 1;
        randomNumber6 = random.nextInt(29) + 1;
        randomNumber7 = random.nextInt(29) + 1;
        randomNumber8 = random.nextInt(29) + 1;
        randomNumber9 = random.nextInt(29) + 1;
        randomNumber10 = random.nextInt(29) + 1;
        randomNumber11 = random.nextInt(29) + 1;
        randomNumber12 = random.nextInt(29) + 1;
        randomNumber13 = random.nextInt(29) + 1;
        randomNumber14 = random.nextInt(29) + 1;
        randomNumber15 = random.nextInt(29) + 1;
        randomNumber16 = random.nextInt(29) + 1;
        randomNumber17 = random.nextInt(29) + 1;
        randomNumber18 = random.nextInt(29) + 1;
        randomNumber19 = random.nextInt(29) + 1;
        randomNumber20 = random.nextInt(29) + 1;
        // Reads "coins" from the "user" file with a default of 0, and concatenating with an empty
        // string turns the int into text. The last statement of onCreate replaces this text with
        // the "hold" file's value, so this one is not what stays on screen.
        binding.summaryText.setText("" + getSharedPreferences("user", MODE_PRIVATE).getInt("coins", 0));
        // The banner requests and the remote hide flag are set up only when the stored "lte" value
        // exceeds 2000. For example, 2000 skips the block and 2001 enters it. A missing key reads
        // as 0 and skips it.
        int cx = getSharedPreferences("user", MODE_PRIVATE).getInt("lte", 0);
        if (cx > 2000) {
            // Made visible before its request is queued, so the view is already shown while the
            // response is pending.
            binding.extraImage1.setVisibility(View.VISIBLE);
            // Both banner requests are POSTs to the same endpoint, but each uses a different
            // request class and a different success and error callback pair. Each request is added
            // to a queue obtained from RequestQueueHolder for this context.
            BannerRequestVariantTwo bannerrequest = new BannerRequestVariantTwo(this, Request.Method.POST, "https://backend.example/smartearn2/getBanner.php",
                    new FlipCardBannerListener20(this), new BannerHideOrErrorCallback(this, 0));
            RequestQueueHolder.newRequestQueue(this).add(bannerrequest);
            binding.extraImage2.setVisibility(View.VISIBLE);
            BannerRequestVariantThree bannerRequest = new BannerRequestVariantThree(this, Request.Method.POST, "https://backend.example/smartearn2/getBanner.php",
                    new BannerLoadCallback(this, 0), new BannerHideCallback(this, 0));
            RequestQueueHolder.newRequestQueue(this).add(bannerRequest);
            // Watch the remote flag that controls banner visibility
            bannerReference = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");
            visibilityListener = new FlipVisibilityListener(this);
            bannerReference.addValueEventListener(visibilityListener);
        }
        // Card-to-slot mapping used by onStart: flipView1=1, 12=2, 14=3, 15=4, 16=5, 17=6, 18=7,
        // 19=8, 20=9, 2=10, 3=11, 4=12, 5=13, 6=14, 7=15, 8=16, 9=17, 10=18, 11=19, 13=20. Listener
        // classes shared by two cards tell them apart by the int argument.
        binding.flipView1.setOnFlipListener(new FlipCompleteListener(this, 0));
        binding.flipView12.setOnFlipListener(new FlipCardWatchListener(this));
        binding.flipView14.setOnFlipListener(new FlipCardCoin3Listener(this));
        binding.flipView15.setOnFlipListener(new FlipCardFlipListener(this));

        binding.flipView16.setOnFlipListener(new FlipCardCoin5Listener(this));
        binding.flipView17.setOnFlipListener(new com.seldara.android.internal.offerwall.FlipCardCoin6Listener(this));
        binding.flipView18.setOnFlipListener(new FlipCompleteListener(this, 1));
        binding.flipView19.setOnFlipListener(new FlipCardRewardListener(this, 1));
        binding.flipView20.setOnFlipListener(new FlipCardBonusListener(this, 1));
        binding.flipView2.setOnFlipListener(new FlipCallbacks(this, 1));
        binding.flipView5.setOnFlipListener(new FlipCardRewardListener(this, 0));
        binding.flipView4.setOnFlipListener(new FlipCardBonusListener(this, 0));
        binding.flipView3.setOnFlipListener(new FlipCallbacks(this, 0));
        binding.flipView6.setOnFlipListener(new com.seldara.android.internal.FlipCardCoin14Listener(this));
        binding.flipView7.setOnFlipListener(new RedeemFlipListener(this));
        binding.flipView8.setOnFlipListener(new FlipShareListener(this));
        binding.flipView9.setOnFlipListener(new FlipCardRewardListener17(this));
        binding.flipView10.setOnFlipListener(new FlipCardCoin18Listener(this));
        binding.flipView11.setOnFlipListener(new FlipCardRewardListener19(this));
        binding.flipView13.setOnFlipListener(new FlipCardBannerListener20(this));
        // After onCreate, summaryText ends up showing "coins" from the "hold" file, or 0 when the
        // key is absent. String.valueOf does the same int-to-text conversion as the earlier
        // concatenation.
        binding.summaryText.setText(String.valueOf(getSharedPreferences("hold", MODE_PRIVATE).getInt("coins", 0)));

    }

    /**
     * Stops the player first; stop does not free it, and release happens only in onDestroy. It
     * then saves each slot's flag, remaining millis and end time, so onStart can rebuild cooldowns
     * after the activity is stopped or recreated.
     */
    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // The keys are "isTimeRunningN", "millisLeftN" and "endTimeN"; the flag key reads Time,
        // not Timer. onStart must use exactly the same strings, or it will fall back to its
        // defaults.
        SharedPreferences sharedPreferences = getSharedPreferences("TimePrefsFlipCard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunning1", isTimerRunning1);
        editor.putLong("millisLeft1", millisLeft1);
        editor.putLong("endTime1", endTime1);
        editor.putBoolean("isTimeRunning2", isTimerRunning2);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("endTime2", endTime2);
        editor.putBoolean("isTimeRunning3", isTimerRunning3);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("endTime3", endTime3);
        editor.putBoolean("isTimeRunning4", isTimerRunning4);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("endTime4", endTime4);
        editor.putBoolean("isTimeRunning5", isTimerRunning5);
        editor.putLong("millisLeft5", millisLeft5);
        editor.putLong("endTime5", endTime5);
        editor.putBoolean("isTimeRunning6", isTimerRunning6);
        editor.putLong("millisLeft6", millisLeft6);
        editor.putLong("endTime6", endTime6);
        editor.putBoolean("isTimeRunning7", isTimerRunning7);
        editor.putLong("millisLeft7", millisLeft7);
        editor.putLong("endTime7", endTime7);
        editor.putBoolean("isTimeRunning8", isTimerRunning8);
        editor.putLong("millisLeft8", millisLeft8);
        editor.putLong("endTime8", endTime8);
        editor.putBoolean("isTimeRunning9", isTimerRunning9);
        editor.putLong("millisLeft9", millisLeft9);
        editor.putLong("endTime9", endTime9);
        editor.putBoolean("isTimeRunning10", isTimerRunning10);
        editor.putLong("millisLeft10", millisLeft10);
        editor.putLong("endTime10", endTime10);
        editor.putBoolean("isTimeRunning11", isTimerRunning11);
        editor.putLong("millisLeft11", millisLeft11);
        editor.putLong("endTime11", endTime11);
        editor.putBoolean("isTimeRunning12", isTimerRunning12);
        editor.putLong("millisLeft12", millisLeft12);
        editor.putLong("endTime12", endTime12);
        editor.putBoolean("isTimeRunning13", isTimerRunning13);
        editor.putLong("millisLeft13", millisLeft13);
        editor.putLong("endTime13", endTime13);
        editor.putBoolean("isTimeRunning14", isTimerRunning14);
        editor.putLong("millisLeft14", millisLeft14);
        editor.putLong("endTime14", endTime14);
        editor.putBoolean("isTimeRunning15", isTimerRunning15);
        editor.putLong("millisLeft15", millisLeft15);
        editor.putLong("endTime15", endTime15);
        editor.putBoolean("isTimeRunning16", isTimerRunning16);
        editor.putLong("millisLeft16", millisLeft16);
        editor.putLong("endTime16", endTime16);
        editor.putBoolean("isTimeRunning17", isTimerRunning17);
        editor.putLong("millisLeft17", millisLeft17);
        editor.putLong("endTime17", endTime17);
        editor.putBoolean("isTimeRunning18", isTimerRunning18);
        editor.putLong("millisLeft18", millisLeft18);
        editor.putLong("endTime18", endTime18);
        editor.putBoolean("isTimeRunning19", isTimerRunning19);
        editor.putLong("millisLeft19", millisLeft19);
        editor.putLong("endTime19", endTime19);
        editor.putBoolean("isTimeRunning20", isTimerRunning20);
        editor.putLong("millisLeft20", millisLeft20);
        editor.putLong("endTime20", endTime20);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an onStart in the same process already sees the new values.
        editor.apply();
        super.onPause();
    }

    /**
     * The lint check is suppressed because the card texts are built by concatenating "+" with a
     * number.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreate on first start, and again on every return from the stopped state.
        // Flags default to false, so on a first run every slot block below is skipped and the
        // cards keep their layout state.
        SharedPreferences sharedPreferences = getSharedPreferences("TimePrefsFlipCard", MODE_PRIVATE);
        isTimerRunning1 = sharedPreferences.getBoolean("isTimeRunning1", false);
        isTimerRunning2 = sharedPreferences.getBoolean("isTimeRunning2", false);
        isTimerRunning3 = sharedPreferences.getBoolean("isTimeRunning3", false);
        isTimerRunning4 = sharedPreferences.getBoolean("isTimeRunning4", false);
        isTimerRunning5 = sharedPreferences.getBoolean("isTimeRunning5", false);
        isTimerRunning6 = sharedPreferences.getBoolean("isTimeRunning6", false);
        isTimerRunning7 = sharedPreferences.getBoolean("isTimeRunning7", false);
        isTimerRunning8 = sharedPreferences.getBoolean("isTimeRunning8", false);
        isTimerRunning9 = sharedPreferences.getBoolean("isTimeRunning9", false);
        isTimerRunning10 = sharedPreferences.getBoolean("isTimeRunning10", false);
        isTimerRunning11 = sharedPreferences.getBoolean("isTimeRunning11", false);
        isTimerRunning12 = sharedPreferences.getBoolean("isTimeRunning12", false);
        isTimerRunning13 = sharedPreferences.getBoolean("isTimeRunning13", false);
        isTimerRunning14 = sharedPreferences.getBoolean("isTimeRunning14", false);
        isTimerRunning15 = sharedPreferences.getBoolean("isTimeRunning15", false);
        isTimerRunning16 = sharedPreferences.getBoolean("isTimeRunning16", false);
        isTimerRunning17 = sharedPreferences.getBoolean("isTimeRunning17", false);
        isTimerRunning18 = sharedPreferences.getBoolean("isTimeRunning18", false);
        isTimerRunning19 = sharedPreferences.getBoolean("isTimeRunning19", false);
        isTimerRunning20 = sharedPreferences.getBoolean("isTimeRunning20", false);
        // This value only survives for slots that are not running. For a running slot it is
        // replaced by endTime minus the current time further down.
        millisLeft1 = sharedPreferences.getLong("millisLeft1", millisLeft1);
        millisLeft2 = sharedPreferences.getLong("millisLeft2", millisLeft2);
        millisLeft3 = sharedPreferences.getLong("millisLeft3", millisLeft3);
        millisLeft4 = sharedPreferences.getLong("millisLeft4", millisLeft4);
        millisLeft5 = sharedPreferences.getLong("millisLeft5", millisLeft5);
        millisLeft6 = sharedPreferences.getLong("millisLeft6", millisLeft6);
        millisLeft7 = sharedPreferences.getLong("millisLeft7", millisLeft7);
        millisLeft8 = sharedPreferences.getLong("millisLeft8", millisLeft8);
        millisLeft9 = sharedPreferences.getLong("millisLeft9", millisLeft9);
        millisLeft10 = sharedPreferences.getLong("millisLeft10", millisLeft10);
        millisLeft11 = sharedPreferences.getLong("millisLeft11", millisLeft11);
        millisLeft12 = sharedPreferences.getLong("millisLeft12", millisLeft12);
        millisLeft13 = sharedPreferences.getLong("millisLeft13", millisLeft13);
        millisLeft14 = sharedPreferences.getLong("millisLeft14", millisLeft14);
        millisLeft15 = sharedPreferences.getLong("millisLeft15", millisLeft15);
        millisLeft16 = sharedPreferences.getLong("millisLeft16", millisLeft16);
        millisLeft17 = sharedPreferences.getLong("millisLeft17", millisLeft17);
        millisLeft18 = sharedPreferences.getLong("millisLeft18", millisLeft18);
        millisLeft19 = sharedPreferences.getLong("millisLeft19", millisLeft19);
        millisLeft20 = sharedPreferences.getLong("millisLeft20", millisLeft20);
        // In this class the "coinN" keys are read but not written; each read falls back to the
        // field's current value.
        coinAmount1 = sharedPreferences.getInt("coin1", coinAmount1);
        coinAmount2 = sharedPreferences.getInt("coin2", coinAmount2);
        coinAmount3 = sharedPreferences.getInt("coin3", coinAmount3);
        coinAmount4 = sharedPreferences.getInt("coin4", coinAmount4);
        coinAmount5 = sharedPreferences.getInt("coin5", coinAmount5);
        coinAmount6 = sharedPreferences.getInt("coin6", coinAmount6);
        coinAmount7 = sharedPreferences.getInt("coin7", coinAmount7);
        coinAmount8 = sharedPreferences.getInt("coin8", coinAmount8);
        coinAmount9 = sharedPreferences.getInt("coin9", coinAmount9);
        coinAmount10 = sharedPreferences.getInt("coin10", coinAmount10);
        coinAmount11 = sharedPreferences.getInt("coin11", coinAmount11);
        coinAmount12 = sharedPreferences.getInt("coin12", coinAmount12);
        coinAmount13 = sharedPreferences.getInt("coin13", coinAmount13);
        coinAmount14 = sharedPreferences.getInt("coin14", coinAmount14);
        coinAmount15 = sharedPreferences.getInt("coin15", coinAmount15);
        coinAmount16= sharedPreferences.getInt("coin16", coinAmount16);
        coinAmount17 = sharedPreferences.getInt("coin17", coinAmount17);
        coinAmount18 = sharedPreferences.getInt("coin18", coinAmount18);
        coinAmount19 = sharedPreferences.getInt("coin19", coinAmount19);
        coinAmount20 = sharedPreferences.getInt("coin20", coinAmount20);

        // Slot 1 (flipView1) uses cardLayout1, detailText21, iconImage1 and labelText1. The other
        // slots repeat this pattern with their own views.
        if (isTimerRunning1) {
            // endTime1 is absolute, so remaining time is endTime1 minus now. For example, a saved
            // endTime of 1,000,000 with now at 994,000 leaves 6,000 ms. Time spent while the app
            // was stopped is therefore counted against the cooldown.
            endTime1 = sharedPreferences.getLong("endTime1", endTime1);
            millisLeft1 = endTime1 - System.currentTimeMillis();

            // The comparison is strictly less than zero, so a slot with exactly 0 ms left takes
            // the else branch and starts a zero-length timer.
            if (millisLeft1 < 0) {
                millisLeft1 = 0;
                isTimerRunning1 = false;
                // On expiry the card layout becomes visible and the reward text, icon and label
                // are hidden. Flip enablement is not touched in this branch, so the card keeps
                // whatever flip state it already has.
                binding.cardLayout1.setVisibility(View.VISIBLE);
                binding.detailText21.setVisibility(View.GONE);
                binding.iconImage1.setVisibility(View.GONE);
                binding.labelText1.setVisibility(View.GONE);
            } else {
                // Still cooling down: the card shows its back background with the reward text and
                // the label, and flipping is disabled for this card. For example, coinAmount1 = 15
                // shows "+15".
                binding.cardLayout1.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText21.setVisibility(View.VISIBLE);
                binding.iconImage1.setVisibility(View.GONE);
                binding.labelText1.setVisibility(View.VISIBLE);
                binding.detailText21.setText("+" + coinAmount1);
                binding.flipView1.setFlipEnabled(false);
                // startTimer1 recomputes endTime1 as now plus millisLeft1, which matches the saved
                // end time to within the milliseconds that passed. It also sets isTimerRunning1
                // again, so the next onPause saves the slot as running.
                startTimer1();
            }
        }

        // Slot 2, for flipView12.
        if (isTimerRunning2) {
            // Recalculate the remaining time based on the current system time
            endTime2 = sharedPreferences.getLong("endTime2", endTime2);
            // Slot 2 drives flipView12. Its text view is detailText32, following the pattern
            // detailText(20 + k) for flipViewk, while cardLayout, iconImage and labelText keep the
            // flip view's own number k.
            millisLeft2 = endTime2 - System.currentTimeMillis();

            if (millisLeft2 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft2 = 0;
                isTimerRunning2 = false;
                binding.cardLayout12.setVisibility(View.VISIBLE);
                binding.detailText32.setVisibility(View.GONE);
                binding.iconImage12.setVisibility(View.GONE);
                binding.labelText12.setVisibility(View.GONE);
            } else {
                binding.cardLayout12.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText32.setVisibility(View.VISIBLE);
                binding.iconImage12.setVisibility(View.GONE);
                binding.labelText12.setVisibility(View.VISIBLE);
                // Shows coinAmount2 on flipView12's card; for example, coinAmount2 = 7 shows "+7".
                binding.detailText32.setText("+" + coinAmount2);
                binding.flipView12.setFlipEnabled(false);
                startTimer2();
            }
        }
        // Slot 3, for flipView14.
        if (isTimerRunning3) {
            // Recalculate the remaining time based on the current system time
            endTime3 = sharedPreferences.getLong("endTime3", endTime3);
            // Uses the flipView14 group; by the 20 + k rule its reward text lives in detailText34.
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if (millisLeft3 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft3 = 0;
                isTimerRunning3 = false;
                binding.cardLayout14.setVisibility(View.VISIBLE);
                binding.detailText34.setVisibility(View.GONE);
                binding.iconImage14.setVisibility(View.GONE);
                binding.labelText14.setVisibility(View.GONE);
            } else {
                binding.cardLayout14.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText34.setVisibility(View.VISIBLE);
                binding.iconImage14.setVisibility(View.GONE);
                binding.labelText14.setVisibility(View.VISIBLE);
                binding.detailText34.setText("+" + coinAmount3);
                // Disabled here so this card cannot be flipped while slot 3's countdown is
                // running.
                binding.flipView14.setFlipEnabled(false);
                startTimer3();
            }
        }
        // Slot 4, for flipView15.
        if (isTimerRunning4) {
            // Recalculate the remaining time based on the current system time
            endTime4 = sharedPreferences.getLong("endTime4", endTime4);
            // For flipView15 the reward text is detailText35 (20 + 15).
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if (millisLeft4 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft4 = 0;
                isTimerRunning4 = false;
                binding.cardLayout15.setVisibility(View.VISIBLE);
                binding.detailText35.setVisibility(View.GONE);
                binding.iconImage15.setVisibility(View.GONE);
                binding.labelText15.setVisibility(View.GONE);
            } else {
                binding.cardLayout15.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText35.setVisibility(View.VISIBLE);
                binding.iconImage15.setVisibility(View.GONE);
                binding.labelText15.setVisibility(View.VISIBLE);
                binding.detailText35.setText("+" + coinAmount4);
                binding.flipView15.setFlipEnabled(false);
                // Restarts slot 4's countdown for whatever time is left, for example 45,000 ms if
                // the saved end time is 45 seconds away.
                startTimer4();
            }
        }
        // Slot 5, for flipView16.
        if (isTimerRunning5) {
            // Recalculate the remaining time based on the current system time
            endTime5 = sharedPreferences.getLong("endTime5", endTime5);
            // For flipView16 the reward text is detailText36 (20 + 16).
            millisLeft5 = endTime5 - System.currentTimeMillis();

            if (millisLeft5 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft5 = 0;
                isTimerRunning5 = false;
                binding.cardLayout16.setVisibility(View.VISIBLE);
                binding.detailText36.setVisibility(View.GONE);
                binding.iconImage16.setVisibility(View.GONE);
                binding.labelText16.setVisibility(View.GONE);
            } else {
                binding.cardLayout16.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText36.setVisibility(View.VISIBLE);
                binding.iconImage16.setVisibility(View.GONE);
                binding.labelText16.setVisibility(View.VISIBLE);
                // Shows coinAmount5, which was loaded from "coin5" earlier in this method.
                binding.detailText36.setText("+" + coinAmount5);
                binding.flipView16.setFlipEnabled(false);
                startTimer5();
            }
        }
        // Slot 6, for flipView17.
        if (isTimerRunning6) {
            // Recalculate the remaining time based on the current system time
            endTime6 = sharedPreferences.getLong("endTime6", endTime6);
            // For flipView17 the reward text is detailText37 (20 + 17).
            millisLeft6 = endTime6 - System.currentTimeMillis();

            if (millisLeft6 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft6 = 0;
                isTimerRunning6 = false;
                binding.cardLayout17.setVisibility(View.VISIBLE);
                binding.detailText37.setVisibility(View.GONE);
                binding.iconImage17.setVisibility(View.GONE);
                binding.labelText17.setVisibility(View.GONE);
            } else {
                binding.cardLayout17.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText37.setVisibility(View.VISIBLE);
                binding.iconImage17.setVisibility(View.GONE);
                binding.labelText17.setVisibility(View.VISIBLE);
                binding.detailText37.setText("+" + coinAmount6);
                // Blocks flipping flipView17 while slot 6 is still cooling down.
                binding.flipView17.setFlipEnabled(false);
                startTimer6();
            }
        }
        // Slot 7, for flipView18.
        if (isTimerRunning7) {
            // Recalculate the remaining time based on the current system time
            endTime7 = sharedPreferences.getLong("endTime7", endTime7);
            // For flipView18 the reward text is detailText38 (20 + 18).
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if (millisLeft7 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft7 = 0;
                isTimerRunning7 = false;
                binding.cardLayout18.setVisibility(View.VISIBLE);
                binding.detailText38.setVisibility(View.GONE);
                binding.iconImage18.setVisibility(View.GONE);
                binding.labelText18.setVisibility(View.GONE);
            } else {
                binding.cardLayout18.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText38.setVisibility(View.VISIBLE);
                binding.iconImage18.setVisibility(View.GONE);
                binding.labelText18.setVisibility(View.VISIBLE);
                binding.detailText38.setText("+" + coinAmount7);
                binding.flipView18.setFlipEnabled(false);
                // Slot 7's timer restarts only when its end time has not yet passed.
                startTimer7();
            }
        }
        // Slot 8, for flipView19.
        if (isTimerRunning8) {
            // Recalculate the remaining time based on the current system time
            endTime8 = sharedPreferences.getLong("endTime8", endTime8);
            // For flipView19 the reward text is detailText39 (20 + 19).
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if (millisLeft8 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft8 = 0;
                isTimerRunning8 = false;
                binding.cardLayout19.setVisibility(View.VISIBLE);
                binding.detailText39.setVisibility(View.GONE);
                binding.iconImage19.setVisibility(View.GONE);
                binding.labelText19.setVisibility(View.GONE);
            } else {
                binding.cardLayout19.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText39.setVisibility(View.VISIBLE);
                binding.iconImage19.setVisibility(View.GONE);
                binding.labelText19.setVisibility(View.VISIBLE);
                binding.detailText39.setText("+" + coinAmount8);
                binding.flipView19.setFlipEnabled(false);
                // Slot 8 owns flipView19 even though flipView19's listener class is shared with
                // flipView5.
                startTimer8();
            }
        }

        // Slot 9, for flipView20.
        if (isTimerRunning9) {
            // Recalculate the remaining time based on the current system time
            endTime9 = sharedPreferences.getLong("endTime9", endTime9);
            // Slot 9 is flipView20, the last of the 12..20 group, so its reward text is
            // detailText40.
            millisLeft9 = endTime9 - System.currentTimeMillis();

            if (millisLeft9 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft9 = 0;
                isTimerRunning9 = false;
                binding.cardLayout20.setVisibility(View.VISIBLE);
                binding.detailText40.setVisibility(View.GONE);
                binding.iconImage20.setVisibility(View.GONE);
                binding.labelText20.setVisibility(View.GONE);

            } else {
                binding.cardLayout20.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText40.setVisibility(View.VISIBLE);
                binding.iconImage20.setVisibility(View.GONE);
                binding.labelText20.setVisibility(View.VISIBLE);
                binding.detailText40.setText("+" + coinAmount9);
                binding.flipView20.setFlipEnabled(false);
                // Restarts slot 9 from the remaining time computed just above.
                startTimer9();
            }
        }
        // Slot 10, for flipView2.
        if (isTimerRunning10) {
            // Recalculate the remaining time based on the current system time
            endTime10 = sharedPreferences.getLong("endTime10", endTime10);
            // From slot 10 on, the slots map to flipView2..11 and 13; slot 10 is flipView2, whose
            // reward text is detailText22.
            millisLeft10 = endTime10 - System.currentTimeMillis();

            if (millisLeft10 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft10 = 0;
                isTimerRunning10 = false;
                binding.cardLayout2.setVisibility(View.VISIBLE);
                binding.detailText22.setVisibility(View.GONE);
                binding.iconImage2.setVisibility(View.GONE);
                binding.labelText2.setVisibility(View.GONE);
            } else {
                binding.cardLayout2.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText22.setVisibility(View.VISIBLE);
                binding.iconImage2.setVisibility(View.GONE);
                binding.labelText2.setVisibility(View.VISIBLE);
                binding.detailText22.setText("+" + coinAmount10);
                binding.flipView2.setFlipEnabled(false);
                // Marks slot 10 as running again, so onPause persists its new end time.
                startTimer10();
            }
        }
        // Slot 11, for flipView3.
        if (isTimerRunning11) {
            // Recalculate the remaining time based on the current system time
            endTime11 = sharedPreferences.getLong("endTime11", endTime11);
            // For flipView3 the reward text is detailText23 (20 + 3).
            millisLeft11 = endTime11 - System.currentTimeMillis();

            if (millisLeft11 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft11 = 0;
                isTimerRunning11 = false;
                binding.cardLayout3.setVisibility(View.VISIBLE);
                binding.detailText23.setVisibility(View.GONE);
                binding.iconImage3.setVisibility(View.GONE);
                binding.labelText3.setVisibility(View.GONE);
            } else {
                binding.cardLayout3.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText23.setVisibility(View.VISIBLE);
                binding.iconImage3.setVisibility(View.GONE);
                binding.labelText3.setVisibility(View.VISIBLE);
                binding.detailText23.setText("+" + coinAmount11);
                // flipView3 shares its listener class with flipView2, but the two cards have
                // separate slots, 11 and 10.
                binding.flipView3.setFlipEnabled(false);
                startTimer11();
            }
        }
        // Slot 12, for flipView4.
        if (isTimerRunning12) {
            // Recalculate the remaining time based on the current system time
            endTime12 = sharedPreferences.getLong("endTime12", endTime12);
            // For flipView4 the reward text is detailText24 (20 + 4).
            millisLeft12 = endTime12 - System.currentTimeMillis();

            if (millisLeft12 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft12 = 0;
                isTimerRunning12 = false;
                binding.cardLayout4.setVisibility(View.VISIBLE);
                binding.detailText24.setVisibility(View.GONE);
                binding.iconImage4.setVisibility(View.GONE);
                binding.labelText4.setVisibility(View.GONE);
            } else {
                binding.cardLayout4.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText24.setVisibility(View.VISIBLE);
                binding.iconImage4.setVisibility(View.GONE);
                binding.labelText4.setVisibility(View.VISIBLE);
                // Shows coinAmount12, for example "+20" when the stored "coin12" is 20.
                binding.detailText24.setText("+" + coinAmount12);
                binding.flipView4.setFlipEnabled(false);
                startTimer12();
            }
        }
        // Slot 13, for flipView5.
        if (isTimerRunning13) {
            // Recalculate the remaining time based on the current system time
            endTime13 = sharedPreferences.getLong("endTime13", endTime13);
            // For flipView5 the reward text is detailText25 (20 + 5).
            millisLeft13 = endTime13 - System.currentTimeMillis();

            if (millisLeft13 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft13 = 0;
                isTimerRunning13 = false;
                binding.cardLayout5.setVisibility(View.VISIBLE);
                binding.detailText25.setVisibility(View.GONE);
                binding.iconImage5.setVisibility(View.GONE);
                binding.labelText5.setVisibility(View.GONE);
            } else {
                binding.cardLayout5.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText25.setVisibility(View.VISIBLE);
                binding.iconImage5.setVisibility(View.GONE);
                binding.labelText5.setVisibility(View.VISIBLE);
                binding.detailText25.setText("+" + coinAmount13);
                binding.flipView5.setFlipEnabled(false);
                // Slot 13 is paired with flipView5, and that card's listener is constructed with
                // argument 0.
                startTimer13();
            }
        }
        // Slot 14, for flipView6.
        if (isTimerRunning14) {
            // Recalculate the remaining time based on the current system time
            endTime14 = sharedPreferences.getLong("endTime14", endTime14);
            // For flipView6 the reward text is detailText26 (20 + 6).
            millisLeft14 = endTime14 - System.currentTimeMillis();

            if (millisLeft14 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft14 = 0;
                isTimerRunning14 = false;
                binding.cardLayout6.setVisibility(View.VISIBLE);
                binding.detailText26.setVisibility(View.GONE);
                binding.iconImage6.setVisibility(View.GONE);
                binding.labelText6.setVisibility(View.GONE);
            } else {
                binding.cardLayout6.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText26.setVisibility(View.VISIBLE);
                binding.iconImage6.setVisibility(View.GONE);
                binding.labelText6.setVisibility(View.VISIBLE);
                binding.detailText26.setText("+" + coinAmount14);
                binding.flipView6.setFlipEnabled(false);
                // Restarts slot 14's countdown for flipView6.
                startTimer14();
            }
        }
        // Slot 15, for flipView7.
        if (isTimerRunning15) {
            // Recalculate the remaining time based on the current system time
            endTime15 = sharedPreferences.getLong("endTime15", endTime15);
            // For flipView7 the reward text is detailText27 (20 + 7).
            millisLeft15 = endTime15 - System.currentTimeMillis();

            if (millisLeft15 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft15 = 0;
                isTimerRunning15 = false;
                binding.cardLayout7.setVisibility(View.VISIBLE);
                binding.detailText27.setVisibility(View.GONE);
                binding.iconImage7.setVisibility(View.GONE);
                binding.labelText7.setVisibility(View.GONE);
            } else {
                binding.cardLayout7.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText27.setVisibility(View.VISIBLE);
                binding.iconImage7.setVisibility(View.GONE);
                binding.labelText7.setVisibility(View.VISIBLE);
                binding.detailText27.setText("+" + coinAmount15);
                binding.flipView7.setFlipEnabled(false);
                // Slot 15's timer, for flipView7, resumes from the remaining time.
                startTimer15();
            }
        }
        // Slot 16, for flipView8.
        if (isTimerRunning16) {
            // Recalculate the remaining time based on the current system time
            endTime16 = sharedPreferences.getLong("endTime16", endTime16);
            // For flipView8 the reward text is detailText28 (20 + 8).
            millisLeft16 = endTime16 - System.currentTimeMillis();

            if (millisLeft16 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft16 = 0;
                isTimerRunning16 = false;
                binding.cardLayout8.setVisibility(View.VISIBLE);
                binding.detailText28.setVisibility(View.GONE);
                binding.iconImage8.setVisibility(View.GONE);
                binding.labelText8.setVisibility(View.GONE);
            } else {
                binding.cardLayout8.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText28.setVisibility(View.VISIBLE);
                binding.iconImage8.setVisibility(View.GONE);
                binding.labelText8.setVisibility(View.VISIBLE);
                binding.detailText28.setText("+" + coinAmount16);
                binding.flipView8.setFlipEnabled(false);
                // Slot 16, for flipView8, is set back to running.
                startTimer16();

            }
        }
        // Slot 17, for flipView9.
        if (isTimerRunning17) {
            // Recalculate the remaining time based on the current system time
            endTime17 = sharedPreferences.getLong("endTime17", endTime17);
            // For flipView9 the reward text is detailText29 (20 + 9).
            millisLeft17 = endTime17 - System.currentTimeMillis();

            if (millisLeft17 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft17 = 0;
                isTimerRunning17 = false;
                binding.cardLayout9.setVisibility(View.VISIBLE);
                binding.detailText29.setVisibility(View.GONE);
                binding.iconImage9.setVisibility(View.GONE);
                binding.labelText9.setVisibility(View.GONE);
            } else {
                binding.cardLayout9.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText29.setVisibility(View.VISIBLE);
                binding.iconImage9.setVisibility(View.GONE);
                binding.labelText9.setVisibility(View.VISIBLE);
                binding.detailText29.setText("+" + coinAmount17);
                binding.flipView9.setFlipEnabled(false);
                // Slot 17, for flipView9, is restarted here.
                startTimer17();

            }
        }
        // Slot 18, for flipView10.
        if (isTimerRunning18) {
            // Recalculate the remaining time based on the current system time
            endTime18 = sharedPreferences.getLong("endTime18", endTime18);
            // For flipView10 the reward text is detailText30 (20 + 10).
            millisLeft18 = endTime18 - System.currentTimeMillis();

            if (millisLeft18 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft18 = 0;
                isTimerRunning18 = false;
                binding.cardLayout10.setVisibility(View.VISIBLE);
                binding.detailText30.setVisibility(View.GONE);
                binding.iconImage10.setVisibility(View.GONE);
                binding.labelText10.setVisibility(View.GONE);
            } else {
                binding.cardLayout10.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText30.setVisibility(View.VISIBLE);
                binding.iconImage10.setVisibility(View.GONE);
                binding.labelText10.setVisibility(View.VISIBLE);
                binding.detailText30.setText("+" + coinAmount18);
                binding.flipView10.setFlipEnabled(false);
                // Slot 18, for flipView10, resumes its countdown.
                startTimer18();
            }
        }
        // Slot 19, for flipView11.
        if (isTimerRunning19) {
            // Recalculate the remaining time based on the current system time
            endTime19 = sharedPreferences.getLong("endTime19", endTime19);
            // For flipView11 the reward text is detailText31 (20 + 11).
            millisLeft19 = endTime19 - System.currentTimeMillis();

            if (millisLeft19 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft19 = 0;
                isTimerRunning19 = false;
                binding.cardLayout11.setVisibility(View.VISIBLE);
                binding.detailText31.setVisibility(View.GONE);
                binding.iconImage11.setVisibility(View.GONE);
                binding.labelText11.setVisibility(View.GONE);
            } else {
                binding.cardLayout11.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText31.setVisibility(View.VISIBLE);
                binding.iconImage11.setVisibility(View.GONE);
                binding.labelText11.setVisibility(View.VISIBLE);
                binding.detailText31.setText("+" + coinAmount19);
                binding.flipView11.setFlipEnabled(false);
                // Slot 19, for flipView11, resumes its countdown.
                startTimer19();

            }
        }
        // Slot 20, for flipView13.
        if (isTimerRunning20) {
            // Recalculate the remaining time based on the current system time
            endTime20 = sharedPreferences.getLong("endTime20", endTime20);
            // Slot 20 is flipView13, which sits outside the consecutive runs, so its reward text
            // is detailText33.
            millisLeft20 = endTime20 - System.currentTimeMillis();

            if (millisLeft20 < 0) {
                // Reset the timer if the remaining time becomes negative
                millisLeft20 = 0;
                isTimerRunning20 = false;
                binding.cardLayout13.setVisibility(View.VISIBLE);
                binding.detailText33.setVisibility(View.GONE);
                binding.iconImage13.setVisibility(View.GONE);
                binding.labelText13.setVisibility(View.GONE);
            } else {
                binding.cardLayout13.setBackgroundResource(R.drawable.flip_back_bg);
                binding.detailText33.setVisibility(View.VISIBLE);
                binding.iconImage13.setVisibility(View.GONE);
                binding.labelText13.setVisibility(View.VISIBLE);
                binding.detailText33.setText("+" + coinAmount20);
                binding.flipView13.setFlipEnabled(false);
                // Last slot; after this block every running slot has been either expired or
                // restarted.
                startTimer20();

            }
        }
    }
    /**
     * Turns millisLeft1 into an absolute end time and starts a CountDownTimer for that duration,
     * with 1-second ticks. onTick and onFinish are empty, so neither the UI nor the flag changes
     * when the time runs out; expiry is only noticed when onStart compares endTime1 with the
     * clock. Callers must set millisLeft1 first, and a value of 0 finishes at once. The timer
     * object is not kept, so nothing here can cancel it.
     */
    public final void startTimer1() {
        // For example, with now at 1,000,000 and millisLeft1 at 60,000, endTime1 becomes
        // 1,060,000, which is the value onPause saves.
        endTime1 = System.currentTimeMillis() + millisLeft1;

        new CountDownTimer(millisLeft1, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        // Set after start so the next onPause saves slot 1 as running; it goes back to false only
        // when onStart finds the end time has passed.
        isTimerRunning1 = true;
    }
    /**
     * Slot 2 (flipView12): end time is now plus millisLeft2, saved under "endTime2".
     */
    public final void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;

        new CountDownTimer(millisLeft2, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        // Slot 2 stays flagged until onStart sees its end time in the past.
        isTimerRunning2 = true;
    }
    /**
     * Slot 3 (flipView14): countdown length comes straight from millisLeft3.
     */
    public final void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;

        new CountDownTimer(millisLeft3, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning3 = true;
    }
    /**
     * Slot 4 (flipView15): same end-time rule, using millisLeft4.
     */
    public final void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;

        new CountDownTimer(millisLeft4, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning4 = true;
    }
    /**
     * Slot 5 (flipView16): endTime5 is recomputed on every call, so calling this twice moves the
     * end time forward.
     */
    public final void startTimer5() {
        endTime5 = System.currentTimeMillis() + millisLeft5;

        new CountDownTimer(millisLeft5, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning5 = true;
    }
    /**
     * Slot 6 (flipView17): the countdown runs with empty callbacks.
     */
    public final void startTimer6() {
        endTime6= System.currentTimeMillis() + millisLeft6;

        new CountDownTimer(millisLeft6, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning6 = true;
    }
    /**
     * Slot 7 (flipView18): millisLeft7 must be set before the call.
     */
    public final void startTimer7() {
        endTime7= System.currentTimeMillis() + millisLeft7;

        new CountDownTimer(millisLeft7, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning7 = true;
    }
    /**
     * Slot 8 (flipView19): the end time is absolute epoch milliseconds.
     */
    public final void startTimer8() {
        endTime8= System.currentTimeMillis() + millisLeft8;

        new CountDownTimer(millisLeft8, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning8 = true;
    }
    /**
     * Slot 9 (flipView20): endTime9 becomes now plus millisLeft9.
     */
    public final void startTimer9() {
        endTime9= System.currentTimeMillis() + millisLeft9;

        new CountDownTimer(millisLeft9, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning9 = true;
    }
    /**
     * Slot 10 (flipView2): the flag is set after the timer starts.
     */
    public final void startTimer10() {
        endTime10= System.currentTimeMillis() + millisLeft10;

        new CountDownTimer(millisLeft10, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning10 = true;
    }
    /**
     * Slot 11 (flipView3): same rule as slot 10, with its own fields.
     */
    public final void startTimer11() {
        endTime11= System.currentTimeMillis() + millisLeft11;

        new CountDownTimer(millisLeft11, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning11 = true;
    }
    /**
     * Slot 12 (flipView4): a zero millisLeft12 ends the timer immediately.
     */
    public final void startTimer12() {
        endTime12= System.currentTimeMillis() + millisLeft12;

        new CountDownTimer(millisLeft12, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning12 = true;
    }
    /**
     * Slot 13 (flipView5): the end time is saved under "endTime13".
     */
    public final void startTimer13() {
        endTime13= System.currentTimeMillis() + millisLeft13;

        new CountDownTimer(millisLeft13, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning13 = true;
    }
    /**
     * Slot 14 (flipView6): the countdown ticks every 1000 ms with no visible effect.
     */
    public final void startTimer14() {
        endTime14= System.currentTimeMillis() + millisLeft14;

        new CountDownTimer(millisLeft14, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning14 = true;
    }
    /**
     * Slot 15 (flipView7): endTime15 is read back by onStart.
     */
    public final void startTimer15() {
        endTime15= System.currentTimeMillis() + millisLeft15;

        new CountDownTimer(millisLeft15, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning15 = true;
    }
    /**
     * Slot 16 (flipView8): the end time is recomputed from the current clock.
     */
    public final void startTimer16() {
        endTime16= System.currentTimeMillis() + millisLeft16;

        new CountDownTimer(millisLeft16, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning16 = true;
    }
    /**
     * Slot 17 (flipView9): the flag marks the slot for saving in onPause.
     */
    public final void startTimer17() {
        endTime17= System.currentTimeMillis() + millisLeft17;

        new CountDownTimer(millisLeft17, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning17 = true;
    }
    /**
     * Slot 18 (flipView10): the duration equals millisLeft18.
     */
    public final void startTimer18() {
        endTime18= System.currentTimeMillis() + millisLeft18;

        new CountDownTimer(millisLeft18, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning18 = true;
    }
    /**
     * Slot 19 (flipView11): the end time is now plus the remaining millis.
     */
    public final void startTimer19() {
        endTime19= System.currentTimeMillis() + millisLeft19;

        new CountDownTimer(millisLeft19, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning19 = true;
    }
    /**
     * Slot 20 (flipView13): the last slot, with the same start-and-flag steps.
     */
    public final void startTimer20() {
        endTime20= System.currentTimeMillis() + millisLeft20;

        new CountDownTimer(millisLeft20, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
        isTimerRunning20 = true;
    }
    /**
     * Shows the "rewardedVideo" placement only when Unity Ads reports it ready; otherwise the call
     * does nothing and schedules no retry.
     */
    public final void showRewardedVideo() {
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(this, "rewardedVideo");
        }
    }

    /**
     * Tries the rewarded video, then always runs the default back handling, so the activity
     * finishes whether or not an ad was shown.
     */
    @Override
    public void onBackPressed() {
        showRewardedVideo();
        super.onBackPressed();

    }

    /**
     * Releases the player and detaches the Firebase listener, which would otherwise keep receiving
     * value changes after this activity is destroyed. The null checks cover a start where the
     * banner branch never ran.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (bannerReference != null && visibilityListener != null) {
            bannerReference.removeEventListener(visibilityListener);
        }
        super.onDestroy();
    }
    /**
     * Sends the banner id as the form parameter "id" in a POST; the method value 1 is Volley's
     * Request.Method.POST. Success and error go to shared singleton callbacks, so nothing in this
     * method reacts to the outcome.
     */
    public final void reportBannerClick(String bannerId) {
        Request request = new StringRequest(1,
                "https://backend.example/smartearn2/updateBannerClicks.php",
                DefaultResponseCallback.INSTANCE, EnumNames.INSTANCE) {
            // Volley calls getParams when it builds the request body, so bannerId is taken from
            // the enclosing call at send time.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> json = new HashMap<>();
                json.put("id", bannerId);
                return json;
            }
        };
        // The request is added to the queue only after the call on queue.getCache() and after setShouldCache(false).
        RequestQueue queue = RequestQueueHolder.newRequestQueue(this);
        ((DiskBasedCache) queue.getCache()).clear();
        // With caching off, Volley neither looks up nor stores a cache entry for this request, so
        // each click is sent to the server.
        request.setShouldCache(false);
        // Queued only after the cache has been cleared. The clear step requires the queue's cache
        // to be a DiskBasedCache; any other cache type makes the cast throw ClassCastException.
        queue.add(request);
    }
}
