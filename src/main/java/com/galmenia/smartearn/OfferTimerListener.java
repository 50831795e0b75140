/*
 * Drives an offer row's countdown from a stored TimedFlag. The flag's lastUpdated is treated as
 * the moment the wait ends, and completed is copied into the row's running state. A row whose flag
 * is already completed is collapsed to zero height. A per-holder CountDownTimer then shows a grey
 * Verifying state on each tick until that moment and switches to a blue Collect state at the end.
 * Any earlier timer on the same holder is cancelled first, so rebinding a recycled row leaves only
 * one timer running.
 */
package com.galmenia.smartearn;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.galmenia.smartearn.Models.TimedFlag;

public class OfferTimerListener implements ValueEventListener {
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;

    public OfferTimerListener(OfferActivity.OfferAdapter offerAdapter, OfferActivity.OfferAdapter.OfferViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            TimedFlag timedFlag = dataSnapshot.getValue(TimedFlag.class);
            if(timedFlag !=null){
                holder.timeLeft = timedFlag.lastUpdated;
                holder.running = timedFlag.completed;
                if (holder.running) {
                    // A zero height hides the row in the list without removing it from the
                    // adapter.
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    params.height = 0;
                    holder.itemView.setLayoutParams(params);
                }
                // For example, if lastUpdated is 60000 ms after now, the result is a 60-second
                // countdown with a tick about every 1000 ms. A moment already past gives zero or
                // less, which CountDownTimer treats as finished at start, going straight to
                // Collect.
                long timeleft = holder.timeLeft - System.currentTimeMillis();
                // A recycled holder can still carry a timer for another offer, and cancelling it
                // stops stale ticks from repainting this row.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                holder.countDownTimer = new CountDownTimer(timeleft, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Every tick marks the row as claimed again and reapplies the grey waiting
                        // look and label.
                        holder.claimed = true;
                        holder.coin.setText("Verifying");
                        holder.click.setCardBackgroundColor(Color.parseColor("#B8BAB9"));
                    }

                    @Override
                    public void onFinish() {
                        // Finishing sets running, the same field a completed flag sets, and turns
                        // the card blue with the Collect label.
                        holder.running = true;
                        holder.click.setCardBackgroundColor(Color.parseColor("#0a74dd"));
                        holder.coin.setText("Collect");
                    }
                };
                holder.countDownTimer.start();
            }

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A failed read leaves the row and any running timer as they were and only logs the
        // message.
        Log.e("childError", databaseError.getMessage());
    }
}
