package com.galmenia.smartearn;

import app.data.DataEvent;
import app.data.DataReference;
import app.data.ErrorEvent;
import app.data.ResultCallback;

import com.seldara.android.internal.b0_2;
import com.seldara.android.internal.data.j_2;

import com.galmenia.smartearn.Models.TimedFlag;

public class OfferCompletionListener implements ResultCallback {
    public final OfferActivity.OfferAdapter adapter;

    public final String offerKey;
    public final long timestamp;
    public final DataReference reference;
    public final int position;

    public OfferCompletionListener(OfferActivity.OfferAdapter adapter, String offerKey, long timestamp, DataReference reference, int position) {
        this.adapter = adapter;
        this.offerKey = offerKey;
        this.timestamp = timestamp;
        this.reference = reference;
        this.position = position;
    }
    @Override
    public void onSuccess(DataEvent dataSnapshot) {
        if (dataSnapshot.isSuccessful()) {
            TimedFlag flag = new TimedFlag();
            flag.enabled = false;
            flag.lastUpdated = timestamp;
            reference.child(adapter.offers.get(position).getKeyId()).child("completedUsers").child(offerKey).setValue(flag).addOnSuccessListener(b0_2.b).addOnFailureListener(j_2.b);
        }
    }

    @Override
    public void onError(ErrorEvent databaseError) {

    }
}
