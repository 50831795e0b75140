package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import java.util.Map;

import app.core.StringUtils;

// Request that posts id=1
public class IdRequest extends z0.l_2 {

    public IdRequest(CollectReward collectReward, int method, String url, y0.p_2.b_2 listener, y0.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection"})
    @Override
    public Map<String, String> v() {
        Map<String, String> hashMap = StringUtils.singletonMap("id", "1");
        return hashMap;
    }
}
