/*
 * Firebase value listener that shows or hides FlipCardActivity's two extra images from a boolean
 * at the watched location: true hides both, false shows both, and a missing or null value leaves
 * them as they were.
 */
package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.FlipCardActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class FlipVisibilityListener implements ValueEventListener {
    public final FlipCardActivity activity;

    public FlipVisibilityListener(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataEvent) {
        if (!(dataEvent.getValue() == null) && (dataEvent.exists() == true)) {
            // The cast assumes a Boolean is stored; any other type throws ClassCastException.
            if (((Boolean) dataEvent.getValue() == true)) {
                activity.binding.extraImage1.setVisibility(View.GONE);
                activity.binding.extraImage2.setVisibility(View.GONE);
            } else {
                activity.binding.extraImage1.setVisibility(View.VISIBLE);
                activity.binding.extraImage2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A cancelled read changes nothing, so the images keep their last visibility.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
