/*
 * Builds a Volley string request that posts three form fields, email, coins and lifeTimeEarning,
 * to the given URL. The values are fixed when the request is constructed, and Volley reads them
 * back through getParams when it encodes the body.
 */
package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CoinsUpdateRequest extends StringRequest {
    public final String email;
    public final String coins;
    public final String lifeTimeEarning;

    public CoinsUpdateRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, Response.Listener listener, Response.ErrorListener listener1, String email, String coins, String lifeTimeEarning) {
        super(post, url, listener, listener1);
        this.email = email;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Each call builds a new map from the stored fields, and the keys are the form field names
        // the server receives.
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("coins", coins);
        map.put("lifeTimeEarning", lifeTimeEarning);
        return map;
    }
}
