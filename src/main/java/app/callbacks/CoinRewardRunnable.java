/*
 * Finishes a timed reward on the CollectReward screen. It dismisses the progress dialog, adds a
 * random amount taken from the activity to both the "coins" balance and the "lte" total in the
 * private "hold" preferences, and writes the new balance into the coins text view. The mode
 * chooses between randomNumber2 and randomNumber11. It touches a dialog and a view, so it has to
 * be run on the main thread.
 */
package app.callbacks;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.CollectReward;

import java.util.Objects;

public final class CoinRewardRunnable implements Runnable {

    /**
     * 0 selects randomNumber2; every other value selects randomNumber11.
     */
    public final int mode;

    public final CollectReward activity;
    public final ProgressDialog dialog;

    public CoinRewardRunnable(final CollectReward activity, final ProgressDialog dialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final CollectReward this$0 = activity;
                final ProgressDialog $dialog = dialog;
                final int ZERO = CollectReward.DEFAULT_STATE;

                // Fails fast with NullPointerException on a null activity, so nothing is dismissed
                // or credited.
                Objects.requireNonNull(this$0);

                // The dialog closes before the credit is computed and stored.
                $dialog.dismiss();

                SharedPreferences pref = this$0.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int prev1 = pref.getInt("coins", 0);
                int lte1 = pref.getInt("lte", 0);

                // Example: a stored balance of 50 and randomNumber2 of 10 give 60. If "coins" was
                // never written, the default 0 makes the result just the random amount.
                int final_coins = prev1 + this$0.randomNumber2;

                SharedPreferences sharedPreferences = this$0.getSharedPreferences("hold", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sharedPreferences.edit();
                edit1.putInt("coins", final_coins);
                // "lte" grows by the same amount as "coins", keeping both totals in step.
                edit1.putInt("lte", lte1 + this$0.randomNumber2);
                edit1.apply();

                // The label shows the new total, matching what was just written to "hold".
                this$0.binding.coinsText.setText(final_coins+"");
                break;
            default:
                final CollectReward activity1 = this.activity;
                final ProgressDialog dialog1 = this.dialog;
                final int ZERO1 = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(activity1);
                dialog1.dismiss();
                SharedPreferences pref1 = activity1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int prev2 = pref1.getInt("coins", 0);
                int lte2 = pref1.getInt("lte", 0);
                // Same read-add-write path as mode 0, but with randomNumber11: 50 plus 15 stores
                // 65 in "coins", and "lte" also gains 15.
                int final_coins1 = prev2 + activity1.randomNumber11;
                SharedPreferences pref1Editor = activity1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Edit = pref1Editor.edit();
                pref1Edit.putInt("coins", final_coins1);
                pref1Edit.putInt("lte", lte2 + activity1.randomNumber11);
                pref1Edit.apply();
                activity1.binding.coinsText.setText("" + final_coins1);
                break;
        }
    }
}
