/*
 * Completes a flip of the card paying activity.randomNumber5, in the same order as its sibling
 * listeners but with the steps written out inline. It plays the sound and records isTimeRunning5
 * and coin5 in TimePrefsFlipCard. It then starts a random cooldown and a rewarded video, and posts
 * a runnable to the progress dialog's handler for three seconds later. After that it shows the
 * prize on the card and disables flipping of flipView16. Last, it adds the prize to the coins and
 * lte values in the hold preferences and refreshes the balance text.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;
import app.core.TextHelper;
import app.listeners.AdHelpers;

public final class FlipCardCoin5Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardCoin5Listener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView flipView, EasyFlipView.FlipState newSide) {
        activity.mediaPlayer.start();
        activity.isTimerRunning5 = true;
        // This writes the timer flag and prize directly, without going through the FlipCardHelper
        // shortcut.
        SharedPreferences sharedPreferences3 = activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        editor3.putBoolean("isTimeRunning5", true);
        editor3.putInt("coin5", activity.randomNumber5);
        editor3.apply();
        // Cooldown range: 1,800,000 + 0 up to 1,800,000 + 1,799,999, so between half an hour and
        // 3,599,999 ms.
        activity.millisLeft5 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer5();
        activity.showRewardedVideo();
        TextHelper.showAndCreateHandler(activity.progressDialog)
                .postDelayed(new com.seldara.android.internal.x_2(activity, 10), 3000L);

        TextView coin5Text = activity.binding.detailText36;
        coin5Text.setText(StringPrefixHelper.builder("+").append(activity.randomNumber5).toString());
        // Disabling flipping stops a second flip of this card from crediting its prize again.
        activity.binding.flipView16.setFlipEnabled(false);

        // Credit the card's coins to the stored balance and lifetime total
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Example: stored coins 300 and lte 900 with randomNumber5 equal to 4 give 304 and 904.
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        coins += activity.randomNumber5;
        lte += activity.randomNumber5;
        SharedPreferences.Editor editor = PrefsHelper.putIntPreference(activity, "hold", 0, "coins", coins);
        editor.putInt("lte", lte).apply();
        AdHelpers.appendValueToText("", coins, activity.binding.summaryText);
    }
}
