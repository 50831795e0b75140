/*
 * Handles a finished flip of card 2 through helper calls in place of inline code. It plays the
 * sound, locks flipView12 while opening the "TimePrefsFlipCard" editor, records the running timer
 * and its reward, and starts the timer with a fresh duration. It then shows a rewarded video and
 * the progress dialog, posts a FlipCardFlipRunnable three seconds out, adds randomNumber2 to the
 * "coins" and "lte" totals in "hold", and shows the new coin count.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;
import app.core.TextHelper;
import app.listeners.AdHelpers;

// Flip listener for card 2
public final class FlipCardWatchListener implements EasyFlipView.OnFlipAnimationListener {

    public final FlipCardActivity activity;

    public FlipCardWatchListener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection", "StringBufferReplaceableByString"})
    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState a) {
        activity.mediaPlayer.start();
        activity.isTimerRunning2 = true;
        activity.binding.detailText32.setText(StringPrefixHelper.prefix("+").append(activity.randomNumber2).toString());
        // Passing false locks the card before its timer state is written.
        SharedPreferences.Editor editor = FlipCardHelper.setFlipAndOpenPrefs(activity.binding.flipView12, false, activity, "TimePrefsFlipCard", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning2", true);
        editor.putInt("coin2", activity.randomNumber2);
        editor.apply();
        // Next timer lasts between 30 and 60 minutes
        activity.millisLeft2 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer2();
        activity.showRewardedVideo();
        // The helper receives the progress dialog, and the Handler it returns gets the runnable
        // with argument 1 and a 3000 ms delay.
        TextHelper.showAndCreateHandler(activity.progressDialog)
                .postDelayed(new FlipCardFlipRunnable(activity, 1), 3000L);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);

        int updatedCoins = coins + activity.randomNumber2;
        int updatedLte = lte + activity.randomNumber2;
        // editor is reused for a new "hold" editor; the earlier one was already applied, and this
        // one holds the lte change until apply below.
        editor = PrefsHelper.putIntPreference(activity, "hold", Context.MODE_PRIVATE, "coins", updatedCoins);
        editor.putInt("lte", updatedLte);

        editor.apply();
        AdHelpers.appendValueToText("", updatedCoins, activity.binding.summaryText);
    }
}
