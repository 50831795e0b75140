/*
 * Handles a database read for one offer row. When the watched node exists, it writes a TimedFlag,
 * with completed set to false and lastUpdated set to the stored timestamp, under that offer's
 * completedUsers entry for userId. The offer key is looked up in the adapter's list at the stored
 * position, so the list must still hold that index when the callback runs. Success and failure of
 * the write go to shared helper listeners.
 */
package com.galmenia.smartearn;

import app.core.AppHelper;
import app.core.PrefsHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.galmenia.smartearn.Models.TimedFlag;

public class OfferCompletionByUserListener implements ValueEventListener {
    public final OfferActivity.OfferAdapter adapter;

    public final String userId;
    public final long timestamp;
    public final DatabaseReference reference;
    public final int position;

    public OfferCompletionByUserListener(OfferActivity.OfferAdapter adapter, String userId, long timestamp, DatabaseReference reference, int position) {
        this.adapter = adapter;
        this.userId = userId;
        this.timestamp = timestamp;
        this.reference = reference;
        this.position = position;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing node writes nothing, so the flag is only reset for data that already exists.
        if (dataSnapshot.exists()) {
            TimedFlag flag = new TimedFlag();
            flag.completed = false;
            flag.lastUpdated = timestamp;
            reference.child(adapter.offers.get(position).getKeyId()).child("completedUsers").child(userId).setValue(flag).addOnSuccessListener(PrefsHelper.INSTANCE).addOnFailureListener(AppHelper.INSTANCE);
        }
    }

    /**
     * A cancelled read is ignored, so no flag is written and nothing is logged.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
