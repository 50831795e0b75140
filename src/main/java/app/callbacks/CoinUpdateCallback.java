/*
 * Handles the server's reply to a coin update from the offer list adapter. It parses the reply as
 * JSON, and only when "message" is exactly "Updated Successfully" does it save the confirmed coins
 * and lifetime earning into the private "user" preferences. If the referral flag is 1, it then
 * posts the referral code to the referral lookup endpoint. ReferralCoinsCallback handles that
 * reply, and errors are ignored. This chains the two network calls, so the referral step only
 * starts after the update succeeds.
 */
package app.callbacks;

import com.android.volley.Request;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.network.RequestQueueHolder;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.RedeemCodeRequest;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoinUpdateCallback implements Response.Listener {

    /**
     * The adapter that issued the request; its context gives access to preferences and the request
     * queue.
     */
    public final OfferActivity.OfferAdapter host;
    public final int coins;
    public final int lifetimeEarning;
    public final int referralFlag;
    /**
     * Passed on to ReferralCoinsCallback, which sends it as the referrer id in the follow-up
     * update.
     */
    public final int referralId;
    public final String referCode;

    public CoinUpdateCallback(final OfferActivity.OfferAdapter host, final int coins, final int lifetimeEarning, final int referralFlag, final int referralId, final String referCode) {
        this.host = host;
        this.coins = coins;
        this.lifetimeEarning = lifetimeEarning;
        this.referralFlag = referralFlag;
        this.referralId = referralId;
        this.referCode = referCode;
    }

    @Override
    public final void onResponse(Object result) {
        final OfferActivity.OfferAdapter this$0 = host;
        final int $coins = coins;
        final int $lifeEarning = lifetimeEarning;
        final int $referral_flag = referralFlag;
        final int $referral_id = referralId;
        final String $referralCode = referCode;

        // A result that is not a String throws ClassCastException here, and the JSONException
        // catch below does not catch it.
        String response = (String) result;
        Objects.requireNonNull(this$0);

        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            // The comparison is exact and case-sensitive. Any other message stores nothing and
            // sends no referral request.
            if (message.equals("Updated Successfully")) {
                SharedPreferences prefs = host.context.getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                // Stores the values given to the constructor, not values read from the reply; they
                // go to "user", not to the "hold" file used by the reward runnables.
                edit.putInt("coins", coins);
                edit.putInt("lte", lifetimeEarning);
                edit.apply();

                // Only the value 1 starts the referral chain; any other flag ends the handling
                // after saving.
                if ($referral_flag == 1) {
                    RedeemCodeRequest stringRequest = new RedeemCodeRequest(this$0, Request.Method.POST, "https://api.example/service/fetchDataReferral.php",
                            new ReferralCoinsCallback(host, $referral_id, $referralCode), ErrorToastListener.NO_OP_LISTENER, $referralCode);
                    // The follow-up request goes onto a queue obtained from RequestQueueHolder for
                    // the adapter's context.
                    RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(host.context);
                    requestQueue.add(stringRequest);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "message" key ends up here; the preferences stay
            // unchanged.
            e.printStackTrace();
        }
    }
}
