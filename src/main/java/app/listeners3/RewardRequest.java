/*
 * Volley string request that posts a code together with coin and lifetime-earning totals, each
 * raised by 50 from the values given at construction. The fragment argument is not stored.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class RewardRequest extends StringRequest {
    public final int coins;
    public final int lifeTimeEarning;
    public final String code;

    public RewardRequest(RegisterFragment2 fragment, int method, String url,
                         Response.Listener listener,
                         Response.ErrorListener errorListener,
                         int coins, int lifeTimeEarning, String code) {
        super(method, url, listener, errorListener);
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The increment happens here, so the constructor receives the current totals. For example,
        // coins 120 and lifeTimeEarning 900 go out as "170" and "950", and each call sends the
        // same results.
        String updatedCoins = String.valueOf(coins + 50);
        String updatedLifeTimeEarning = String.valueOf(lifeTimeEarning + 50);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("coins", updatedCoins);
        params.put("lifeTimeEarning", updatedLifeTimeEarning);
        return params;
    }
}
