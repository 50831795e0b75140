package app.listeners3;

import app.network.RequestCallbacks;
import app.network.VolleyError;

public class ErrorResponseListener implements RequestCallbacks.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    public ErrorResponseListener(ReferCoinsResponseListener referCoinsResponseListener) {

    }

}
