/*
 * Reads the referrer lookup answer. When the message is "Found", it sends one CoinRewardRequest
 * per entry in the "Data" array. Each request gets that entry's current coins and lifetime earning
 * plus the bonus and code. The answers to those rewards go to the shared StringPrefixHelper
 * listeners.
 */
package app.coins;

import com.android.volley.Request;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringPrefixHelper;
import app.network.RequestQueueHolder;
import com.android.volley.Response;

public final class ReferralLookupListener implements Response.Listener {
    public final CoinManager manager;
    public final int bonus;
    public final String code;

    public ReferralLookupListener(final CoinManager manager, final int bonus, final String code) {
        this.manager = manager;
        this.bonus = bonus;
        this.code = code;
    }

    @Override
    public final void onResponse(final Object o) {
        final String response = (String) o;
        try {
            final JSONObject object = new JSONObject(response);
            final String message = object.getString("message");
            // "Data" is read before the message is checked. A reply without that array throws
            // JSONException and is only printed, even when the message isn't "Found".
            final JSONArray data = object.getJSONArray("Data");
            if (message.equals("Found")) {
                // An empty array sends nothing. Several matching entries each get their own
                // reward, built from their own totals.
                for (int i = 0; i < data.length(); i++) {
                    final JSONObject referrer = data.getJSONObject(i);
                    final int referrerCoins = referrer.getInt("coins");
                    final int referrerLifeTimeEarning = referrer.getInt("lifeTimeEarning");
                    final CoinRewardRequest rewardRequest = new CoinRewardRequest(manager, Request.Method.POST, "https://api.example/app/updateCoinsRefer.php",
                            StringPrefixHelper.responseListener, StringPrefixHelper.errorListener, bonus,
                            referrerCoins, referrerLifeTimeEarning, code);
                    RequestQueueHolder.newRequestQueue(CoinManager.context).add(rewardRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
