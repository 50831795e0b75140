package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.FlipCardActivity;

import database.DataEvent;
import database.ErrorEvent;
import database.ResultCallback;

public class FlipVisibilityListener implements ResultCallback {
    public final FlipCardActivity activity;

    public FlipVisibilityListener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(DataEvent dataEvent) {
        if (!(dataEvent.getValue() == null) && (dataEvent.exists() == true)) {
            if (((Boolean) dataEvent.getValue() == true)) {
                activity.binding.remoteToggleLayout.setVisibility(View.GONE);
                activity.binding.remoteToggleView.setVisibility(View.GONE);
            } else {
                activity.binding.remoteToggleLayout.setVisibility(View.VISIBLE);
                activity.binding.remoteToggleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCancelled(ErrorEvent error) {

    }
}
