/*
 * Volley error listener whose behaviour depends only on a type code. The two shared static
 * instances cover types 0 and 1, and any type other than 0 takes the default branch. No error
 * detail is examined and nothing is passed back to the caller.
 */
package app.listeners3;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ResponseErrorListener implements Response.ErrorListener {

    public final int type;

    public static final ResponseErrorListener COIN_ERROR_LISTENER =
            new ResponseErrorListener(0);
    public static final ResponseErrorListener REFERRAL_ERROR_LISTENER =
            new ResponseErrorListener(1);

    public ResponseErrorListener(int type) {
        this.type = type;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error is ignored; only a static field of the owning screen is read
        switch (type) {
            case 0: {
                int index = GameListFragment.DEFAULT_VALUE;
                return;
            }
            default: {
                int index = RegisterFragment2.NO_FLAGS;
                return;
            }
        }
    }
}
