package com.galmenia.smartearn;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;

import app.data.DataEvent;
import app.data.ErrorEvent;
import app.data.ResultCallback;

import com.galmenia.smartearn.Models.TimedFlag;

import app.json.JsonConverter;

public class OfferTimerListener implements ResultCallback {
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;

    public OfferTimerListener(OfferActivity.OfferAdapter offerAdapter, OfferActivity.OfferAdapter.OfferViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onSuccess(DataEvent dataSnapshot) {
        if (dataSnapshot.isSuccessful()) {
            TimedFlag timedFlag = JsonConverter.fromJson(dataSnapshot.snapshot.data.getValue(), TimedFlag.class);
            if(timedFlag !=null){
                holder.timeLeft = timedFlag.lastUpdated;
                holder.running = timedFlag.enabled;
                if (holder.running) {
                    ViewGroup.LayoutParams params = holder.container.getLayoutParams();
                    params.height = 0;
                    holder.container.setLayoutParams(params);
                }
                long timeleft = holder.timeLeft - System.currentTimeMillis();
                holder.countDownTimer = new CountDownTimer(timeleft, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.claimed = true;
                        holder.coin.setText("Verifying");
                        holder.click.setCardBackgroundColor(Color.parseColor("#B8BAB9"));
                    }

                    @Override
                    public void onFinish() {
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
    public void onError(ErrorEvent databaseError) {
        Log.e("childError", databaseError.message);
    }
}
