/*
 * Posts a referrer's raised totals. ReferralLookupListener supplies the referrer's current coins
 * and lifetime earning, and this request adds a share of the credited bonus to each. It sends
 * those sums together with the referral code. The body is worked out from the final fields each
 * time Volley asks for params.
 */
package app.coins;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CoinRewardRequest extends StringRequest {
    public final int bonus;
    public final int coins;
    public final int lifeTimeEarning;
    public final String code;

    public CoinRewardRequest(CoinManager mgr, int method, String url,
                             Response.Listener l,
                             Response.ErrorListener el,
                             int bonus,
                             int coins,
                             int lifeTimeEarning,
                             String code) {
        super(method, url, l, el);
        this.bonus = bonus;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.code = code;
    }

    // The referrer receives a tenth of the bonus on both counters
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Integer division truncates. A bonus of 25 gives 2 to each counter, and with coins 100
        // and lifeTimeEarning 400 the body holds 102 and 402. Any bonus below 10 adds 0, so the
        // fetched totals are sent back unchanged.
        int cRC = bonus / 10;
        int lteRC = bonus / 10;
        int nc = cRC + coins;
        int nlte = lteRC + lifeTimeEarning;
        String sc = String.valueOf(nc);
        String slte = String.valueOf(nlte);
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("code", code);
        params.put("coins", sc);
        params.put("lifeTimeEarning", slte);
        return  params;
    }
}
