package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class RewardRequest extends z0.l_2 {
    public final int coins;
    public final int lifeTimeEarning;
    public final String code;

    public RewardRequest(RegisterFragment2 fragment, int method, String url,
                         p_2.b_2 listener,
                         p_2.a_2 errorListener,
                         int coins, int lifeTimeEarning, String code) {
        super(method, url, listener, errorListener);
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.code = code;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        String updatedCoins = String.valueOf(coins + 50);
        String updatedLifeTimeEarning = String.valueOf(lifeTimeEarning + 50);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("coins", updatedCoins);
        params.put("lifeTimeEarning", updatedLifeTimeEarning);
        return params;
    }
}
