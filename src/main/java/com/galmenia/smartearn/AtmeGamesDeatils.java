/*
 * Shows the details of one game that arrives through the starting Intent extras (description,
 * category, thumbnail and url) and opens its url in a browser through openInChrome. onCreate reads
 * the extras, fills the views, loads the thumbnail with Picasso, wires the play button and starts
 * a two-minute timer that sets timerFinished to true when it ends. A back press shows an exit
 * dialog built in onCreate and posts a task 1200 ms later. onResume loads a rewarded video and
 * shows it if it is ready, each time the screen returns to the front.
 */
package com.galmenia.smartearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.ActionClickListener3;
import app.listeners.MultiActionRunnable;

import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.squareup.picasso.Picasso;

public class AtmeGamesDeatils extends BaseActivity {
    public static final int defaultCode = 0;
    public ImageView thumbnailView;
    public RelativeLayout playButton, exitButton, cancelButton;
    public TextView descView, categoryView;
    public MediaPlayer mediaPlayer;
    public String categoryText, descText, url, thumbnailUrl;
    public Dialog exitDialog;
    public boolean timerFinished;

    /**
     * Tries the pinned browser package first. If no activity handles that, the
     * ActivityNotFoundException is caught, the package restriction is cleared and the same intent
     * goes to any app that handles VIEW for the url. If nothing can open it, the second
     * startActivity throws to the caller.
     */
    public void openInChrome(Activity activity) {

        // Uses the url field, which onCreate reads from the Intent, so this must run after
        // onCreate.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

        intent.setPackage("com.android.chrome");


        try {

            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            // Chrome is probably not installed

            // Try with the default browser

            intent.setPackage(null);

            activity.startActivity(intent);
        }
    }


    @Override
    public void onResume() {


        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so a ready rewarded
        // video can appear each time the screen comes back.
        UnityAds.load("rewardedVideo");
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(this, "rewardedVideo");
        }

    }

    @Override
    public void onBackPressed() {
        // Both buttons are looked up in the exit dialog's own content view, so exitDialog must
        // already be built in onCreate.
        exitButton = exitDialog.findViewById(R.id.exit);
        cancelButton = exitDialog.findViewById(R.id.cancel);
        Handler handlere = new Handler();
        // A MultiActionRunnable built with this activity and code 5 runs 1200 ms later, after the
        // dialog below is shown. super.onBackPressed is not called, so the back key alone does not
        // close the screen.
        handlere.postDelayed(new MultiActionRunnable(this, 5), 1200);
        exitDialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        }else {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        setContentView(R.layout.atmegames_details);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // Not cancellable by back or an outside tap, so only code reached through its buttons can
        // close it.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.getWindow();
        // 12000 * 10 is 120000 ms, which is two minutes, ticking every 1000 ms. Each tick keeps
        // timerFinished false and onFinish sets it true, so the flag turns true only once two
        // minutes have passed since onCreate.
        @SuppressLint("StaticFieldLeak") CountDownTimer exitTimer = new CountDownTimer(12000 * 10, 1000) {
            @Override
            public void onTick(long l) {
                timerFinished = false;
            }

            @Override
            public void onFinish() {

                timerFinished = true;
            }
        };

        exitTimer.start();

        Intent i = getIntent();
        // getStringExtra returns null for any extra that was not put on the Intent.
        url = i.getStringExtra("url");
        descText = i.getStringExtra("desc");
        thumbnailUrl = i.getStringExtra("thumbnail");
        String creation = i.getStringExtra("creation");
        String gPlayed = i.getStringExtra("gPlayed");
        categoryText = i.getStringExtra("category");
        String name = i.getStringExtra("name");


        thumbnailView = findViewById(R.id.thumbnail);
        descView = findViewById(R.id.desc);
        categoryView = findViewById(R.id.category);
        playButton = findViewById(R.id.play);

        UnityAds.initialize(this, "UNITY_GAME_ID", false);
        //Add a listener to receive various events that occur during playback of ads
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
        // A null description or category shows as empty text.
        descView.setText(descText);
        // Picasso loads the thumbnail URL asynchronously into the image view, with no completion
        // callback.
        Picasso.get().load(thumbnailUrl).into(thumbnailView, null);
        categoryView.setText(categoryText);
        // The play button's behaviour comes from ActionClickListener3, built with this activity
        // and code 10.
        playButton.setOnClickListener(new ActionClickListener3(this, 10));
    }


}
