package app.callbacks;

import com.galmenia.smartearn.WatchVideoActivity;

import app.core.StringUtils;
import network.AuthFailureError;
import network.RequestCallbacks;
import requests.BaseRequest;

import java.util.Map;

public class OfferBannerRequest extends BaseRequest {
    public OfferBannerRequest(WatchVideoActivity watchVideoActivity, int i, String str, RequestCallbacks.SuccessListener successListener, RequestCallbacks.ErrorListener errorListener) {
        super(i, str, successListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return StringUtils.singletonMap("banner", "7");
    }
}
