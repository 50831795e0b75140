/*
 * Ignores Volley request failures. Both shared instances, and any mode value, return without
 * acting on the error.
 */
package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    /**
     * These shared instances spare callers a new listener per request. REWARD_LISTENER takes the
     * case-0 branch and NOOP_LISTENER the default branch.
     */
    public static final NoOpErrorListener NOOP_LISTENER = new NoOpErrorListener(1);
    public static final NoOpErrorListener REWARD_LISTENER = new NoOpErrorListener(0);
    public final int mode;

    public NoOpErrorListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 0:
                int i = CollectReward.DEFAULT_STATE;
                return;
            default:
                return;
        }
    }
}
