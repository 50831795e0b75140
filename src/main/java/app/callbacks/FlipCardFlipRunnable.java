/*
 * Runs work for FlipCardActivity chosen by the int mode: mode 0 sends a like tagged flip through
 * LikeSender, and any other mode dismisses the activity's progress dialog.
 */
package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;

import app.coins.LikeSender;

import java.util.Objects;

public final class FlipCardFlipRunnable implements Runnable {
    public final int mode;
    public final FlipCardActivity activity;

    public FlipCardFlipRunnable(FlipCardActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FlipCardActivity flipCardActivity = this.activity;
                final int FLIP_ID = FlipCardActivity.coinAmount;
                Objects.requireNonNull(flipCardActivity);
                // A new LikeSender is built around the activity on each run, so no sender state
                // carries over between runs.
                new LikeSender(flipCardActivity).sendLike("flip");
                return;
            }
            default:
                this.activity.progressDialog.dismiss();
        }
    }
}
