/*
 * Reacts to a failed Volley request in one of two ways chosen by mode. For mode 0 it hides
 * extraImage1 on a FlipCardActivity. For any other mode it shows a short "Error" toast from a
 * RegisterFragment2.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.FlipCardActivity;

import app.listeners3.RegisterFragment2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BannerHideOrErrorCallback implements Response.ErrorListener {
    public final int mode;
    public final Object target;

    public BannerHideOrErrorCallback(Object target, final int mode) {
        super();
        this.mode = mode;
        // The target is cast by mode, so a FlipCardActivity must go with mode 0 and a
        // RegisterFragment2 with any other mode.
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0: {
                FlipCardActivity activity = (FlipCardActivity) this.target;
                activity.binding.extraImage1.setVisibility(View.GONE);
                break;
            }
            default: {
                Fragment fragment = (RegisterFragment2) this.target;
                // The toast uses the fragment's host activity as its context, so it relies on the
                // fragment still being attached when the error arrives.
                Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT)
                        .show();
                break;
            }
        }
    }
}
