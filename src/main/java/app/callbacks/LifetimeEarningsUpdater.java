/*
 * Firebase transaction handler that adds 100 to the integer at the reference it runs on, counting
 * a missing value as 0. When that transaction commits without error, onComplete runs a second
 * transaction that adds 100 to the signed-in user's lifeTimeEarning node under User. When the
 * second transaction finishes, whatever its outcome, the handler plays the screen's sound and
 * closes the AtmeGamesDeatils activity.
 */
package app.callbacks;

import com.galmenia.smartearn.AtmeGamesDeatils;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public class LifetimeEarningsUpdater implements Transaction.Handler {
    public final AtmeGamesDeatils details;

    public LifetimeEarningsUpdater(AtmeGamesDeatils details) {
        this.details = details;
    }

    @Override
    public void onComplete(DatabaseError ErrorEvent, boolean b, DataSnapshot dataSnapshot) {
        // b is the committed flag. On an error or an aborted transaction the screen stays open and
        // the lifetime node is not touched.
        if (ErrorEvent != null || !b) {
            return;
        }
        // Add the bonus to the user's lifetime earnings as well, then close the screen
        FirebaseDatabase.getInstance().getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("lifeTimeEarning").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                // Firebase may first run doTransaction against a cached null and run it again with
                // the server value, so null is treated as 0. For example, a stored 250 becomes
                // 350.
                Integer life = mutableData.getValue(int.class);
                if (life == null) life = 0;
                life += 100;
                mutableData.setValue(life);
                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError ErrorEvent, boolean b, DataSnapshot dataSnapshot) {
                // Runs whether or not the second transaction committed.
                details.mediaPlayer.start();
                details.finish();
            }
        });
    }

    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        Integer life = mutableData.getValue(int.class);
        if (life == null) life = 0;
        life += 100;
        mutableData.setValue(life);
        return Transaction.success(mutableData);
    }
}
