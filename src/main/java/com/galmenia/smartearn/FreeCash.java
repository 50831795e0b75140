/*
 * Shows the user's stored coin total and five coin tiles, each wired to its own click listener
 * with an int code. refreshCoins reads the total from the "coins" entry of the private "hold"
 * preferences. It runs once in onCreate and again on every onResume, so the total reflects changes
 * made while the screen was hidden. onCreate also starts the StartApp and Unity ad SDKs and shows
 * a "Preparing" dialog with a task posted 2500 ms later.
 */
package com.galmenia.smartearn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.NoOpCallback;

import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.listeners.ClickHandler2;
import app.base.BaseActivity;

public class FreeCash extends BaseActivity {
    public static final int defaultCode = 0;
    public TextView totalCoinsView;
    public ProgressDialog preparingDialog;

    /**
     * A missing key gives defaultCode, 0, so a fresh install shows "0". It needs totalCoinsView
     * bound, so it can run only after setContentView and the findViewById call in onCreate.
     */
    public final void refreshCoins() {

        final SharedPreferences prefs = getSharedPreferences("hold", Activity.MODE_PRIVATE);
        int cash = prefs.getInt("coins", defaultCode);
        totalCoinsView.setText(String.valueOf(cash));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before setContentView, with the splash ad turned off right after.
        StartAppSDK.init(this, "STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.free_cash);
        preparingDialog = new ProgressDialog(FreeCash.this);
        preparingDialog.setCancelable(false);
        preparingDialog.setCanceledOnTouchOutside(false);
        preparingDialog.setMessage("Preparing.......");
        // A ClickDispatcher built from this activity with code 10 is posted on the returned
        // Handler to run 2500 ms after the dialog is handed over.
        NoOpCallback.showAndCreateHandler(preparingDialog).postDelayed(new ClickDispatcher(this, 10), 2500);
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

        RelativeLayout coin1 = findViewById(R.id.c1);
        RelativeLayout coin2 = findViewById(R.id.c2);
        RelativeLayout coin3 = findViewById(R.id.c3);
        RelativeLayout coin4 = findViewById(R.id.c4);
        RelativeLayout coin5 = findViewById(R.id.c5);

        totalCoinsView = findViewById(R.id.totalCoins);

        final ImageView btnback = findViewById(R.id.back);

        btnback.setOnClickListener(new ClickHandler(this, 21));

        // Called only after totalCoinsView is assigned above, so the coin display is filled in
        // from the start.
        refreshCoins();

        // The five tiles get codes 21, 20, 20, 19 and 21. What a tap does is decided inside each
        // listener class, with this activity passed in.
        coin1.setOnClickListener(new ActionClickListener2(this, 21));
        coin2.setOnClickListener(new ActivityActionListener(this, 20));
        coin3.setOnClickListener(new ClickHandler2(this, 20));
        coin4.setOnClickListener(new ActivityClickListener(this, 19));
        coin5.setOnClickListener(new ActionClickListener(this, 21));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored total because another screen may have changed the coin count.
        refreshCoins();
        // Only loads the "video" placement here; this screen never shows it.
        UnityAds.load("video");

    }
}
