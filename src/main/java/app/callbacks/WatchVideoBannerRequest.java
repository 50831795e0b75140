/*
 * Sends a Volley string request whose only change is a single banner header with the value 3.
 * Method, URL and listeners pass straight to StringRequest. The base header map is empty, so this
 * header is the whole set.
 */
package app.callbacks;

import com.galmenia.smartearn.WatchVideoActivity;

import app.core.StringUtils;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class WatchVideoBannerRequest extends StringRequest {
    public WatchVideoBannerRequest(WatchVideoActivity watchVideoActivity, int i, String str, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(i, str, successListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return StringUtils.singletonMap("banner", "3");
    }
}
