package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import app.network.RequestCallbacks;
import app.network.RequestException;

import app.requests.BaseRequest;

public class RedeemCodeRequest extends BaseRequest {
    public final String code;

    public RedeemCodeRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, RequestCallbacks.SuccessListener listener, RequestCallbacks.ErrorListener listener1, String code) {
        super(post, url, listener, listener1);
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        return map;
    }
}
