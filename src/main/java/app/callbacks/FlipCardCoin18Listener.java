/*
 * Runs when the flip animation ends on the card whose prize is activity.randomNumber18. It plays
 * the activity's sound, shows the prize on the card, and locks the card while recording in
 * TimePrefsFlipCard that its timer runs and what it paid. It then starts a random cooldown,
 * requests a rewarded video, and shows a progress dialog that is closed three seconds later.
 * Finally, it adds the prize to the coins balance and the lte total in the hold preferences and
 * displays the new balance.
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

public final class FlipCardCoin18Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardCoin18Listener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView flipView, EasyFlipView.FlipState newSide) {
        activity.mediaPlayer.start();
        activity.isTimerRunning18 = true;
        TextView coin18Text = activity.binding.detailText30;
        coin18Text.setText(StringPrefixHelper.builder("+").append(activity.randomNumber18).toString());
        // The helper is passed flipView10 and false, and returns an editor on TimePrefsFlipCard;
        // the chained puts are written in one apply.
        FlipCardHelper.setFlipAndOpenPrefs(activity.binding.flipView10, false, activity, "TimePrefsFlipCard", 0)
                .putBoolean("isTimeRunning18", true)
                .putInt("coin18", activity.randomNumber18).apply();
        // nextInt(1800000) yields 0 to 1,799,999, so the cooldown is 1,800,000 to 3,599,999 ms,
        // from 30 minutes to just under an hour. It is set before startTimer18 is called.
        activity.millisLeft18 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer18();
        activity.showRewardedVideo();
        TextHelper.showAndCreateHandler(activity.progressDialog)
                .postDelayed(new FlipCardHideRunnable(activity, 0), 3000L);

        // Credit the card's coins to the stored balance and lifetime total
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Read-modify-write on the stored totals: with coins 40, lte 100 and a prize of 7, the
        // values stored are 47 and 107.
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        coins += activity.randomNumber18;
        lte += activity.randomNumber18;
        SharedPreferences.Editor editor = PrefsHelper.putIntPreference(activity, "hold", 0, "coins", coins);
        editor.putInt("lte", lte).apply();
        AdHelpers.appendValueToText("", coins, activity.binding.summaryText);
    }
}
