/*
 * Routes a network error to one of two fragments: kind 0 passes it to the earnings fragment's
 * hideGameBanner, and any other kind shows the error message in a short toast on the login
 * fragment.
 */
package app.listeners3;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseCallback implements Response.ErrorListener {

    public final int kind;
    public final Object source;

    /**
     * The source is kept as Object and cast by kind. Kind 0 needs an EarnsFragment and other kinds
     * need a LoginFragment, or the cast throws ClassCastException.
     */
    public ResponseCallback(Fragment source, int n) {
        this.kind = n;
        this.source = source;
    }

    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 0:
                com.galmenia.smartearn.Fragments.EarnsFragment.hideGameBanner((com.galmenia.smartearn.Fragments.EarnsFragment) this.source, error);
                return;
            default:
                LoginFragment fragment = (LoginFragment) this.source;
                // Static field read; the value is not used
                int flag = LoginFragment.defaultFlag;
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(fragment.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
