/*
 * Completes a flip of the card paying activity.randomNumber3. It plays the sound and writes the
 * "+" prize onto the card, then locks the card through FlipCardHelper while saving isTimeRunning3
 * and coin3 under TimePrefsFlipCard. Next it starts a random cooldown and a rewarded video, and
 * shows a progress dialog that a MultiActionRunnable is posted to handle three seconds later. The
 * prize is then added to both stored totals in the hold preferences, and the summary text shows
 * the new balance.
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
import app.listeners.MultiActionRunnable;

public final class FlipCardCoin3Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardCoin3Listener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView flipView, EasyFlipView.FlipState newSide) {
        activity.mediaPlayer.start();
        activity.isTimerRunning3 = true;
        TextView coin3Text = activity.binding.detailText34;
        coin3Text.setText(StringPrefixHelper.builder("+").append(activity.randomNumber3).toString());
        // flipView14 is the view the helper receives with false. The editor it returns covers
        // TimePrefsFlipCard, so both flags go out in a single apply.
        FlipCardHelper.setFlipAndOpenPrefs(activity.binding.flipView14, false, activity, "TimePrefsFlipCard", 0)
                .putBoolean("isTimeRunning3", true).putInt("coin3", activity.randomNumber3).apply();
        // The random bound gives 0 to 1,799,999 ms and the offset adds 30 minutes, so the wait
        // falls between 1,800,000 and 3,599,999 ms before startTimer3 runs.
        activity.millisLeft3 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer3();
        activity.showRewardedVideo();
        TextHelper.showAndCreateHandler(activity.progressDialog)
                .postDelayed(new MultiActionRunnable(activity, 10), 3000L);

        // Credit the card's coins to the stored balance and lifetime total
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Both totals grow by the same prize. For example, coins 12 and lte 80 with a prize of 5
        // become 17 and 85. A missing key counts as 0.
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        coins += activity.randomNumber3;
        lte += activity.randomNumber3;
        SharedPreferences.Editor editor = PrefsHelper.putIntPreference(activity, "hold", 0, "coins", coins);
        editor.putInt("lte", lte).apply();
        AdHelpers.appendValueToText("", coins, activity.binding.summaryText);
    }
}
