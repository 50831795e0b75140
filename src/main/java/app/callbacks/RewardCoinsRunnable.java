/*
 * Runnable that credits a CollectReward's randomNumber7 to the coins and lte totals in the hold
 * preferences once the progress dialog is handled, then puts the new balance into coinsText.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.CollectReward;

import app.listeners.AdHelpers;

public final class RewardCoinsRunnable implements Runnable {
    public final CollectReward activity;
    public final ProgressDialog dialog;

    public RewardCoinsRunnable(CollectReward activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        CollectReward rewardCoinsActivity = activity;
        ProgressDialog progressDialog = dialog;
        int zero = CollectReward.DEFAULT_STATE;
        // DefaultResponseCallback.dismissAndGetPrefs receives the dialog and the hold file with
        // mode 0 (MODE_PRIVATE) and returns the preferences read just below.
        SharedPreferences prefs = DefaultResponseCallback.dismissAndGetPrefs(rewardCoinsActivity, progressDialog, "hold", 0);
        int coins = prefs.getInt("coins", 0);
        int lte = prefs.getInt("lte", 0);
        // Stored coins 40 with randomNumber7 of 25 gives 65 saved as coins, and lte rises by the
        // same 25.
        coins = coins + rewardCoinsActivity.randomNumber7;
        SharedPreferences.Editor sheds = com.seldara.android.internal.SeldaraPrefsEditor.putIntPreference(rewardCoinsActivity, "hold", 0, "coins", coins);
        sheds.putInt("lte", lte + rewardCoinsActivity.randomNumber7);
        sheds.apply();
        AdHelpers.appendValueToText("", coins, rewardCoinsActivity.binding.coinsText);
    }
}
