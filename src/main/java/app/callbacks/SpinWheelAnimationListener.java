/*
 * Finishes a wheel spin. When the rotation ends with an active network connection, it resets the
 * spin interval to 43,200,000 ms (12 hours), starts the wheel timer, loads a rewarded video and
 * shows it if ready, then credits the prize at the stopping angle through CoinManager. Without a
 * connection it only shows the no-connection dialog, and no coins are added.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.galmenia.smartearn.SpinToWheel;
import com.unity3d.ads.UnityAds;

import app.coins.CoinManager;
import com.google.firebase.database.FirebaseDatabase;

public class SpinWheelAnimationListener implements Animation.AnimationListener {

    public final SpinToWheel wheel;
    /**
     * Stopping angle in degrees. angle / 45 must be a valid index into spinValues; for example,
     * 200 gives index 4.
     */
    public final int angle;

    public SpinWheelAnimationListener(SpinToWheel spinToWheel, int mode) {
        this.wheel = spinToWheel;
        this.angle = mode;
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinToWheel spinToWheel = this.wheel;
        if (spinToWheel.connectivityManager.getActiveNetworkInfo() != null && spinToWheel.connectivityManager.getActiveNetworkInfo().isConnected()) {
            spinToWheel.spinIntervalMillis = 43200000L;
            spinToWheel.startTimer();
            UnityAds.load("rewardedVideo");
            if (UnityAds.isReady("rewardedVideo")) {
                UnityAds.show(spinToWheel, "rewardedVideo");
            }
            FirebaseDatabase.getInstance().getReference("User");
            // The wheel stops at the angle it was given; spinValues is reversed, so the 45 degree
            // sector at that angle is the prize under the pointer.
            int parseInt = Integer.parseInt(spinToWheel.spinValues[angle / 45]);
            CoinManager.getInstance(spinToWheel).addCoins(parseInt);
        } else {
            spinToWheel.noConnectionDialog.show();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
