/*
 * Shows a four-column grid screen of games. onCreate applies the app-wide night mode, shows a
 * "Preparing" progress dialog, sets up Unity video ads and a banner, and shows a loading dialog.
 * It then requests the game list through a Retrofit GameService, and a GamesLoadCallback built
 * from this activity receives the result. The Retrofit instance lives in the static
 * ApiClient.client and is built only while that field is still null, so later screens reuse it.
 * The "video" placement is loaded on start and on back press so it can be shown when the user
 * leaves.
 */
package com.galmenia.smartearn;

import app.ui.list.GameAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.GameService;


import app.callbacks.NoOpCallback;
import app.callbacks.GamesLoadCallback;

import com.seldara.android.internal.e0_2;
import com.galmenia.smartearn.Models.GameModel;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;
import java.util.List;

import app.listeners.FlipDelayTask;

import app.network.RequestQueueHolder;
import com.google.gson.Gson;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class AtmeGames extends BaseActivity {
    public static final int defaultCode = 0;
    public GameAdapter gamesAdapter;
    public RecyclerView gamesRecycler;
    public Dialog loadingDialog;
    public List<GameModel> gameList;
    public ProgressDialog preparingDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the "video" placement and the banner each time the screen becomes visible, so
        // the back-press check has a chance to find the video ready.
        UnityAds.load("video");
        UnityBanners.loadBanner(this, "banner");
    }

    @Override
    public void onBackPressed() {
        UnityAds.load("video");
        // show is called only when isReady reports true; otherwise the back press goes on without
        // an ad.
        if (UnityAds.isReady("video")) {
            UnityAds.show(this, "video");
        }
        // super runs after the show request, so the activity finishes whether or not an ad played.
        super.onBackPressed();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mode 2 forces the dark theme and 1 forces the light one (AppCompat's MODE_NIGHT_YES and
        // MODE_NIGHT_NO), chosen from the application-wide flag.
        if (MyApplication.getInstance().nightMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        }else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.atmegame_layout);
        preparingDialog = new ProgressDialog(AtmeGames.this);
        // Neither the back key nor an outside tap can dismiss it, so it stays until code closes
        // it.
        preparingDialog.setCancelable(false);
        preparingDialog.setCanceledOnTouchOutside(false);
        preparingDialog.setMessage("Preparing.......");
        // showAndCreateHandler receives the dialog and returns the Handler on which a
        // FlipDelayTask, built from this activity with code 5, is posted to run 2500 ms later.
        NoOpCallback.showAndCreateHandler(preparingDialog).postDelayed(new FlipDelayTask(this, 5), 2500);

        ImageView btnback = findViewById(R.id.back);
        btnback.setOnClickListener(new e0_2(this, 11));

        // The final false is the test-mode argument, so ads are requested in live mode.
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

        UnityBanners.setBannerListener(new IUnityBannerListener() {
            @Override
            public void onUnityBannerLoaded(String s, View view) {

                ((ViewGroup)findViewById(R.id.adView)).removeView(view);
                ((ViewGroup)findViewById(R.id.adView)).addView(view);
            }

            @Override
            public void onUnityBannerUnloaded(String s) {

            }

            @Override
            public void onUnityBannerShow(String s) {

            }

            @Override
            public void onUnityBannerClick(String s) {

            }

            @Override
            public void onUnityBannerHide(String s) {

            }

            @Override
            public void onUnityBannerError(String s) {

            }
        });

        // Created empty before the request is sent.
        gameList = new ArrayList<>();
        loadingDialog = new Dialog(this, R.style.Dialog);
        loadingDialog.setContentView(R.layout.progress_layout);
        // Back can close this loading dialog but an outside tap cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        gamesRecycler = findViewById(R.id.recyclerView);
        gamesRecycler.setHasFixedSize(true);
        gamesRecycler.setNestedScrollingEnabled(false);
        // Four cells per row.
        gamesRecycler.setLayoutManager(new GridLayoutManager(this, 4));


        // Build the shared API client once
        if (ApiClient.client == null) {
            // Retrofit needs a base URL ending in '/' to resolve relative endpoint paths, and this
            // string ends with one.
            final String API_BASE =
                    "https://games.atmegame.com/smartearn/api/gapi/index.php/api/";
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(RequestQueueHolder.baseUrl(API_BASE));
            final Gson gson = new Gson();
            // The Gson converter turns response bodies into model objects for the service's return
            // types.
            GsonConverterFactory converter = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converter);
            // Stored in the shared static field, so the null check above skips this whole block on
            // every later call.
            ApiClient.client = builder.build();

        }

        GameService gameService = ApiClient.client.create(GameService.class);

        // enqueue runs the call asynchronously, and GamesLoadCallback receives the response or
        // failure with this activity available to it.
        gameService.getGames().
                enqueue(new GamesLoadCallback(this));


    }
}
