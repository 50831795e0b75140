/*
 * Copies a user's database snapshot into the shared AppState on every change, then marks it ready.
 * Text fields are string-concatenated, so a missing child becomes "null". Coins and lifetime
 * earning keep their previous values when absent.
 */
package app.coins;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class UserDetailsListener implements ValueEventListener {
    public final AppState user;
    public UserDetailsListener(AppState user) {
        this.user = user;
    }
    @Override
    public void onDataChange(DataSnapshot event) {
        AppState user = this.user;
        user.name = ""+event.child("name").getValue();
        user.email = ""+event.child("email").getValue();
        user.uid = ""+event.child("uid").getValue();
        user.date = ""+event.child("date").getValue();
        user.time = ""+event.child("time").getValue();
        Object coins = event.child("coins").getValue();
        // The value is parsed from its string form, so a stored "12.5" throws
        // NumberFormatException before ready is set.
        if (coins != null) user.coins = Integer.parseInt(""+coins);
        Object lifeTimeEarning = event.child("lifeTimeEarning").getValue();
        if (lifeTimeEarning != null) user.lifeTimeEarning = Integer.parseInt(""+lifeTimeEarning);
        user.referredBy = ""+event.child("referredBy").getValue();
        // Set only after every field is copied, so readers checking ready see a complete record.
        user.ready = true;
        Log.d("Details", " " + user.name + " " + user.email + " " + user.uid + " " + user.date + " " + user.time + " " + user.coins + " " + user.lifeTimeEarning + " " + user.referredBy);
    }

    /**
     * Cancellation leaves AppState untouched, and ready stays as it was.
     */
    @Override
    public void onCancelled(DatabaseError event) {

    }
}
