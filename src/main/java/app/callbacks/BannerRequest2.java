package app.callbacks;

import com.galmenia.smartearn.CollectReward;

import java.util.Map;

import app.core.StringUtils;

// Request that posts banner=1
public class BannerRequest2 extends z0.l_2 {

    public BannerRequest2(CollectReward collectReward, int method, String url, y0.p_2.b_2 listener, y0.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @SuppressWarnings({"RedundantCast", "SpellCheckingInspection"})
    @Override
    public Map<String, String> v() {
        Map<String, String> hashMap = StringUtils.singletonMap("banner", "1");
        return hashMap;
    }
}
