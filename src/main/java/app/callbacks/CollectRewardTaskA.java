/*
 * Credits collectReward.randomNumber8 coins. DefaultResponseCallback dismisses the progress dialog
 * and returns the hold preferences. The amount is added to both the coins and lte counters, saved
 * with apply, and the new coin total is shown in the activity's coinsText.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.CollectReward;
import com.seldara.android.internal.SeldaraPrefsEditor;

import app.listeners.AdHelpers;

public final class CollectRewardTaskA implements Runnable {
    public final CollectReward activity;
    public final ProgressDialog dialog;

    public CollectRewardTaskA(CollectReward collectReward, ProgressDialog progressDialog) {
        this.activity = collectReward;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        CollectReward collectReward = this.activity;
        ProgressDialog progressDialog = this.dialog;
        int i = CollectReward.DEFAULT_STATE;
        SharedPreferences preferences = DefaultResponseCallback.dismissAndGetPrefs(collectReward, progressDialog, "hold", 0);
        int i2 = preferences.getInt("coins", 0);
        int i3 = preferences.getInt("lte", 0);
        // Both counters grow by the same amount. With 50 stored coins and a randomNumber8 of 8, 58
        // is saved and displayed. The displayed value is the computed sum, not a re-read of
        // storage.
        int i4 = i2 + collectReward.randomNumber8;
        SharedPreferences.Editor editor = SeldaraPrefsEditor.putIntPreference(collectReward, "hold", 0, "coins", i4);
        editor.putInt("lte", i3 + collectReward.randomNumber8);
        editor.apply();
        AdHelpers.appendValueToText("", i4, collectReward.binding.coinsText);
    }
}
