package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import app.network.RequestCallbacks;
import app.network.RequestException;

import app.requests.BaseRequest;

public class CoinsUpdateRequest extends BaseRequest {
    public final String email;
    public final String coins;
    public final String lifeTimeEarning;

    public CoinsUpdateRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, RequestCallbacks.SuccessListener listener, RequestCallbacks.ErrorListener listener1, String email, String coins, String lifeTimeEarning) {
        super(post, url, listener, listener1);
        this.email = email;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("coins", coins);
        map.put("lifeTimeEarning", lifeTimeEarning);
        return map;
    }
}
