package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.OfferActivity;

import app.database.DataEvent;
import app.database.ErrorEvent;
import app.database.ResultCallback;

/**
 * Hides the quiz image when the result is true and shows it when false. Null data or a failed
 * result changes nothing.
 */
public class OfferProgressCallback implements ResultCallback {
    public final OfferActivity activity;

    public OfferProgressCallback(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DataEvent result) {
        if (result.getData() != null && result.isSuccess()) {
            boolean isVisible = (boolean) result.getData();
            if (isVisible) {
                activity.quizImage.setVisibility(View.GONE);
            } else {
                activity.quizImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(ErrorEvent error) {

    }
}
