package app.callbacks;

import com.galmenia.smartearn.Redeem;

import app.network.BaseRequest;
import app.network.RequestCallbacks;
import app.network.RequestParamsException;

import java.util.HashMap;
import java.util.Map;

public class RedeemRequest extends BaseRequest {

    public final String coins;

    public final String lifeTimeEarning;

    public final Redeem redeem;

    public RedeemRequest(Redeem redeem, int method, String url,
                         RequestCallbacks.SuccessListener successListener,
                         RequestCallbacks.ErrorListener errorListener,
                         String coins,
                         String lifeTimeEarning) {
        super(method, url, successListener, errorListener);
        this.redeem = redeem;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public Map<String, String> getParams() throws RequestParamsException {
        final Map<String, String> params = new HashMap<>();
        params.put("email", redeem.email);
        params.put("coins", coins);
        params.put("lifeTimeEarning", lifeTimeEarning);
        return params;
    }
}
