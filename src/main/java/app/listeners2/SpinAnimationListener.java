/*
 * Handles one wheel spin. While the wheel turns, the indicator bounces. When it stops, an ad is
 * offered, spinning is locked, and the final angle picks a prize from PRIZES. The prize appears in
 * a dialog that cannot be cancelled; its add button credits coins in the "hold" preferences,
 * spends a chance and recreates the activity. State is shared with SpinClickListener through the
 * activity's spinAllowed, chances, lastSpin, animation and indicator fields.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.listeners.AdHelpers;

import com.galmenia.smartearn.Earnings.SpinWheelActivity;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

public class SpinAnimationListener implements Animation.AnimationListener {
    public final SpinWheelActivity activity;
    public final TextView resultView;

    public SpinAnimationListener(SpinWheelActivity activity, TextView resultView) {
        this.activity = activity;
        this.resultView = resultView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Stored on the activity so that onAnimationEnd can cancel this same bounce animation
        // later.
        activity.animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        activity.animation.setRepeatCount(Animation.INFINITE);
        activity.indicator.setAnimation(activity.animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        UnityAds.load("rewardedVideo");
        // An ad is shown only if one is ready at this moment; otherwise the result goes ahead
        // without it.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(activity, "rewardedVideo");
        }
        // While spinAllowed is false, the click listener ignores taps on the wheel.
        activity.spinAllowed = false;
        activity.animation.cancel();
        activity.indicator.clearAnimation();

        // With no chances left, only a toast appears and no prize is computed.
        if (activity.chances != 0) {

            SharedPreferences gdpr =activity.getSharedPreferences("FS",Context.MODE_PRIVATE);
            // The flag defaults to true, so the first spin that has chances starts a 24-hour
            // countdown (86,400,000 ms) and then clears the flag, and later spins skip this step.
            boolean isstarted = gdpr.getBoolean("isFSS",true);
            if(isstarted) {
                activity.millisLeft = 86400000L;
                activity.startCountdown();
                SharedPreferences.Editor editor = gdpr.edit();
                editor.putBoolean("isFSS", false);
                editor.apply();
            }

            Dialog dialog = new Dialog(activity);

            dialog.setContentView(R.layout.you_won_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            dialog.show();

            CardView addBtn = dialog.findViewById(R.id.add);
            TextView coinText = dialog.findViewById(R.id.coin);

            // Reduces the final rotation to an angle in (0, 360] measured the other way round. For
            // example, lastSpin 1000 gives 1000 % 360 = 280, then 360 - 280 = 80, which falls in
            // sector 1 (67.5 to 112.5).
            int adjustedSpin = 360 - (activity.lastSpin % 360);
            String prizeStr = null;

            // Each prize covers a 45 degree sector, offset by half a sector
            for (int i = 0; prizeStr == null && i < SpinWheelActivity.PRIZES.length; i++) {
                // Sector i spans [45i + 22.5, 45i + 67.5). For example, 280 falls in i = 5 (247.5
                // to 292.5). Angles below 22.5 wrap past 360 into the last sector.
                float start = (i * 22.5f * 2) + 22.5f;
                float end = start + 45f;
                if ((adjustedSpin >= start && adjustedSpin < end)
                        || (adjustedSpin + 360 >= start && adjustedSpin + 360 < end)) {
                    prizeStr = SpinWheelActivity.PRIZES[i];
                }
            }

            // Falls back to 100 if no sector matched, which leaves prizeStr null, or if the prize
            // text is not a number; parseInt throws NumberFormatException in both cases.
            int amount = 100;
            try {
                amount = Integer.parseInt(prizeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            coinText.setText(String.valueOf(amount));

            int finalAmount = amount;
            // The amount is copied into finalAmount because a lambda can capture only effectively
            // final locals.
            addBtn.setOnClickListener(v -> {
                UnityAds.load("rewardedVideo");
                if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(activity, "rewardedVideo");
                }
                SharedPreferences preferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int currentCoins = preferences.getInt("coins", 0);
                int currentLte = preferences.getInt("lte", 0);

                // coins and lte each grow by ten times the amount shown, so a prize of 50 adds
                // 500, while value grows by the amount itself.
                int newCoins = currentCoins + finalAmount * 10;
                SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor.putInt("coins", newCoins);
                editor.putInt("lte", currentLte + finalAmount * 10);
                editor.apply();
                AdHelpers.appendValueToText("", newCoins, resultView);

                SharedPreferences pr = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int val = pr.getInt("value", 0);
                SharedPreferences.Editor ed = pr.edit();
                ed.putInt("value", val + finalAmount);
                ed.apply();

                // Spending the chance, closing the dialog and recreating the activity happen only
                // when the add button is tapped.
                activity.chances--;
                dialog.dismiss();
                activity.recreate();

            });
        } else {
            Toast.makeText(activity, "No chances left", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not used
    }
}
