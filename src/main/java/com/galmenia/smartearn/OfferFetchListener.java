/*
 * Loads the offer list for OfferActivity. Each data change empties the activity's shared offers
 * list, refills it from the snapshot's children in their order, logs every key and installs a new
 * OfferAdapter on the recycler view. If the node is empty or missing, the gifView placeholder is
 * shown with a short toast instead, and the list is left empty. Because the list is cleared first,
 * repeated updates replace the earlier offers rather than append to them.
 */
package com.galmenia.smartearn;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

import com.galmenia.smartearn.Models.OfferModel;

import app.core.StringPrefixHelper;

public class OfferFetchListener implements ValueEventListener {
    public final OfferActivity activity;
    public final RecyclerView recyclerView;

    public OfferFetchListener(OfferActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // This clear happens before the exists check, so a node that disappears also leaves the
        // list empty.
        activity.offers.clear();
        if (dataSnapshot.exists()) {
            // The placeholder is hidden only when there is data, and the else branch below shows
            // it again.
            activity.gifView.setVisibility(View.GONE);
            Iterator<DataSnapshot> result = dataSnapshot.getChildren().iterator();
            while (result.hasNext()) {
                DataSnapshot entry = result.next();
                OfferModel offer = entry.getValue(OfferModel.class);
                activity.offers.add(offer);
            }
            for (OfferModel ds : activity.offers) {
                String d = ds.getKeyId();
                Log.d("keyId", StringPrefixHelper.prefix("").append(d).toString());
            }
            // A fresh adapter is built and set on every change, so the view always wraps the
            // refilled list.
            activity.adapter = new OfferActivity.OfferAdapter(activity, activity.offers, activity);
            recyclerView.setAdapter(activity.adapter);
        } else {
            activity.gifView.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "No Offer", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        // A failed read only logs the message, and the list and placeholder keep their last state.
        Log.e("childFetchError", databaseError.getMessage());
    }

}
