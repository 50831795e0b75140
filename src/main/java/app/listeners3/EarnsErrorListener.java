/*
 * Volley error callback that passes each failure to one of two static EarnsFragment handlers. It
 * keeps no fragment reference, so the two shared static instances carry no per-request state.
 */
package app.listeners3;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class EarnsErrorListener implements Response.ErrorListener {
    public static final EarnsErrorListener firstErrorListener = new EarnsErrorListener(0);
    public static final EarnsErrorListener secondErrorListener = new EarnsErrorListener(1);
    public final int kind;

    public EarnsErrorListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        // Kind 0, as in firstErrorListener, reports to onUserDetailsFailed. Any other kind, as in
        // secondErrorListener, reports to onBannerClickFailed.
        switch (this.kind) {
            case 0: {
                EarnsFragment.onUserDetailsFailed(volleyError);
                break;
            }
            default: {
                EarnsFragment.onBannerClickFailed(volleyError);
                break;
            }
        }
    }
}
