package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class RewardStatusRequest extends z0.l_2 {

    public final int coins;
    public final int lifeTimeEarnings;
    public final String code;

    public RewardStatusRequest(RegisterFragment registerFragment, int method, String url, p_2.b_2 listener,
                               p_2.a_2 errorListener, int coins, int lifeTimeEarnings, String code) {
        super(method, url, listener, errorListener);
        this.coins = coins;
        this.lifeTimeEarnings = lifeTimeEarnings;
        this.code = code;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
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
