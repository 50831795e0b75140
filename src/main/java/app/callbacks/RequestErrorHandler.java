/*
 * Handles Volley request errors according to mode. Mode 0 hides a CollectReward's quizImage, mode
 * 1 hands the error to EarnsFragment.hideQuizBanner, and any other value shows the error message
 * in a short toast for a RegisterFragment. The target must have the type its mode expects, or the
 * cast throws ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Fragments.EarnsFragment;

import app.listeners3.RegisterFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorHandler implements Response.ErrorListener {
    public final int mode;
    public final Object target;

    public RequestErrorHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 0:
                ((CollectReward) this.target).quizImage.setVisibility(View.GONE);
                return;
            case 1:
                EarnsFragment.hideQuizBanner((EarnsFragment) this.target, volleyError);
                return;
            default:
                Fragment fragment = (RegisterFragment) this.target;
                int i = RegisterFragment.DEFAULT_INDEX;
                // The empty-string prefix turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(fragment.getActivity(), "" + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
