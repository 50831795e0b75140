/*
 * Realtime Database listener that copies a boolean value into the owning profile fragment's
 * canShare field each time the watched value changes.
 */
package app.listeners3;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
public class SwitchStateCallback implements ValueEventListener {

    public final ProfileFragment owner;

    public SwitchStateCallback(ProfileFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataEvent) {
        // A missing or null value returns early and leaves canShare as it was. A non-Boolean value
        // would make the cast throw ClassCastException.
        if (dataEvent.getValue() == null || !dataEvent.exists()) {
            return;
        }

        owner.canShare = (Boolean) dataEvent.getValue();
    }

    @Override
    public void onCancelled(DatabaseError errorEvent) {

    }
}
