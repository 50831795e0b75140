/*
 * Volley error listener whose callback discards every error; its constructor takes an argument but
 * does not keep it.
 */
package app.listeners3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResponseListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    public ErrorResponseListener(ReferCoinsResponseListener referCoinsResponseListener) {

    }

}
