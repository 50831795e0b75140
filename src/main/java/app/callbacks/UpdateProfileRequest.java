package app.callbacks;

import java.util.HashMap;
import java.util.Map;

// Request that stores the new coin totals for the user's email
public class UpdateProfileRequest extends z0.l_2 {
    public final RedeemUpdateCallback context;
    public final String coinsValue;
    public final String lifeTimeValue;

    public UpdateProfileRequest(RedeemUpdateCallback context, int method, String url, y0.p_2.b_2 listener,
                               y0.p_2.a_2 errorListener, String coinsValue, String lifeTimeValue) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.coinsValue = coinsValue;
        this.lifeTimeValue = lifeTimeValue;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public Map<String, String> v() throws y0.a_2 {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", context.redeem.email);
        hashMap.put("coins", coinsValue);
        hashMap.put("lifeTimeEarning", lifeTimeValue);
        return hashMap;
    }
}
