package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.CollectReward;

import database.DataEvent;
import database.ErrorEvent;
import database.ResultCallback;

public class RewardVisibilityListener implements ResultCallback {
    public final CollectReward reward;

    public RewardVisibilityListener(CollectReward reward) {
        this.reward = reward;
    }

    @Override
    public void onResult(DataEvent dataSnapshot) {
        if (dataSnapshot.getValue() != null && dataSnapshot.exists()) {
            if ((boolean) dataSnapshot.getValue())
                reward.quizImage.setVisibility(View.GONE);
            else
                reward.quizImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ErrorEvent ErrorEvent) {

    }
}
