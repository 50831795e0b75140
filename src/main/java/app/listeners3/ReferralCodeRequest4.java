package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.p_2;

import z0.l_2;

public class ReferralCodeRequest4
        extends l_2 {
    public final String referralCode;

    public ReferralCodeRequest4(RegisterFragment2 registerFragment2, int method, String url,
                                p_2.b_2 successListener,
                                p_2.a_2 errorListener,
                                String referralCode) {
        super(method, url, successListener, errorListener);
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> v()
            throws a_2 {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("referralCode", this.referralCode);
        return hashMap;
    }
}
