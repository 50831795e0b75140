package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class VerifyCodeRequest extends z0.l_2 {
    public final String code;

    public VerifyCodeRequest(ReferralResponseListener3 listener, int method, String url, p_2.b_2 responseListener, p_2.a_2 errorResponseListener, String referralCode) {
        super(method, url, responseListener, errorResponseListener);
        this.code = referralCode;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
