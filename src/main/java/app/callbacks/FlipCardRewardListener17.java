/*
 * Flip listener for card 17 of FlipCardActivity. When the card finishes turning, it starts the
 * media player, shows the reward with a plus prefix and saves card 17's running flag and pending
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

public final class FlipCardRewardListener17 implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardRewardListener17(FlipCardActivity flipCardActivity) {
        this.activity = flipCardActivity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipState) {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.mediaPlayer.start();
        flipCardActivity.isTimerRunning17 = true;
        TextView textView = flipCardActivity.binding.detailText29;
        textView.setText(StringPrefixHelper.prefix("+").append(flipCardActivity.randomNumber17).toString());
        SharedPreferences.Editor editor = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView9, false, flipCardActivity, "TimePrefsFlipCard", 0);
        editor.putBoolean("isTimeRunning17", true);
        editor.putInt("coin17", flipCardActivity.randomNumber17);
        editor.apply();
        // The countdown is 1,800,000 ms plus an offset below 1,800,000. For example, an offset of
        // 900,000 gives 2,700,000 ms, which is 45 minutes.
        flipCardActivity.millisLeft17 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer17();
        flipCardActivity.showRewardedVideo();
        // Close runnable mode 0 is posted 3000 ms after the progress dialog appears, and the
        // credit below does not wait for it.
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new FlipCardCloseRunnable(flipCardActivity, 0), 3000L);
        SharedPreferences sharedPreferences = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int i = sharedPreferences.getInt("coins", 0);
        int i2 = sharedPreferences.getInt("lte", 0);
        // For example, coins 200 with randomNumber17 of 15 stores 215, and lte rises by the same
        // 15. Missing keys count as 0.
        int i3 = i + flipCardActivity.randomNumber17;
        SharedPreferences.Editor putIntPreference = app.core.PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", i3);
        putIntPreference.putInt("lte", i2 + flipCardActivity.randomNumber17);
        putIntPreference.apply();
        AdHelpers.appendValueToText("", i3, flipCardActivity.binding.summaryText);
    }
}
