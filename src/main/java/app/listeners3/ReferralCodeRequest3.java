/*
 * Volley string request that sends one form field, the referral code passed to the constructor, to
 * the given URL with the given method and listeners.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class ReferralCodeRequest3 extends StringRequest {

    public final String referralCode;

    public ReferralCodeRequest3(RegisterFragment2 registerFragment, int method, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, final String referralCode) {
        super(method, url, listener, errorListener);
        this.referralCode = referralCode;
    }

    /**
     * The map is built anew on each call from the stored field. Volley uses these params only for
     * POST or PUT bodies.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("referralCode", referralCode);

        return params;
    }
}
