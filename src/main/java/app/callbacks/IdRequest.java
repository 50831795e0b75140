/*
 * Volley string request whose only form parameter is id=1; method, URL and both listeners pass
 * straight to StringRequest, and the map comes from StringUtils on each call.
 */
package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import java.util.Map;

import app.core.StringUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

// Request that posts id=1
public class IdRequest extends StringRequest {

    public IdRequest(CollectReward collectReward, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection"})
    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = StringUtils.singletonMap("id", "1");
        return hashMap;
    }
}
