/*
 * Volley string request that sends banner=1 as its only form parameter; method, URL and both
 * listeners pass straight to StringRequest, and the map comes from StringUtils each time getParams
 * runs.
 */
package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import java.util.Map;

import app.core.StringUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

// Request that posts banner=1
public class BannerRequest2 extends StringRequest {

    public BannerRequest2(CollectReward collectReward, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection"})
    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = StringUtils.singletonMap("banner", "1");
        return hashMap;
    }
}
