package app.callbacks;

import com.galmenia.smartearn.OfferActivity;

import app.core.StringUtils;
import app.net.RequestCallbacks;
import app.net.RequestException;
import app.requests.BaseRequest;

import java.util.Map;

/**
 * Request that always sends the single parameter banner=6. The OfferActivity argument is not
 * stored.
 */
public class BannerRequest extends BaseRequest {
    public BannerRequest(OfferActivity offerActivity, int offerId, String url, RequestCallbacks.SuccessListener
            listener, RequestCallbacks.ErrorListener errorListener) {
        super(offerId, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        return StringUtils.singletonMap("banner", "6");
    }
}
