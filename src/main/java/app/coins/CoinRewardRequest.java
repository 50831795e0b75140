package app.coins;

import java.util.HashMap;
import java.util.Map;

public class CoinRewardRequest extends z0.l_2 {
    public final int bonus;
    public final int coins;
    public final int lifeTimeEarning;
    public final String code;

    public CoinRewardRequest(CoinManager mgr, int method, String url,
                             y0.p_2.b_2 l,
                             y0.p_2.a_2 el,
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
    public Map<String, String> v() throws y0.a_2 {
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
