/*
 * Volley string request that sends a single form parameter named code, holding the value given at
 * construction. The method, URL and both listeners pass straight to StringRequest.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;



public class ReferralCodeRequest5 extends StringRequest {
    public final String code;

    public ReferralCodeRequest5(RegisterFragment2 registerFragment, int method, String url, Response.Listener successListener, Response.ErrorListener errorListener, String code) {
        super(method, url, successListener, errorListener);
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on every call, and a null code is stored as a null value.
        HashMap hashMap = new HashMap();
        hashMap.put("code", this.code);
        return hashMap;
    }
}
