/*
 * Volley string request that posts a code together with coin and lifetime totals, each raised by
 * 50 when the params are built.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class RewardStatusRequest extends StringRequest {

    public final int coins;
    public final int lifeTimeEarnings;
    public final String code;

    public RewardStatusRequest(RegisterFragment registerFragment, int method, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, int coins, int lifeTimeEarnings, String code) {
        super(method, url, listener, errorListener);
        this.coins = coins;
        this.lifeTimeEarnings = lifeTimeEarnings;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The bonus is added to the stored values on each getParams call, so repeated calls do not
        // stack it. For example, coins 120 and lifetime 300 are sent as "170" and "350". Near
        // Integer.MAX_VALUE the addition wraps to a negative number.
        int actualCoins = coins + 50;
        int actualLife = lifeTimeEarnings + 50;

        String finalCoins = String.valueOf(actualCoins);
        String finalLifeTime = String.valueOf(actualLife);

        Map<String, String> params = new HashMap<>();

        params.put("code", code);
        params.put("coins", finalCoins);
        params.put("lifeTimeEarning", finalLifeTime);

        return params;
    }
}
