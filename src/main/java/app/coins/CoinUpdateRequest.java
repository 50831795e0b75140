package app.coins;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.p_2;
import z0.l_2;

public class CoinUpdateRequest extends l_2 {
    public final int coinsBase, lifeTimeBase;
    public final int coinsBonus, lifeTimeBonus;
    public final String code;

    public CoinUpdateRequest(CoinSyncer syncer, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener, int coinsBase, int lifeTimeBase, int coinsBonus, int lifeTimeBonus, String code) {
        super(method, url, listener, errorListener);
        this.coinsBase = coinsBase;
        this.lifeTimeBase = lifeTimeBase;
        this.coinsBonus = coinsBonus;
        this.lifeTimeBonus = lifeTimeBonus;
        this.code = code;
    }
    @Override
    public Map<String, String> v() throws a_2 {
        int coinsPart = coinsBase / 10;
        int lifeTimePart = lifeTimeBase / 10;
        int coins = coinsPart + coinsBonus;
        int lifeTimeEarning = lifeTimePart + lifeTimeBonus;
        String coinsString = String.valueOf(coins);
        String lifeTimeEarningString = String.valueOf(lifeTimeEarning);
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("coins",coinsString);
        map.put("lifeTimeEarning", lifeTimeEarningString);
        return map;
    }
}
