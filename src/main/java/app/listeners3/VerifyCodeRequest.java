/*
 * Volley string request whose one form parameter, "code", holds the referral code passed to the
 * constructor. The ReferralResponseListener3 argument is accepted but not kept.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class VerifyCodeRequest extends StringRequest {
    public final String code;

    public VerifyCodeRequest(ReferralResponseListener3 listener, int method, String url, Response.Listener responseListener, Response.ErrorListener errorResponseListener, String referralCode) {
        super(method, url, responseListener, errorResponseListener);
        this.code = referralCode;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Each call returns a new one-entry map.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
