package app.callbacks;

import com.galmenia.smartearn.AtmeGamesDeatils;
import com.google.firebase.auth.FirebaseAuth;

import database.AdManager;
import database.DataEvent;
import database.ErrorEvent;
import database.MutableValue;
import database.TransactionHandler;
import database.TransactionResult;

public class LifetimeEarningsUpdater implements TransactionHandler {
    public final AtmeGamesDeatils details;

    public LifetimeEarningsUpdater(AtmeGamesDeatils details) {
        this.details = details;
    }

    @Override
    public void onComplete(ErrorEvent ErrorEvent, boolean b, DataEvent dataSnapshot) {
        // Add the bonus to the user's lifetime earnings as well, then close the screen
        AdManager.getInstance().getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("lifeTimeEarning").runTransaction(new TransactionHandler() {
            @Override
            public TransactionResult doTransaction(MutableValue mutableData) {
                Integer life = mutableData.getValue(int.class);
                life += 100;
                mutableData.setValue(life);
                return new TransactionResult(true, mutableData.getNode(), null);
            }

            @Override
            public void onComplete(ErrorEvent ErrorEvent, boolean b, DataEvent dataSnapshot) {
                details.mediaPlayer.start();
                details.finish();
            }
        });
    }

    @Override
    public TransactionResult doTransaction(MutableValue mutableData) {
        Integer life = mutableData.getValue(int.class);
        life += 100;
        mutableData.setValue(life);
        return new TransactionResult(true, mutableData.getNode(), null);
    }
}
