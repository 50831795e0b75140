/*
 * Volley listener that takes a response and drops it; zeroHandler and oneHandler are shared
 * instances for modes 0 and 1, which behave the same.
 */
package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import com.android.volley.Response;

public final class SilentResponseHandler implements Response.Listener {
    public final int mode;

    public static final SilentResponseHandler zeroHandler = new SilentResponseHandler(0);

    public static final SilentResponseHandler oneHandler = new SilentResponseHandler(1);

    public SilentResponseHandler(int i) {
        this.mode = i;
    }

    @Override
    public final void onResponse(Object response) {
        String responseStr;
        switch (mode) {
            case 0: {
                // The String cast means a response of any other type throws ClassCastException;
                // the value is then discarded.
                responseStr = (String) response;
                final int ZERO = CollectReward.DEFAULT_STATE;
                return;
            }
            default: {
                responseStr = (String) response;
            }
        }
    }
}
