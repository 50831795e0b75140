package com.galmenia.smartearn;

import app.core.AppHelper;
import app.core.PrefsHelper;

import app.data.DataEvent;
import app.data.DataReference;
import app.data.ErrorEvent;
import app.data.ResultCallback;

import com.galmenia.smartearn.Models.TimedFlag;

public class OfferCompletionByUserListener implements ResultCallback {
    public final OfferActivity.OfferAdapter adapter;

    public final String userId;
    public final long timestamp;
    public final DataReference reference;
    public final int position;

    public OfferCompletionByUserListener(OfferActivity.OfferAdapter adapter, String userId, long timestamp, DataReference reference, int position) {
        this.adapter = adapter;
        this.userId = userId;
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
            reference.child(adapter.offers.get(position).getKeyId()).child("completedUsers").child(userId).setValue(flag).addOnSuccessListener(PrefsHelper.INSTANCE).addOnFailureListener(AppHelper.INSTANCE);
        }
    }

    @Override
    public void onError(ErrorEvent databaseError) {

    }
}
