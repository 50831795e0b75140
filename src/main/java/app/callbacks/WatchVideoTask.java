/*
 * Runs a WatchVideoActivity action chosen by mode. Mode 0 sends a like tagged "watch" through a
 * new LikeSender, and any other value dismisses the activity's progressDialog.
 */
package app.callbacks;

import com.galmenia.smartearn.WatchVideoActivity;

import app.coins.LikeSender;

import java.util.Objects;

public final class WatchVideoTask implements Runnable {
    public final int mode;
    public final WatchVideoActivity activity;

    public WatchVideoTask(WatchVideoActivity watchVideoActivity, int i) {
        this.mode = i;
        this.activity = watchVideoActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WatchVideoActivity watchVideoActivity = this.activity;
                int i = WatchVideoActivity.INITIAL_VALUE;
                // requireNonNull makes a null activity fail here with NullPointerException, before
                // a LikeSender is built.
                Objects.requireNonNull(watchVideoActivity);
                new LikeSender(watchVideoActivity).sendLike("watch");
                return;
            default:
                this.activity.progressDialog.dismiss();
                return;
        }
    }
}
