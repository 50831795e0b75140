/*
 * Builds a Volley string request: the int constructor argument is passed to Volley as the HTTP
 * method, and the form body carries one parameter, banner, set to 6.
 */
package app.callbacks;

import com.galmenia.smartearn.OfferActivity;

import app.core.StringUtils;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class BannerRequest extends StringRequest {
    public BannerRequest(OfferActivity offerActivity, int offerId, String url, Response.Listener
            listener, Response.ErrorListener errorListener) {
        super(offerId, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley reads getParams only when it builds a POST or PUT body, so other methods send no
        // parameters.
        return StringUtils.singletonMap("banner", "6");
    }
}
