package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.WatchVideoActivity;

import app.database.DataEvent;
import app.database.ErrorEvent;
import app.database.ResultCallback;

/**
 * Sets both toggled views from a boolean result. True hides them and false shows them.
 */
public class WatchVideoVisibilityCallback implements ResultCallback {
    public final WatchVideoActivity activity;

    public WatchVideoVisibilityCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DataEvent result) {
        // Null data or a failed result leaves visibility unchanged. Errors are ignored as well.
        if (result.getData() != null && result.isSuccess()) {
            boolean isVisible = (boolean) result.getData();
            if (isVisible) {
                activity.toggledView.setVisibility(View.GONE);
                activity.secondToggledView.setVisibility(View.GONE);
            } else {
                activity.toggledView.setVisibility(View.VISIBLE);
                activity.secondToggledView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(ErrorEvent error) {

    }
}
