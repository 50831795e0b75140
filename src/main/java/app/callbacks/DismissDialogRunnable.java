/*
 * Runnable that dismisses the WatchVideoActivity's progressDialog when run; kind 0 and every other
 * value take the same dismiss path.
 */
package app.callbacks;

import com.galmenia.smartearn.WatchVideoActivity;

public final class DismissDialogRunnable implements Runnable {
    public final WatchVideoActivity activity;
    public final int kind;

    public DismissDialogRunnable(WatchVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.progressDialog.dismiss();
                return;
            default:
                activity.progressDialog.dismiss();
                return;
        }
    }
}
