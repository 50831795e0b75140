package app.coins;

import java.util.HashMap;
import java.util.Map;

public class ReferralCodeRequest2 extends z0.l_2 {
    public final String code;

    public ReferralCodeRequest2(CoinManager manager, int method, String url, y0.p_2.b_2 l, y0.p_2.a_2 el, String code) {
        super(method, url, l, el);
        this.code = code;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        HashMap<String,String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
