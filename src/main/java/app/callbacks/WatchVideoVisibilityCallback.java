/*
 * Firebase listener that sets WatchVideoActivity's quiz3Image and quiz4Image together from a
 * boolean value: true hides both and false shows both.
 */
package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.WatchVideoActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class WatchVideoVisibilityCallback implements ValueEventListener {
    public final WatchVideoActivity activity;

    public WatchVideoVisibilityCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot result) {
        // Both views change only when a value exists; an absent or null value leaves them as they
        // are, and a value that is not a Boolean throws ClassCastException.
        if (result.getValue() != null && result.exists()) {
            boolean isVisible = (boolean) result.getValue();
            if (isVisible) {
                activity.quiz3Image.setVisibility(View.GONE);
                activity.quiz4Image.setVisibility(View.GONE);
            } else {
                activity.quiz3Image.setVisibility(View.VISIBLE);
                activity.quiz4Image.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
