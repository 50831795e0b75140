/*
 * Volley string request that sends a referral code as its only form parameter. The caller's
 * method, URL and listeners go straight to StringRequest.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;



public class ReferralCodeRequest4
        extends StringRequest {
    public final String referralCode;

    public ReferralCodeRequest4(RegisterFragment2 registerFragment2, int method, String url,
                                Response.Listener successListener,
                                Response.ErrorListener errorListener,
                                String referralCode) {
        super(method, url, successListener, errorListener);
        this.referralCode = referralCode;
    }

    /**
     * Volley builds POST and PUT bodies from this map, URL-encoding it as form data. A new map is
     * returned on each call.
     */
    @Override
    public Map<String, String> getParams()
            throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("referralCode", this.referralCode);
        return hashMap;
    }
}
