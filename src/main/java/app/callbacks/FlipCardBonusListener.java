/*
 * Reacts to a finished flip of one of two cards by paying out that card's preset random reward and
 * starting its cooldown. The index given at construction picks which set of activity fields, view
 * bindings and preference keys is touched, and both branches run the same steps in the same order.
 * Each flip plays the sound, locks the card, records in "TimePrefsFlipCard" that its timer runs
 * and what it paid, and starts the timer with a new duration. It then shows a rewarded video with
 * a progress dialog, posts a dismiss task three seconds out, adds the reward to the "coins" and
 * "lte" totals in "hold", and shows the new coin total.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

// Flip listener for cards 12 (index 0) and 9 (any other index)
public final class FlipCardBonusListener implements EasyFlipView.OnFlipAnimationListener {

    /**
     * Fixed at construction, so one listener instance always drives the same card.
     */
    public final int index;
    public final FlipCardActivity activity;

    public FlipCardBonusListener(FlipCardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection", "StringBufferReplaceableByString"})
    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState a) {
        switch (index) {
            case 0:
                {
        activity.mediaPlayer.start();
        activity.isTimerRunning12 = true;
        activity.binding.detailText24.setText("+" + activity.randomNumber12);
        activity.binding.flipView4.setFlipEnabled(false);
        SharedPreferences.Editor timeEditor = activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
        timeEditor.putBoolean("isTimeRunning12", true);
        timeEditor.putInt("coin12", activity.randomNumber12);
        timeEditor.apply();

        // Next timer lasts between 30 and 60 minutes
        activity.millisLeft12 = activity.random.nextInt(1800000) + 1800000;

        // millisLeft12 is assigned just above, before the timer is started; the random part spans
        // 1,800,000 to 3,599,999 ms.
        activity.startTimer12();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        // new Handler() binds to the calling thread's looper; the dismiss task, built with
        // argument 1, runs there about 3000 ms later.
        new Handler().postDelayed(new FlipCardDismissTaskC(activity, 1), 3000);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Missing keys read as 0, so a first reward starts both totals from nothing.
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        int randomCoins = activity.randomNumber12;

        // Both totals grow by the same reward; for example, coins 100, lte 250 and a reward of 25
        // give 125 and 275.
        int updatedCoins = coins + randomCoins;
        int updatedLte = lte + randomCoins;

            SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", updatedCoins);
            editor.putInt("lte", updatedLte);

        editor.apply();
        // The label shows the total computed here rather than a value read back from preferences.
        activity.binding.summaryText.setText("" + updatedCoins);        return;
                }
            // Every index other than 0 lands here and repeats the steps above with the card 9
            // fields, flipView20 and detailText40.
            default:
                {
        activity.mediaPlayer.start();
        activity.isTimerRunning9 = true;
        activity.binding.detailText40.setText("+" + activity.randomNumber9);
        activity.binding.flipView20.setFlipEnabled(false);
        SharedPreferences.Editor timeEditor = activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
        timeEditor.putBoolean("isTimeRunning9", true);
        timeEditor.putInt("coin9", activity.randomNumber9);
        timeEditor.apply();

        // Next timer lasts between 30 and 60 minutes
        activity.millisLeft9 = activity.random.nextInt(1800000) + 1800000;

        activity.startTimer9();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        // Unlike the card 12 branch, this posts FlipCardDismissTaskA.
        new Handler().postDelayed(new FlipCardDismissTaskA(activity, 1), 3000);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        int randomCoins = activity.randomNumber9;

        int updatedCoins = coins + randomCoins;
        int updatedLte = lte + randomCoins;

            SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", updatedCoins);
            editor.putInt("lte", updatedLte);

        editor.apply();
        activity.binding.summaryText.setText("" + updatedCoins);        return;
                }
        }
    }
}
