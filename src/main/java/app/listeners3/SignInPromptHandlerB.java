/*
 * Volley error listener that forwards a failed request, together with the fragment's current
 * activity, to PrefsHelper.showMessageToast for display.
 */
package app.listeners3;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class SignInPromptHandlerB implements Response.ErrorListener {
    public final RegisterFragment2 fragment;

    public SignInPromptHandlerB(RegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // getActivity() is called only when the error is delivered, and whatever it returns at
        // that moment is passed on.
        PrefsHelper.showMessageToast(error, StringPrefixHelper.prefix(""), this.fragment.getActivity(), 0);
    }
}
