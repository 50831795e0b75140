package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;

import app.core.StringUtils;
import app.network.BaseRequest;
import app.network.RequestCallbacks;

import java.util.Map;

public class BannerRequestVariantThree extends BaseRequest {

    public BannerRequestVariantThree(FlipCardActivity context, int method, String url, RequestCallbacks.SuccessListener successListener, RequestCallbacks.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
    }

    @Override public Map<String, String> getParams() {
        return StringUtils.singletonMap("banner", "3");
    }
}
