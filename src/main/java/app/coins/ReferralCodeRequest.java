/*
 * POST whose only body field is the code given at construction. It is used to look up the account
 * behind a referredBy code.
 */
package app.coins;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class ReferralCodeRequest extends StringRequest {
    public final String code;

    public ReferralCodeRequest(CoinSyncer syncer, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String code) {
        super(method, url, listener, errorListener);
        this.code = code;
    }
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The map is rebuilt on each call; a null code is sent as a null value.
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        return map;
    }
}
