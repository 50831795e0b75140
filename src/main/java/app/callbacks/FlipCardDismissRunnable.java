/*
 * Closes the progress dialog held by a FlipCardActivity when the runnable executes.
 */
package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;

public final class FlipCardDismissRunnable implements Runnable {
    public final int mode;
    public final FlipCardActivity activity;

    public FlipCardDismissRunnable(FlipCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode end the same way, with the dialog dismissed.
        switch (mode) {
            case 0: {
                this.activity.progressDialog.dismiss();
                return;
            }
            default: {
                this.activity.progressDialog.dismiss();
            }
        }
    }
}
