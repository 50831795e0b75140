/*
 * Flip listener for card 19 of FlipCardActivity. When the card finishes turning, it starts the
 * media player, shows the reward with a plus prefix and saves card 19's running flag and pending
 * reward in TimePrefsFlipCard. It then starts a countdown of 30 minutes to under an hour and a
 * rewarded video, and credits the reward to the coin and lifetime totals in the hold preferences.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.core.StringPrefixHelper;
import app.core.TextHelper;
import app.listeners.AdHelpers;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipCardRewardListener19 implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardRewardListener19(FlipCardActivity flipCardActivity) {
        this.activity = flipCardActivity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipState) {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.mediaPlayer.start();
        flipCardActivity.isTimerRunning19 = true;
        TextView textView = flipCardActivity.binding.detailText31;
        textView.setText(StringPrefixHelper.prefix("+").append(flipCardActivity.randomNumber19).toString());
        SharedPreferences.Editor editor = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView11, false, flipCardActivity, "TimePrefsFlipCard", 0);
        editor.putBoolean("isTimeRunning19", true);
        editor.putInt("coin19", flipCardActivity.randomNumber19);
        editor.apply();
        // The countdown is 1,800,000 ms plus an offset below 1,800,000. For example, an offset of
        // 900,000 gives 2,700,000 ms, which is 45 minutes.
        flipCardActivity.millisLeft19 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer19();
        flipCardActivity.showRewardedVideo();
        // Close runnable mode 1 is posted 3000 ms after the progress dialog appears, and the
        // credit below does not wait for it.
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new FlipCardCloseRunnable(flipCardActivity, 1), 3000L);
        SharedPreferences sharedPreferences = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int i2 = sharedPreferences.getInt("coins", 0);
        int i3 = sharedPreferences.getInt("lte", 0);
        // For example, coins 200 with randomNumber19 of 15 stores 215, and lte rises by the same
        // 15. Missing keys count as 0.
        int i4 = i2 + flipCardActivity.randomNumber19;
        SharedPreferences.Editor putIntPreference = app.core.PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", i4);
        putIntPreference.putInt("lte", i3 + flipCardActivity.randomNumber19);
        putIntPreference.apply();
        AdHelpers.appendValueToText("", i4, flipCardActivity.binding.summaryText);
    }
}
