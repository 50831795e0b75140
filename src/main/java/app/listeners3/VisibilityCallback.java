/*
 * Realtime Database listener that hides the owning fragment's withdraw layout while the watched
 * value is true and shows it while the value is false, reapplying this on each change.
 */
package app.listeners3;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import android.view.View;

public class VisibilityCallback implements ValueEventListener {

    public final ProfileFragment owner;

    public VisibilityCallback(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataEvent) {
        // Null or absent data returns early, leaving the layout's visibility untouched.
        if (dataEvent.getValue() == null || !dataEvent.exists()) {
            return;
        }

        // A stored value that is not a Boolean makes this cast throw ClassCastException.
        boolean isSuccessFull = (Boolean) dataEvent.getValue();

        if (isSuccessFull) {
            // GONE also removes the layout's space from the parent, unlike INVISIBLE.
            owner.withdrawLayout.setVisibility(View.GONE);
        }
        else {
            owner.withdrawLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError errorEvent) {

    }
}
