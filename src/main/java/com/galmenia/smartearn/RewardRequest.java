package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import app.network.RequestCallbacks;
import app.network.RequestException;

import app.requests.BaseRequest;

public class RewardRequest extends BaseRequest {
    public final int position;
    public final int coinsBonus;
    public final String code;
    public final int lifeTimeBonus;
    public final OfferActivity.OfferAdapter adapter;

    public RewardRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, RequestCallbacks.SuccessListener listener, RequestCallbacks.ErrorListener listener1, int position, int coinBonus, int lifeTimeBonus, String code) {
        super(post, url, listener, listener1);
        this.adapter = offerAdapter;
        this.position = position;
        this.coinsBonus = coinBonus;
        this.lifeTimeBonus = lifeTimeBonus;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        int coins = adapter.offers.get(position).getCoin() / 10;
        int lifetimecoins = adapter.offers.get(position).getCoin() / 10;
        int coinsFinal = coins + coinsBonus;
        int lifeTimeFinal = lifetimecoins + lifeTimeBonus;
        String formattedCoins = String.valueOf(coinsFinal);
        String formattedLeaderboard = String.valueOf(lifeTimeFinal);
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("coins", formattedCoins);
        map.put("lifeTimeEarning", formattedLeaderboard);
        return map;
    }
}
