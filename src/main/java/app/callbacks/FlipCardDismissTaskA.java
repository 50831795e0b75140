/*
 * Dismisses the FlipCardActivity's progressDialog when run. Every mode value, 0 or otherwise,
 * reaches a dismiss call, and a null progressDialog throws NullPointerException.
 */
package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;

public final class FlipCardDismissTaskA implements Runnable {
    public final int mode;
    public final FlipCardActivity activity;

    public FlipCardDismissTaskA(FlipCardActivity flipCardActivity, int i) {
        this.mode = i;
        this.activity = flipCardActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.progressDialog.dismiss();
                return;
            default:
                this.activity.progressDialog.dismiss();
                return;
        }
    }
}
