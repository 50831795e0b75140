package app.coins;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.p_2;
import z0.l_2;

public class ReferralCodeRequest extends l_2 {
    public final String code;

    public ReferralCodeRequest(CoinSyncer syncer, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener, String code) {
        super(method, url, listener, errorListener);
        this.code = code;
    }
    @Override
    public Map<String, String> v() throws a_2 {
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        return map;
    }
}
