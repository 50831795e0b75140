/*
 * Runnable that settles a collected reward for a CollectReward screen. It dismisses the given
 * progress dialog, adds one of the screen's random amounts to the coin balance and the lifetime
 * total kept in the hold preferences, and shows the new balance. The mode fixed at construction
 * picks the amount: 0 credits randomNumber9, and any other value credits randomNumber14.
 */
package app.callbacks;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.CollectReward;

import java.util.Objects;

public final class CollectRewardTaskOne implements Runnable {
    public final CollectReward reward;

    public final ProgressDialog dialog;

    public final int mode;

    public CollectRewardTaskOne(CollectReward collectReward, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.reward = collectReward;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CollectReward collectReward = this.reward;
                ProgressDialog progressDialog = this.dialog;
                int i = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward);
                // The dialog is dismissed before any preference work, so it is already closed even
                // if a later step throws.
                progressDialog.dismiss();
                SharedPreferences sharedPreferences = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                // Missing keys read as 0, so a first reward starts from zero. For example, coins
                // 100, lte 400 and randomNumber9 of 25 store 125 and 425.
                int i2 = sharedPreferences.getInt("coins", 0);
                int i3 = sharedPreferences.getInt("lte", 0);
                int i4 = collectReward.randomNumber9 + i2;
                SharedPreferences.Editor edit = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit.putInt("coins", i4);
                edit.putInt("lte", i3 + collectReward.randomNumber9);
                edit.apply();
                // This touches a view, so run has to execute on the UI thread. The shown value is
                // the local sum and is not re-read from preferences, which apply writes
                // asynchronously.
                collectReward.binding.coinsText.setText("" + i4);
                return;
            default:
                CollectReward collectReward2 = this.reward;
                ProgressDialog progressDialog2 = this.dialog;
                int i5 = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward2);
                progressDialog2.dismiss();
                SharedPreferences sharedPreferences2 = collectReward2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int i6 = sharedPreferences2.getInt("coins", 0);
                int i7 = sharedPreferences2.getInt("lte", 0);
                // Same arithmetic as mode 0 with randomNumber14. For example, coins 100 and
                // randomNumber14 of 5 give 105, and lte rises by the same 5.
                int i8 = collectReward2.randomNumber14 + i6;
                SharedPreferences.Editor edit2 = collectReward2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit2.putInt("coins", i8);
                edit2.putInt("lte", i7 + collectReward2.randomNumber14);
                edit2.apply();
                collectReward2.binding.coinsText.setText("" + i8);
                return;
        }
    }
}
