/*
 * Starts one of two countdown reward slots on the CollectReward screen when a card is tapped: mode
 * 0 handles slot 13, and every other mode handles slot 10. A tap on an idle slot sets its running
 * flag in memory and in TimePrefsCollectReward, picks a random duration, and starts the slot's
 * timer with its views switched to timer mode. It then plays the click sound, requests a rewarded
 * video, and shows an uncancellable loading dialog that is handed to a runnable posted 2250 ms
 * later.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.CollectReward;
import com.mjm.earnmoney.smartearn.R;

public final class ThirdRewardTimerStartListener implements View.OnClickListener {
    /**
     * Any mode other than 0, including negative values, drives slot 10.
     */
    public final int mode;
    public final CollectReward reward;

    public ThirdRewardTimerStartListener(CollectReward reward, int mode) {
        this.mode = mode;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CollectReward collectReward = reward;
                // If the slot is already running, the tap is ignored entirely, with no sound, no
                // ad and no dialog.
                if (!collectReward.isTimeRunning13) {
                    collectReward.isTimeRunning13 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    // The flag is stored under a key named after the slot, so each slot's state
                    // persists independently, and apply writes it asynchronously.
                    editor.putBoolean("isTimeRunning13", true);
                    editor.apply();
                    // nextInt(19800000) spans 0 to 19799999, so the duration runs from 1800000 ms
                    // (30 minutes) to 21599999 ms (just under 6 hours). For example, a draw of
                    // 10800000 gives 12600000 ms, which is 3.5 hours.
                    collectReward.millisLeft13 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer13();
                    collectReward.binding.cardBackground13.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText13.setVisibility(View.GONE);
                    collectReward.binding.readyView13.setVisibility(View.GONE);
                    collectReward.binding.timerView13.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    // With both cancel paths disabled and no dismiss call here, the dialog stays
                    // up until the runnable it is handed to deals with it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.show();
                    // The Handler is bound to the looper of the thread handling the click, and the
                    // task runs 2250 ms after the dialog appears.
                    new Handler().postDelayed(new CollectRewardTaskThree(collectReward, progressDialog, 0), 2250);
                }
                return;
            }
            default: {
                CollectReward collectReward = reward;
                // This branch is the slot 10 twin of the mode 0 branch and ends with
                // CollectRewardTaskTwo instead of CollectRewardTaskThree.
                if (!collectReward.isTimeRunning10) {
                    collectReward.isTimeRunning10 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning10", true);
                    editor.apply();
                    // The same 30-minute to just-under-6-hour range applies, and the value is
                    // assigned before startTimer10 runs.
                    collectReward.millisLeft10 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer10();
                    collectReward.binding.cardBackground10.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText10.setVisibility(View.GONE);
                    collectReward.binding.readyView10.setVisibility(View.GONE);
                    collectReward.binding.timerView10.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Handler().postDelayed(new CollectRewardTaskTwo(collectReward, progressDialog, 0), 2250);
                }
            }
        }
    }
}
