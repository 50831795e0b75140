/*
 * Posts only the referral code so the server can return the matching referrer record. Its answer
 * goes to whichever listener the caller passes in, here ReferralLookupListener.
 */
package app.coins;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class ReferralCodeRequest2 extends StringRequest {
    public final String code;

    public ReferralCodeRequest2(CoinManager manager, int method, String url, Response.Listener l, Response.ErrorListener el, String code) {
        super(method, url, l, el);
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String,String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
