/*
 * Handles a failed Volley request for a banner by hiding the banner image it would have filled.
 * Mode 0 hides extraImage2 on a FlipCardActivity, and any other mode hides quiz3Image on a
 * WatchVideoActivity.
 */
package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.base.BaseActivity;

public final class BannerHideCallback implements Response.ErrorListener {
    public final int mode;
    public final Object target;

    public BannerHideCallback(BaseActivity activity, final int mode) {
        super();
        this.mode = mode;
        // The activity is stored untyped and cast in onErrorResponse, so its real class must match
        // the mode or the cast throws ClassCastException.
        this.target = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        final Object target;
        switch (mode) {
            case 0: {
                target = this.target;
                ((FlipCardActivity) target).binding.extraImage2.setVisibility(View.GONE);
                break;
            }
            default: {
                target = this.target;
                ((WatchVideoActivity) target).quiz3Image.setVisibility(View.GONE);
                break;
            }
        }
    }
}
