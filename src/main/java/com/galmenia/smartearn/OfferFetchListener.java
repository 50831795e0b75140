package com.galmenia.smartearn;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DataEvent;
import app.data.ErrorEvent;
import app.data.ResultCallback;
import app.data.ResultIterable;

import com.galmenia.smartearn.Models.OfferModel;

import app.core.StringPrefixHelper;

import app.json.JsonConverter;

import app.parsing.JsonParser;
import app.parsing.ResponseEntry;

public class OfferFetchListener implements ResultCallback {
    public final OfferActivity activity;
    public final RecyclerView recyclerView;

    public OfferFetchListener(OfferActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
    @Override
    public void onSuccess(DataEvent dataSnapshot) {
        activity.offers.clear();
        if (dataSnapshot.isSuccessful()) {
            activity.gifView.setVisibility(View.GONE);
            ResultIterable result = (ResultIterable) dataSnapshot.getResults();
            while (result.iterator.hasNext()) {
                ResponseEntry entry = (ResponseEntry) result.iterator.next();
                DataEvent dataEvent = new DataEvent(result.parent.reference.child(entry.keyRef.key), JsonParser.toKey(entry.value));
                OfferModel offer = JsonConverter.fromJson(dataEvent.snapshot.data.getValue(), OfferModel.class);
                activity.offers.add(offer);
            }
            for (OfferModel ds : activity.offers) {
                String d = ds.getKeyId();
                Log.d("keyId", StringPrefixHelper.prefix("").append(d).toString());
            }
            activity.adapter = new OfferActivity.OfferAdapter(activity, activity.offers, activity);
            recyclerView.setAdapter(activity.adapter);
        } else {
            activity.gifView.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "No Offer", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(ErrorEvent databaseError) {

        Log.e("childFetchError", databaseError.message);
    }

}
