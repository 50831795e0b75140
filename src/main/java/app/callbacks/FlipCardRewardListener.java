/*
 * Reacts to a finished flip of card 13 or card 8 by crediting the card's random reward and putting
 * it on cooldown. A constructor index of 0 selects the card 13 fields, and any other value selects
 * card 8. Both paths save the running flag and the payout under "TimePrefsFlipCard", draw a new
 * timer length and start the timer, show a rewarded video and a progress dialog, and queue a
 * dismiss task for three seconds later. They finish by adding the reward to "coins" and "lte" in
 * "hold" and updating the shown total.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

// Flip listener for cards 13 (index 0) and 8 (any other index)
public final class FlipCardRewardListener implements EasyFlipView.OnFlipAnimationListener {

    /**
     * Read only by the switch below; it never changes after construction.
     */
    public final int index;
    public final FlipCardActivity activity;

    public FlipCardRewardListener(FlipCardActivity activity, int index) {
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
        activity.isTimerRunning13 = true;
        activity.binding.detailText25.setText("+" + activity.randomNumber13);
        activity.binding.flipView5.setFlipEnabled(false);
        SharedPreferences.Editor timeEditor = activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
        timeEditor.putBoolean("isTimeRunning13", true);
        timeEditor.putInt("coin13", activity.randomNumber13);
        timeEditor.apply();

        // Next timer lasts between 30 and 60 minutes
        activity.millisLeft13 = activity.random.nextInt(1800000) + 1800000;

        activity.startTimer13();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        // The card 13 path posts FlipCardDismissTaskC with argument 0, while the card 12 listener
        // passes 1 to the same task type.
        new Handler().postDelayed(new FlipCardDismissTaskC(activity, 0), 3000);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Both totals default to 0 when absent, so the first payout simply becomes the stored
        // value.
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        int randomCoins = activity.randomNumber13;

        // Example: coins 40 and a reward of 15 give 55, and lte grows by the same 15.
        int updatedCoins = coins + randomCoins;
        int updatedLte = lte + randomCoins;

            SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", updatedCoins);
            editor.putInt("lte", updatedLte);

        editor.apply();
        // The text is built from the local sum, so it matches what was just written.
        activity.binding.summaryText.setText("" + updatedCoins);        return;
                }
            // Any non-zero index runs this card 8 copy of the steps above, using flipView19 and
            // detailText39.
            default:
                {
        activity.mediaPlayer.start();
        activity.isTimerRunning8 = true;
        activity.binding.detailText39.setText("+" + activity.randomNumber8);
        activity.binding.flipView19.setFlipEnabled(false);
        SharedPreferences.Editor timeEditor = activity.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
        timeEditor.putBoolean("isTimeRunning8", true);
        timeEditor.putInt("coin8", activity.randomNumber8);
        timeEditor.apply();

        // Next timer lasts between 30 and 60 minutes
        activity.millisLeft8 = activity.random.nextInt(1800000) + 1800000;

        activity.startTimer8();
        activity.showRewardedVideo();
        activity.progressDialog.show();
        // This path uses FlipCardDismissTaskB, again with argument 0.
        new Handler().postDelayed(new FlipCardDismissTaskB(activity, 0), 3000);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        int randomCoins = activity.randomNumber8;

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
