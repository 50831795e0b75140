package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

import z0.l_2;

public class ReferralCodeRequest5 extends l_2 {
    public final String code;

    public ReferralCodeRequest5(RegisterFragment2 registerFragment, int method, String url, p_2.b_2 successListener, p_2.a_2 errorListener, String code) {
        super(method, url, successListener, errorListener);
        this.code = code;
    }

    /**
     * Form parameters for the request: a single "code" entry taken from the constructor argument.
     */
    @Override
    public Map<String, String> v() throws y0.a_2 {
        HashMap hashMap = new HashMap();
        hashMap.put("code", this.code);
        return hashMap;
    }
}
