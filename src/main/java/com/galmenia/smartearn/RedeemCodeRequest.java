/*
 * Wraps a Volley string request whose body carries a single form field, code, set in the
 * constructor. Volley asks getParams for it when it builds the body, and the given listeners
 * receive the response or error.
 */
package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class RedeemCodeRequest extends StringRequest {
    public final String code;

    public RedeemCodeRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, Response.Listener listener, Response.ErrorListener listener1, String code) {
        super(post, url, listener, listener1);
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        return map;
    }
}
