/*
 * Handles collect taps for two screens. mode 0 casts target to SupriseGift5, and any other mode
 * casts it to SupriseGift8. GiftSetupTask passes mode 0 and Gift8BackgroundTask passes mode 1.
 * Both branches follow the same steps with each screen's own field names: check the network,
 * restart a 90 minute countdown, try a rewarded video ad, play a sound, then add amount to the
 * "coins" and "lte" preferences and show the new total.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.base.BaseActivity;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.unity3d.ads.UnityAds;

public final class RewardClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int amount;
    public final int mode;

    /**
     * target must be a SupriseGift5 when mode is 0 and a SupriseGift8 otherwise, or onClick throws
     * ClassCastException.
     */
    public RewardClickListener2(BaseActivity target, int amount, int mode) {
        this.mode = mode;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SupriseGift5 activity = (SupriseGift5) this.target;
                int amount = this.amount;

                // A null network short-circuits before isConnected(). When offline, only the
                // dialog is shown: no timer, ad or coins.
                if (activity.CM.getActiveNetworkInfo() != null && activity.CM.getActiveNetworkInfo().isConnected()) {
                    // (long) 90 * 60 * 1000 = 5,400,000 ms. It is assigned before startTimer() is
                    // called.
                    activity.millisLeft = (long) 90 * 60 * 1000;
                    activity.startTimer();
                    UnityAds.load("rewardedVideo");
                    // The ad appears only if isReady is true right after load. The coin credit
                    // below does not depend on it.
                    if (UnityAds.isReady("rewardedVideo"))
                        UnityAds.show(activity, "rewardedVideo");

                    activity.SE.start();
                    // Missing keys read as 0. Example: coins 40, lte 100 and amount 15 store coins
                    // 55 and lte 115, and the text shows 55.
                    int coinsEarned = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                    int lTE = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                    SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", coinsEarned + amount);
                    editor.putInt("lte", lTE + amount);
                    editor.apply();
                    activity.totalCoinsText.setText("" + (coinsEarned + amount));
                } else {
                    activity.noConnectionDialog.show();
                }

                return;

            default:
                SupriseGift8 activity2 = (SupriseGift8) this.target;
                int amount2 = this.amount;

                // Same flow as the SupriseGift5 branch, using SupriseGift8's connectivityManager,
                // soundPlayer and noNetworkDialog fields.
                if (activity2.connectivityManager.getActiveNetworkInfo() != null && activity2.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    activity2.millisLeft = (long) 90 * 60 * 1000;
                    activity2.startTimer();
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo"))
                        UnityAds.show(activity2, "rewardedVideo");

                    activity2.soundPlayer.start();
                    // Both totals again grow by amount2, and the shown text matches the stored
                    // coins value.
                    int coinsEarned = activity2.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                    int lTE = activity2.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                    SharedPreferences.Editor editor = activity2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", coinsEarned + amount2);
                    editor.putInt("lte", lTE + amount2);
                    editor.apply();
                    activity2.totalCoinsText.setText("" + (coinsEarned + amount2));
                } else {
                    activity2.noNetworkDialog.show();
                }
        }
    }
}
