/*
 * Starts one of two countdown reward slots on the CollectReward screen when a card is tapped: mode
 * 0 runs slot 11, and any other mode runs slot 8. Each branch flags the slot as running in memory
 * and in TimePrefsCollectReward, draws a random countdown length, starts that slot's timer, and
 * turns the card into its timer view. It also plays the click sound, requests a rewarded video,
 * and shows a loading dialog that a runnable receives 2250 ms later.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.CollectReward;
import com.mjm.earnmoney.smartearn.R;

public final class RewardTimerStartListener implements View.OnClickListener {
    /**
     * A value of 0 selects slot 11; every other value selects slot 8.
     */
    public final int mode;
    public final CollectReward reward;

    public RewardTimerStartListener(CollectReward reward, int mode) {
        this.mode = mode;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CollectReward collectReward = reward;
                // Once the flag is set, further taps on this card do nothing, so the timer and the
                // ad request start only once per run.
                if (!collectReward.isTimeRunning11) {
                    collectReward.isTimeRunning11 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    // The persisted copy lets the running state survive beyond this activity
                    // instance; apply queues the write without blocking the click.
                    editor.putBoolean("isTimeRunning11", true);
                    editor.apply();
                    // The range is 1800000 to 21599999 ms, from 30 minutes to just under 6 hours.
                    // For example, a draw of 900000 gives 2700000 ms, which is 45 minutes.
                    collectReward.millisLeft11 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer11();
                    collectReward.binding.cardBackground11.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText11.setVisibility(View.GONE);
                    collectReward.binding.readyView11.setVisibility(View.GONE);
                    collectReward.binding.timerView11.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    // The dialog cannot be cancelled by back or an outside tap, and this listener
                    // never dismisses it; it goes to the runnable posted below.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.show();
                    // Mode 0 passes 1 to CoinRewardRunnable, while the Handler runs it on the
                    // looper of the clicking thread.
                    new Handler().postDelayed(new CoinRewardRunnable(collectReward, progressDialog, 1), 2250);
                }
                return;
            }
            default: {
                CollectReward collectReward = reward;
                // This is the slot 8 counterpart of the mode 0 branch, using its own flag, key,
                // millis field and views.
                if (!collectReward.isTimeRunning8) {
                    collectReward.isTimeRunning8 = true;
                    SharedPreferences.Editor editor = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning8", true);
                    editor.apply();
                    collectReward.millisLeft8 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer8();
                    collectReward.binding.cardBackground8.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText8.setVisibility(View.GONE);
                    collectReward.binding.readyView8.setVisibility(View.GONE);
                    collectReward.binding.timerView8.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // CollectRewardTaskA takes only the activity and the dialog, with no extra
                    // int.
                    new Handler().postDelayed(new CollectRewardTaskA(collectReward, progressDialog), 2250);
                }
            }
        }
    }
}
