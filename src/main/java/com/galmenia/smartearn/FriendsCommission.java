/*
 * Lists the friends who joined with the user's referral code. onCreate pins the app's font scale
 * to 1.0, applies night mode and starts the ad SDKs. It then reads the referral code from the
 * "user" preferences and sends it in a ReferralRequest, with FriendsResponseListener and
 * ErrorListener2 receiving the outcome. linkDialog, showing the progress layout, appears before
 * the request is queued, and onDestroy dismisses it and the preparing dialog if they are still
 * showing. A Unity "video" placement is loaded, and shown if ready, on every resume and on back
 * press.
 */
package com.galmenia.smartearn;

import app.ui.list.EarnAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.callbacks.NoOpCallback;
import app.callbacks.FlipActionClickListener;
import app.callbacks.FriendsResponseListener;
import app.callbacks.ReferralRequest;

import com.seldara.android.internal.c0_2;
import com.galmenia.smartearn.Models.Earn;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners3.ErrorListener2;

import app.listeners.UrlLoadRunnable;


import java.util.ArrayList;
import app.network.RequestQueueHolder;
import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class FriendsCommission extends BaseActivity {
    public static final int defaultCode = 0;
    public RecyclerView friendsRecycler;
    public EarnAdapter friendsAdapter;
    public TextView totalFriendsView, totalCoinsView;
    public ArrayList<Earn> earnList;
    public Dialog linkDialog;
    public ProgressDialog preparingDialog;

    @Override
    public void onBackPressed() {

        UnityAds.load("video");
        if (UnityAds.isReady("video")) {
            UnityAds.show(this, "video");
        }
        // super runs after the show request, so leaving does not wait on the ad.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //This change the font scale. It will be changed only for the App. Device settings will not be affected
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f; //0.85 small size, 1.15 big size

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //noinspection ConstantConditions
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // The metrics are refreshed from the current display first, so density below is up to
            // date.
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // scaledDensity sets how sp text sizes turn into pixels. With fontScale 1.0 and a density
        // of 2.75 it becomes 2.75, so text ignores the user's font size setting.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied before setContentView so the layout inflates with the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        }else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        StartAppSDK.init(this, "STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        setContentView(R.layout.friends_commission);
        SharedPreferences settings = getSharedPreferences("user", Context.MODE_PRIVATE);
        final SharedPreferences prefs = getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Gives an empty string when no code is stored, and that value is still passed to the link
        // button and the request.
        final String myReferral = settings.getString("referralCode", "");

        preparingDialog = new ProgressDialog(FriendsCommission.this);
        preparingDialog.setCancelable(false);
        preparingDialog.setCanceledOnTouchOutside(false);
        preparingDialog.setMessage("Preparing.......");
        // A UrlLoadRunnable built from this activity with code 10 is posted to run 2500 ms after
        // the dialog is handed over.
        NoOpCallback.showAndCreateHandler(preparingDialog).postDelayed(new UrlLoadRunnable(this, 10), 2500);
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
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

        linkDialog = new Dialog(FriendsCommission.this);
        linkDialog.setContentView(R.layout.progress_layout);
        // The null check guards getWindow, and the transparent background leaves only the progress
        // layout's own drawing visible.
        if (linkDialog.getWindow() != null) {
            linkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        linkDialog.setCanceledOnTouchOutside(false);

        RelativeLayout referralButton = findViewById(R.id.create_link);
        // The listener receives this activity, the stored referral code and code 3.
        referralButton.setOnClickListener(new FlipActionClickListener(this, myReferral, 3));

        totalFriendsView = findViewById(R.id.totalFriendsJoined);


        final Dialog dialog = new Dialog(FriendsCommission.this);
        dialog.setContentView(R.layout.referral_redeem_dialog);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        friendsRecycler = findViewById(R.id.friends_recyclerView);
        friendsRecycler.setHasFixedSize(true);
        // Vertical and not reversed, so items appear top to bottom in list order.
        friendsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        final ImageView btnBack = findViewById(R.id.back);
        totalCoinsView = findViewById(R.id.totalCoins);

        btnBack.setOnClickListener(new c0_2(this, 22));

        // Shown before the request is queued. onDestroy dismisses it if it is still showing.
        linkDialog.show();

        // Starts empty before the request is sent.
        earnList = new ArrayList<>();

        // A success goes to FriendsResponseListener and an error to ErrorListener2 with code 1,
        // each built from this activity. The referral code read above is passed as the last
        // argument.
        ReferralRequest referralRequest = new ReferralRequest(this,
                1,
                "https://backend.example/app/list_ReferredFriends.php",
                new FriendsResponseListener(this),
                new ErrorListener2(this, 1),
                myReferral
        );
        //Add the created request to the RequestQueue.
        RequestQueueHolder.newRequestQueue(this).add(referralRequest);
    }

    @Override
    public void onResume() {
        super.onResume();

        UnityAds.load("video");
        // onResume also follows onCreate, so a ready video can appear on first entry as well as on
        // every return.
        if (UnityAds.isReady("video")) {
            UnityAds.show(this, "video");
        }
    }

    @Override
    public void onDestroy() {
        // Closing dialogs that are still showing before super.onDestroy keeps their windows from
        // leaking when the activity goes away, for example if it ends while the request is
        // pending.
        if (linkDialog != null && linkDialog.isShowing()) {
            linkDialog.dismiss();
        }
        if (preparingDialog != null && preparingDialog.isShowing()) {
            preparingDialog.dismiss();
        }
        super.onDestroy();
    }
}
