/*
 * Runnable whose kind picks its job. Kinds 0 and 1 dismiss a CollectReward's progress dialog, then
 * add randomNumber12 or randomNumber6 respectively to the coins and lte totals in the hold
 * preferences and show the new balance. Any other kind loads the extra string as a URL in the
 * owner WebView.
 */
package app.callbacks;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.galmenia.smartearn.CollectReward;

import java.util.Objects;

public final class RewardOrWebRunnable implements Runnable {
    public final Object owner;
    /**
     * Its meaning depends on kind: a ProgressDialog for kinds 0 and 1, the URL String otherwise; a
     * mismatch throws ClassCastException on run.
     */
    public final Object extra;
    public final int kind;

    public RewardOrWebRunnable(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CollectReward collectReward = (CollectReward) owner;
                ProgressDialog progressDialog18 = (ProgressDialog) extra;
                int zerof18 = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward);
                // The dialog is dismissed before the balance is read and updated.
                progressDialog18.dismiss();
                SharedPreferences pref18 = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins18 = pref18.getInt("coins", 0);
                int lte18 = pref18.getInt("lte", 0);
                // Stored coins 200 with randomNumber12 of 30 gives 230 saved as coins, lte grows
                // by 30, and both go out in a single apply.
                int cc18 = coins18 + collectReward.randomNumber12;
                SharedPreferences.Editor editor18 = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor18.putInt("coins", cc18);
                editor18.putInt("lte", lte18 + collectReward.randomNumber12);
                editor18.apply();
                collectReward.binding.coinsText.setText("" + cc18);
                return;
            // Same update as kind 0, but adds randomNumber6 instead.
            case 1:
                CollectReward collectReward2 = (CollectReward) owner;
                ProgressDialog progressDialog17 = (ProgressDialog) extra;
                int zerof17 = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward2);
                progressDialog17.dismiss();
                SharedPreferences pref17 = collectReward2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins17 = pref17.getInt("coins", 0);
                int lte17 = pref17.getInt("lte", 0);
                int cc17 = coins17 + collectReward2.randomNumber6;
                SharedPreferences.Editor editor17 = collectReward2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor17.putInt("coins", cc17);
                editor17.putInt("lte", lte17 + collectReward2.randomNumber6);
                editor17.apply();
                collectReward2.binding.coinsText.setText("" + cc17);
                return;
            // Every kind other than 0 and 1, negatives included, treats owner as a WebView and
            // extra as the URL to load.
            default:
                ((WebView) owner).loadUrl((String) extra);
                return;
        }
    }
}
