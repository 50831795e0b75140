/*
 * POST that reports a referral credit. It sends the code with the bonus totals plus a tenth of the
 * base totals.
 */
package app.coins;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class CoinUpdateRequest extends StringRequest {
    /**
     * Base values are the local user's synced totals. Bonus values are the figures fetched for the
     * referral code.
     */
    public final int coinsBase, lifeTimeBase;
    public final int coinsBonus, lifeTimeBonus;
    public final String code;

    public CoinUpdateRequest(CoinSyncer syncer, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, int coinsBase, int lifeTimeBase, int coinsBonus, int lifeTimeBonus, String code) {
        super(method, url, listener, errorListener);
        this.coinsBase = coinsBase;
        this.lifeTimeBase = lifeTimeBase;
        this.coinsBonus = coinsBonus;
        this.lifeTimeBonus = lifeTimeBonus;
        this.code = code;
    }
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Integer division truncates. A coinsBase of 95 gives 9, and with a coinsBonus of 40 the
        // request sends 49. Bases under 10 add nothing.
        int coinsPart = coinsBase / 10;
        int lifeTimePart = lifeTimeBase / 10;
        int coins = coinsPart + coinsBonus;
        int lifeTimeEarning = lifeTimePart + lifeTimeBonus;
        String coinsString = String.valueOf(coins);
        String lifeTimeEarningString = String.valueOf(lifeTimeEarning);
        // The map is rebuilt on each call from final fields, so repeated calls send identical
        // params.
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("coins",coinsString);
        map.put("lifeTimeEarning", lifeTimeEarningString);
        return map;
    }
}
