/*
 * Starts one of two countdown reward slots on the CollectReward screen when a card is tapped. The
 * mode fixed at construction picks the slot: 0 drives slot 12, any other value drives slot 9. Each
 * branch marks its slot running in memory and in the TimePrefsCollectReward preferences, draws a
 * random countdown, switches the card to its timer look, plays the click sound and asks for a
 * rewarded video. It then shows a blocking loading dialog and hands it to a runnable posted 2250
 * ms later.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.CollectReward;
import com.mjm.earnmoney.smartearn.R;

public final class AltRewardTimerStartListener implements View.OnClickListener {
    /**
     * Only 0 is special, so every other value, negative ones included, falls through to the slot 9
     * branch.
     */
    public final int mode;
    public final CollectReward reward;

    public AltRewardTimerStartListener(CollectReward reward, int mode) {
        this.mode = mode;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CollectReward collectReward = reward;
                // The running flag turns repeat taps into no-ops until it is cleared, so one tap
                // cannot restart the countdown or ask for a second ad.
                if (!collectReward.isTimeRunning12) {
                    collectReward.isTimeRunning12 = true;
                    // apply writes the flag asynchronously, so the click returns at once while the
                    // running state is still kept on disk under the slot's own key.
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning12", true);
                    editor.apply();
                    // nextInt(19800000) yields 0 to 19799999, so the countdown lies between
                    // 1800000 ms (30 minutes) and 21599999 ms (just under 6 hours). For example, a
                    // draw of 3600000 gives 5400000 ms, which is 90 minutes. The value is assigned
                    // before startTimer12 runs.
                    collectReward.millisLeft12 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer12();
                    collectReward.binding.cardBackground12.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText12.setVisibility(View.GONE);
                    collectReward.binding.readyView12.setVisibility(View.GONE);
                    collectReward.binding.timerView12.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    // Neither a back press nor an outside tap closes this dialog, and nothing in
                    // this listener dismisses it; the dialog is passed to the delayed runnable
                    // instead.
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The no-argument Handler binds to the looper of the thread running onClick,
                    // which is the main thread for a click.
                    new Handler().postDelayed(new RewardOrWebRunnable(collectReward, progressDialog, 0), 2250);
                }
                return;
            }
            default: {
                // This branch repeats the mode 0 steps on the slot 9 fields, preference key and
                // views, and finishes with CollectRewardTaskOne.
                CollectReward collectReward = reward;
                if (!collectReward.isTimeRunning9) {
                    collectReward.isTimeRunning9 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning9", true);
                    editor.apply();
                    collectReward.millisLeft9 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer9();
                    collectReward.binding.cardBackground9.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText9.setVisibility(View.GONE);
                    collectReward.binding.readyView9.setVisibility(View.GONE);
                    collectReward.binding.timerView9.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.show();
                    new Handler().postDelayed(new CollectRewardTaskOne(collectReward, progressDialog, 0), 2250);
                }
            }
        }
    }
}
