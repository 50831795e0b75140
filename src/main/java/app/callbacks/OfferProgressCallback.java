/*
 * Firebase listener that shows or hides OfferActivity's quizImage from a boolean value: true hides
 * it and false shows it.
 */
package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.OfferActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class OfferProgressCallback implements ValueEventListener {
    public final OfferActivity activity;

    public OfferProgressCallback(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot result) {
        // A missing or null value leaves the image as it is; a value that is not a Boolean throws
        // ClassCastException at the cast.
        if (result.getValue() != null && result.exists()) {
            boolean isVisible = (boolean) result.getValue();
            if (isVisible) {
                activity.quizImage.setVisibility(View.GONE);
            } else {
                activity.quizImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
