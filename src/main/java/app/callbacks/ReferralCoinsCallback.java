/*
 * Handles the referral lookup reply. It parses the JSON, and when "message" is "Found" it sends
 * one coin update to the referral endpoint for each entry in the "Data" array. Each update carries
 * the referrer id held in the coins field, the entry's "coins" and "lifeTimeEarning", and the
 * referral code. StringPrefixHelper handles the replies, and NoOpCallback.EMPTY_FIRST handles the
 * errors.
 */
package app.callbacks;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.network.RequestQueueHolder;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.RewardRequest;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringPrefixHelper;

public final class ReferralCoinsCallback implements Response.Listener {

    public final OfferActivity.OfferAdapter host;
    /**
     * Holds the referrer id passed in by CoinUpdateCallback, not a coin amount.
     */
    public final int coins;
    public final String referCode;

    public ReferralCoinsCallback(final OfferActivity.OfferAdapter host, final int coins, final String referCode) {
        this.host = host;
        this.coins = coins;
        this.referCode = referCode;
    }

    @Override
    public final void onResponse(Object result) {
        final OfferActivity.OfferAdapter this$0 = host;
        final int $num_refer_id = coins;
        final String $myReferCode = referCode;

        String response = (String) result;
        Objects.requireNonNull(this$0);

        try {
            JSONObject jsonObject = new JSONObject(response);
            String message1 = jsonObject.getString("message");
            // "Data" is read before the message is checked, so a reply without a "Data" array ends
            // in the catch whatever its message.
            JSONArray dataArray = jsonObject.getJSONArray("Data");
            if (message1.equals("Found")) {
                // An empty array sends no requests. If a later entry lacks a key, requests already
                // queued for earlier entries are still sent.
                for (int index = 0; index < dataArray.length(); index++) {
                    JSONObject data = dataArray.getJSONObject(index);
                    int tickets = data.getInt("coins");
                    int lte = data.getInt("lifeTimeEarning");
                    // Example: an entry with coins 80 and lifeTimeEarning 500 sends those two
                    // numbers, together with the referrer id and the code.
                    RewardRequest stringRequest = new RewardRequest(this$0, Request.Method.POST, "https://api.example/service/updateCoinsRefer.php",
                            StringPrefixHelper.INSTANCE, NoOpCallback.EMPTY_FIRST, $num_refer_id, tickets, lte, $myReferCode);
                    RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(host.context);
                    requestQueue.add(stringRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
