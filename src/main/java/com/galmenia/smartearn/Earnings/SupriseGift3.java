/*
 * Runs a surprise-gift screen that draws a random 10-to-90 coin prize, shows the stored coin total
 * and keeps a 90-minute countdown whose deadline is saved across stops and starts. onCreate fixes
 * font scale and night mode, builds the layout, starts the ad SDKs, sets up the exit and
 * no-network dialogs and schedules helper tasks. Lifecycle calls share the countdown fields:
 * onStart reads them from "prefs" under SupriseGift3 keys and may call startCountdown, and onStop
 * cancels the timer and writes them back. onResume rechecks connectivity each time, and back
 * presses open the exit dialog.
 */
package com.galmenia.smartearn.Earnings;

import app.callbacks.NoOpCallback;
import app.listeners.DeferredAction;
import app.listeners.UiActionRunnable;
import app.listeners2.ConstantClickListener;
import app.listeners2.ModeTileSetupTask;
import app.listeners2.SupriseGift3Binder;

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

import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.e0_2;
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

public class SupriseGift3 extends  BaseActivity  {
	/**
	 * Public, so helper objects constructed with this activity can reach these views and dialogs.
	 */
	public TextView collectText,timerText,totalCoinsText;

	public RelativeLayout collectLayout;
	public Dialog exitDialog,noInternetDialog;
	public ConnectivityManager connectivityManager;
	public ProgressDialog progressDialog;
	public MediaPlayer mediaPlayer;
	private IUnityAdsListener unityAdsListener;

	/**
	 * 5,400,000 ms, which is 90 minutes and shows as "01 : 30 : 00". It also serves as onStart's
	 * fallback when nothing is stored.
	 */
	public long millisLeft = 5400000;

	/**
	 * Absolute end of the countdown in currentTimeMillis terms, saved in onStop and read back in
	 * onStart.
	 */
	public long endTime;
	/**
	 * Set by startCountdown. Finishing does not reset it, so the next onStart clears it when it
	 * finds the deadline already past.
	 */
	public boolean timerRunning;
	/**
	 * Lets startCountdown cancel an older timer and lets onStop stop ticking while the screen is
	 * hidden.
	 */
	private CountDownTimer countDownTimer;

	/**
	 * The exit dialog replaces the default back handling, since super is not called.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}
	/**
	 * Shows the exit dialog immediately and gives its confirm and cancel views to a task posted
	 * for one second later, which therefore runs after the dialog is on screen.
	 */
	public final void showExitDialog(){
		RelativeLayout exitYes=exitDialog.findViewById(R.id.exit);
		RelativeLayout exitNo=exitDialog.findViewById(R.id.cancel);
		Handler h=new Handler();
		h.postDelayed(new ModeTileSetupTask(this,exitYes,exitNo,1),1000);
		exitDialog.show();
	}



	/**
	 * Order matters here: configuration and night mode come first, then setContentView, and only
	 * then findViewById lookups, which need the inflated layout.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// Force the normal font scale regardless of the system setting
		Configuration configuration = this.getResources().getConfiguration();
		android.content.res.Resources res = SupriseGift3.this.getResources();
// Change font-scale
		configuration.fontScale = (float) 1; //0.85 small size, 1 normal size, 1,15 big etc
		DisplayMetrics metrics = res.getDisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		// When WindowManager is absent, the metrics from res are used unchanged.
		if(wm != null) {
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configuration, metrics);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		MyApplication myApplication=MyApplication.getInstance();
		// 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, picked from the application's nightMode
		// flag.
		if(myApplication.nightMode){AppCompatDelegate.setDefaultNightMode(2);}else { AppCompatDelegate.setDefaultNightMode(1);}
		setContentView(R.layout.suprise_gift);

		// The task runs on a fresh background thread. shutdown lets that thread stop once the task
		// finishes.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new DeferredAction(this, 10));
		executor.shutdown();
		// The progress dialog cannot be cancelled by the user. The returned handler runs another
		// task two seconds later.
		progressDialog=new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("Preparing.......");
		Handler handler=NoOpCallback.showAndCreateHandler(progressDialog);
		handler.postDelayed(new UiActionRunnable(this, 8),2000);
		UnityAds.initialize(this, getString(R.string.UnityGameID), false);
		// Stored so onDestroy can pass the same instance to removeListener.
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
		// Both placements are loaded now, and onResume reloads "video".
		UnityAds.load("rewardedVideo");
		UnityAds.load("video");

		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Both dialogs ignore back presses and outside taps. Their transparent window background
		// leaves only the layout visible.
		exitDialog=new Dialog(SupriseGift3.this);
		exitDialog.setContentView(R.layout.exit);
		exitDialog.setCancelable(false);
		exitDialog.setCanceledOnTouchOutside(false);
		if(exitDialog.getWindow() != null) {
			exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		noInternetDialog=new Dialog(SupriseGift3.this);
		noInternetDialog.setContentView(R.layout.nc);
		noInternetDialog.setCanceledOnTouchOutside(false);
		noInternetDialog.setCancelable(false);
		if(noInternetDialog.getWindow() != null) {
			noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		RelativeLayout okbtn=noInternetDialog.findViewById(R.id.ok);
		okbtn.setOnClickListener(new d0_2(this,17));

		Random rand=new Random();
		// nextInt(91-10) is nextInt(81), giving 0 to 80, so the prize is 10 to 90; a draw of 0
		// gives 10 and a draw of 80 gives 90.
		int random=rand.nextInt(91-10)+10;
		String random1=String.valueOf(random);
		mediaPlayer = MediaPlayer.create(this, R.raw.cc);
		timerText=findViewById(R.id.timer);
		TextView heading =findViewById(R.id.hc);
		heading.setText("You have Won "+random1+" coins");
		collectLayout=findViewById(R.id.collectRelativeLayout);
		collectText=findViewById(R.id.collectText);
		totalCoinsText=findViewById(R.id.totalCoins);

		// The coin total is read once at creation from the "coins" key of "hold", with ZERO when
		// the key is missing.
		SharedPreferences sharedPreferences = getSharedPreferences("hold", Context.MODE_PRIVATE);
		int currentCoins = sharedPreferences.getInt("coins", ZERO);
		String currentCoinsString= String.valueOf(currentCoins);
		totalCoinsText.setText(currentCoinsString);

		ImageView back=findViewById(R.id.back);
		back.setOnClickListener(new e0_2(this,18));
		Handler handler1 = new Handler();
		// Gets the prize amount and runs one second after creation.
		handler1.postDelayed(new SupriseGift3Binder(this,random), 1000);

	}
	/**
	 * Fallback for the stored coin count.
	 */
	public static final int ZERO=0;

	/**
	 * Computes the deadline from the current millisLeft, cancels any earlier timer so only one
	 * ticks, and starts a new timer with one-second ticks.
	 */
	@SuppressLint("SetTextI18n")
	public final void startCountdown() {
		// Save the end time of the countdown timer
		endTime = System.currentTimeMillis() + millisLeft;
		// Start the countdown timer
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(millisLeft, 1000) {
			public void onTick(long millisUntilFinished) {
				// Calculate hours, minutes, and seconds
				long seconds = (millisUntilFinished / 1000) % 60;
				// For 3,725,000 ms left: 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 hour,
				// shown as "01 : 02 : 05".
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
				// Each tick reapplies the collected look and sets ConstantClickListener.THIRD as
				// the click handler.
				collectText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
				collectLayout.setBackgroundResource(R.drawable.spin_wheel);
				collectLayout.setOnClickListener(ConstantClickListener.THIRD);
			}

			// On finish only the label reverts; colour, background, listener and timerRunning keep
			// their last values.
			public void onFinish() {
				collectText.setText("Collect");
			}
		}.start();
		// Marks the countdown as running so onStop saves it with the deadline computed above.
		timerRunning = true;
	}
	/**
	 * Checks connectivity on every resume, so a dialog shown earlier closes once a network is
	 * back.
	 */
	@Override
	public void onResume() {
		super.onResume();
		UnityAds.load("video");

		// getActiveNetworkInfo can be null when no network is active, so the null test comes
		// before isConnected.
		if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
			noInternetDialog.dismiss();
			noInternetDialog.cancel();
		} else {
			noInternetDialog.show();
		}
	}

	/**
	 * Reads SupriseGift3-suffixed keys from "prefs", separate from the other gift screens. The
	 * flag defaults to false, so no countdown starts on a first visit.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Restore the remaining time and timer state from SharedPreferences
		SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
		millisLeft = sharedPreferences.getLong("millisLeftSupriseGift3", millisLeft);
		timerRunning = sharedPreferences.getBoolean("isTimeRunningSupriseGift3", false);

		if (timerRunning) {


			endTime = sharedPreferences.getLong("endTimeSupriseGift3", endTime);
			// The deadline decides the time left: 120,000 ms ahead resumes with two minutes, and
			// 3,000 ms past gives -3000.
			millisLeft = endTime - System.currentTimeMillis();

			// An expired deadline becomes 0 and stopped, and onStop persists that cleared state.
			if (millisLeft < 0) {
				millisLeft = 0;
				timerRunning = false;

			} else {
				startCountdown();
			}
		}
	}

	/**
	 * Stops the timer so it does not tick while hidden, then stores the flag, millisLeft and
	 * endTime with apply, which writes in the background.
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
		editor.putBoolean("isTimeRunningSupriseGift3", timerRunning);
		editor.putLong("millisLeftSupriseGift3", millisLeft);
		editor.putLong("endTimeSupriseGift3", endTime);
		editor.apply();
	}

	/**
	 * Unregisters the listener added in onCreate, then, after the superclass teardown, releases
	 * the player and clears the field.
	 */
	@Override
	public void onDestroy() {
		UnityAds.removeListener(unityAdsListener);
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}


}
