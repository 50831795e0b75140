/*
 * Presents a surprise-gift screen that shows a random 10-to-90 coin prize and the stored coin
 * total, and runs a 90-minute countdown kept in the "prefs" file under SupriseGift4 keys. onCreate
 * sets font scale and night mode, inflates the layout, initialises the ad SDKs, prepares the exit
 * and no-network dialogs and posts delayed helper tasks. onStart reloads the saved deadline and
 * restarts the countdown when time remains, and onStop cancels the timer and saves the flag,
 * millisLeft and endTime. Because ticks do not touch millisLeft, the saved endTime is what carries
 * the remaining time.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.ActivityClickListener;
import app.listeners.ClickHandler2;
import app.listeners2.LayoutBinderRunnable;
import app.listeners2.RouteClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldara.android.internal.u;
import com.seldara.android.internal.w;
import com.seldara.android.internal.offerwall.GiftCollectReadyTask;
import com.galmenia.smartearn.MyApplication;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

public class SupriseGift4 extends  BaseActivity  {
	/**
	 * Public fields, so helper objects that get this activity can use them.
	 */
	public TextView collectText,timerText,totalCoinsText;
	/**
	 * 90 minutes in milliseconds, shown as "01 : 30 : 00". onStart falls back to it when nothing
	 * is stored.
	 */
	public long millisLeft = 5400000;

	/**
	 * Deadline in currentTimeMillis terms. startCountdown sets it and the lifecycle methods save
	 * and restore it.
	 */
	public long endTime;
	/**
	 * Set when a countdown starts and left true when it ends, until onStart finds the deadline
	 * past.
	 */
	public boolean timerRunning;

	public RelativeLayout collectLayout;
	public Dialog exitDialog,noInternetDialog;
	public ConnectivityManager connectivityManager;
	public ProgressDialog progressDialog;
	public MediaPlayer mediaPlayer;
	private IUnityAdsListener unityAdsListener;
	/**
	 * Timer held so onStop can cancel it while the screen is hidden.
	 */
	private CountDownTimer countDownTimer;

	/**
	 * Back presses open the exit dialog; without super the activity stays open.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}
	/**
	 * The dialog shows immediately, and its confirm and cancel views go to a task that runs one
	 * second later.
	 */
	public final void showExitDialog(){
		RelativeLayout exitYes=exitDialog.findViewById(R.id.exit);
		RelativeLayout exitNo=exitDialog.findViewById(R.id.cancel);
		Handler h=new Handler();
		h.postDelayed(new LayoutBinderRunnable(this,exitYes,exitNo,2),1000);
		exitDialog.show();
	}



	/**
	 * Font scale and night mode are set before setContentView, and the views are looked up only
	 * after the layout is inflated.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// Force the normal font scale regardless of the system setting
		Configuration configuration = this.getResources().getConfiguration();
		// fontScale 1 makes scaledDensity equal to density, for example 2.0 and 2.0, so sp text
		// sizes ignore the system font setting.
		configuration.fontScale = (float) 1; //0.85 small size, 1 normal size, 1,15 big etc
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		// A null WindowManager leaves the resource display metrics as they are.
		if(wm != null) {
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configuration, metrics);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		MyApplication myApplication=MyApplication.getInstance();
		// Chooses MODE_NIGHT_YES (2) or MODE_NIGHT_NO (1) from the application's nightMode flag.
		if(myApplication.nightMode){AppCompatDelegate.setDefaultNightMode(2);}else { AppCompatDelegate.setDefaultNightMode(1);}
		setContentView(R.layout.suprise_gift);

		// Background task on a one-off thread; shutdown lets the thread end after it.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new u(this, 9));
		executor.shutdown();
		// The progress dialog is not user-cancellable. The returned handler runs a task after two
		// seconds.
		progressDialog=new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("Preparing.......");
		Handler handler=NoOpCallback.showAndCreateHandler(progressDialog);
		handler.postDelayed(new w(this, 9),2000);
		UnityAds.initialize(this, getString(R.string.UnityGameID), false);
		// Stored in a field for removal in onDestroy.
		UnityAds.setListener(unityAdsListener = new IUnityAdsListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onUnityAdsReady(String placementId) {

			}

			@Override
			public void onUnityAdsStart(String placementId) {

			}

			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {



			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

			}
		});
		// Loads both placements now, and onResume reloads "video" on each return.
		UnityAds.load("rewardedVideo");
		UnityAds.load("video");

		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Neither dialog closes on back or outside taps. A transparent background leaves only the
		// layout visible.
		exitDialog=new Dialog(SupriseGift4.this);
		exitDialog.setContentView(R.layout.exit);
		exitDialog.setCancelable(false);
		exitDialog.setCanceledOnTouchOutside(false);
		if(exitDialog.getWindow() != null) {
			exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		noInternetDialog=new Dialog(SupriseGift4.this);
		noInternetDialog.setContentView(R.layout.nc);
		noInternetDialog.setCanceledOnTouchOutside(false);
		noInternetDialog.setCancelable(false);
		if(noInternetDialog.getWindow() != null) {
			noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		RelativeLayout okbtn=noInternetDialog.findViewById(R.id.ok);
		okbtn.setOnClickListener(new ClickHandler2(this,16));

		Random rand=new Random();
		// nextInt(81) yields 0 to 80, and adding 10 gives a prize of 10 to 90 that is used for the
		// heading and for the task below.
		int random=rand.nextInt(91-10)+10;
		String randomcoins=String.valueOf(random);
		mediaPlayer = MediaPlayer.create(this, R.raw.cc);
		timerText=findViewById(R.id.timer);
		TextView heading =findViewById(R.id.hc);
		heading.setText("You have Won "+randomcoins+" coins");
		collectLayout=findViewById(R.id.collectRelativeLayout);
		collectText=findViewById(R.id.collectText);
		totalCoinsText=findViewById(R.id.totalCoins);

		// Coin total from the "coins" key of "hold", read once and defaulting to ZERO.
		SharedPreferences sharedPreferences = getSharedPreferences("hold", Context.MODE_PRIVATE);
		int currentCoins = sharedPreferences.getInt("coins", ZERO);
		String currentCoinsString= String.valueOf(currentCoins);
		totalCoinsText.setText(currentCoinsString);

		ImageView back=findViewById(R.id.back);
		back.setOnClickListener(new ActivityClickListener(this,15));
		Handler handler1 = new Handler();
		// Posted for one second later with the prize and the extra argument 1.
		handler1.postDelayed(new GiftCollectReadyTask(this,random,1), 1000);

	}
	/**
	 * Default when no coin count is stored.
	 */
	public static final int ZERO=0;

	/**
	 * Sets the deadline from the current millisLeft, then starts a timer that ticks each second
	 * and stores it in countDownTimer.
	 */
	@SuppressLint("SetTextI18n")
	public final void startCountdown() {
		// Save the end time of the countdown timer
		endTime = System.currentTimeMillis() + millisLeft;
		// Start the countdown timer
		countDownTimer = new CountDownTimer(millisLeft, 1000) {
			public void onTick(long millisUntilFinished) {
				// Calculate hours, minutes, and seconds
				long seconds = (millisUntilFinished / 1000) % 60;
				// For 600,000 ms left: 600 % 60 = 0 seconds, 10 minutes and 0 hours, padded to "00
				// : 10 : 00".
				long minutes = (millisUntilFinished / (1000 * 60)) % 60;
				long hours = (millisUntilFinished / (1000 * 60 * 60)) % 60;

				// Convert to String
				String secondss = String.valueOf(seconds);
				String minutess = String.valueOf(minutes);
				String hourss = String.valueOf(hours);

				// Add leading zero if required
				if (seconds < 10) {
					secondss = "0" + seconds;
				}
				if (minutes < 10) {
					minutess = "0" + minutes;
				}
				if (hours < 10) {
					hourss = "0" + hours;
				}

				// Set the timer text
				timerText.setText(hourss + " : " + minutess + " : " + secondss);
				// Update the UI elements
				collectText.setText("Collected");
				// Every tick reapplies the collected colour and background and sets
				// RouteClickListener.FOURTH as the click handler.
				collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
				collectLayout.setBackgroundResource(R.drawable.spin_wheel);
				collectLayout.setOnClickListener(RouteClickListener.FOURTH);
			}

			// Only the label changes at the end; timerRunning and the last tick's styling stay as
			// they were.
			public void onFinish() {
				collectText.setText("Collect");
			}
		}.start();
		// Marks the countdown as running for onStop to save.
		timerRunning = true;
	}
	/**
	 * Rechecks the network on each resume and shows or closes the blocking dialog to match.
	 */
	@Override
	public void onResume() {
		super.onResume();
		UnityAds.load("video");

		// A null active network counts as not connected.
		if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
			noInternetDialog.dismiss();
			noInternetDialog.cancel();
		} else {
			noInternetDialog.show();
		}
	}

	/**
	 * Loads this screen's keys from "prefs". With nothing stored, the flag is false and millisLeft
	 * keeps its field value.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Restore the remaining time and timer state from SharedPreferences
		SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
		millisLeft = sharedPreferences.getLong("millisLeftSupriseGift4", millisLeft);
		timerRunning = sharedPreferences.getBoolean("isTimeRunningSupriseGift4", false);

		if (timerRunning) {


			endTime = sharedPreferences.getLong("endTimeSupriseGift4", endTime);
			// Time left comes from the deadline: 30,000 ms ahead resumes with 30 seconds, and
			// 10,000 ms past gives -10000.
			millisLeft = endTime - System.currentTimeMillis();

			// Past deadlines are clamped to 0 and stopped, so no countdown starts.
			if (millisLeft < 0) {
				millisLeft = 0;
				timerRunning = false;

			} else {
				startCountdown();
			}
		}
	}

	/**
	 * Cancels the running timer, then saves the flag, millisLeft and endTime through apply, which
	 * commits asynchronously.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// Save the current state of the countdown timer and the end time to SharedPreferences
		SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isTimeRunningSupriseGift4", timerRunning);
		editor.putLong("millisLeftSupriseGift4", millisLeft);
		editor.putLong("endTimeSupriseGift4", endTime);
		editor.apply();
	}

	/**
	 * Removes the listener from onCreate, runs the superclass teardown, then releases the player
	 * if one was created.
	 */
	@Override
	public void onDestroy() {
		UnityAds.removeListener(unityAdsListener);
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}


}
