/*
 * Posts a reward claim through Volley: the code, plus coin and lifetime-earning totals computed
 * from the offer at the stored position in the adapter's list. The totals are worked out only when
 * Volley calls getParams. The offer read is therefore whatever sits at that index at that time,
 * and the list must still have an entry there.
 */
package com.galmenia.smartearn;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class RewardRequest extends StringRequest {
    public final int position;
    public final int coinsBonus;
    public final String code;
    public final int lifeTimeBonus;
    public final OfferActivity.OfferAdapter adapter;

    public RewardRequest(OfferActivity.OfferAdapter offerAdapter, int post, String url, Response.Listener listener, Response.ErrorListener listener1, int position, int coinBonus, int lifeTimeBonus, String code) {
        super(post, url, listener, listener1);
        this.adapter = offerAdapter;
        this.position = position;
        this.coinsBonus = coinBonus;
        this.lifeTimeBonus = lifeTimeBonus;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Both amounts start from the same tenth of the offer's coins, and integer division drops
        // the remainder. For example, an offer of 125 coins gives 12, so with coinsBonus 5 the
        // coins field is 17, and with lifeTimeBonus 3 lifeTimeEarning is 15.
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
