/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 dismisses a CollectReward's progress
 * dialog, adds randomNumber19 to the coins and lte totals in the hold preferences, and shows the
 * new balance. Any other kind passes an EarnsFragment and an Animation to
 * EarnsFragment.stopDayAnimations.
 */
package app.callbacks;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.animation.Animation;

import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Fragments.EarnsFragment;

import java.util.Objects;

public final class RewardRunnable implements Runnable {
    public final Object owner;
    /**
     * A ProgressDialog for kind 0 and an Animation otherwise; pairing it with the wrong kind
     * throws ClassCastException when run.
     */
    public final Object extra;
    public final int kind;

    public RewardRunnable(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CollectReward collectReward = (CollectReward) owner;
                ProgressDialog progressDialog15 = (ProgressDialog) extra;
                int zerof15 = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward);
                // Dismissed before the stored balance is read.
                progressDialog15.dismiss();
                SharedPreferences pref15 = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins15 = pref15.getInt("coins", 0);
                int lte15 = pref15.getInt("lte", 0);
                // Stored coins 150 with randomNumber19 of 10 gives 160 saved as coins, and lte
                // also grows by 10.
                int cc15 = coins15 + collectReward.randomNumber19;
                SharedPreferences.Editor editor15 = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor15.putInt("coins", cc15);
                editor15.putInt("lte", lte15 + collectReward.randomNumber19);
                editor15.apply();
                collectReward.binding.coinsText.setText("" + cc15);
                return;
            default:
                EarnsFragment.stopDayAnimations((EarnsFragment) owner, (Animation) extra);
                return;
        }
    }
}
