/*
 * Firebase value listener that hides the reward screen's quiz image when the watched node holds
 * true and shows it when the node holds false. A missing or null value leaves the image unchanged,
 * and a cancelled read does nothing.
 */
package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.CollectReward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RewardVisibilityListener implements ValueEventListener {
    public final CollectReward reward;

    public RewardVisibilityListener(CollectReward reward) {
        this.reward = reward;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() != null && dataSnapshot.exists()) {
            // The cast assumes the node holds a Boolean; any other stored type throws
            // ClassCastException here.
            if ((boolean) dataSnapshot.getValue())
                reward.quizImage.setVisibility(View.GONE);
            else
                reward.quizImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError ErrorEvent) {

    }
}
