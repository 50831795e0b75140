/*
 * Volley string request that submits a redeem form. The form holds the user's email, taken from
 * the Redeem activity, plus the coin and lifetime-earning strings given at construction.
 */
package app.callbacks;

import com.galmenia.smartearn.Redeem;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

public class RedeemRequest extends StringRequest {

    public final String coins;

    public final String lifeTimeEarning;

    public final Redeem redeem;

    public RedeemRequest(Redeem redeem, int method, String url,
                         Response.Listener successListener,
                         Response.ErrorListener errorListener,
                         String coins,
                         String lifeTimeEarning) {
        super(method, url, successListener, errorListener);
        this.redeem = redeem;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final Map<String, String> params = new HashMap<>();
        params.put("email", redeem.email);
        params.put("coins", coins);
        params.put("lifeTimeEarning", lifeTimeEarning);
        return params;
    }
}
