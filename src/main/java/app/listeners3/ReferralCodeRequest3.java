package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class ReferralCodeRequest3 extends z0.l_2 {

    public final String referralCode;

    public ReferralCodeRequest3(RegisterFragment2 registerFragment, int method, String url, p_2.b_2 listener,
                               p_2.a_2 errorListener, final String referralCode) {
        super(method, url, listener, errorListener);
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        Map<String, String> params = new HashMap<>();

        params.put("referralCode", referralCode);

        return params;
    }
}
