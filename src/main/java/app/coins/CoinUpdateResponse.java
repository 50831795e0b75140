/*
 * Handles the backend's reply to a coin sync. When the message is "Updated Successfully", it may
 * write the synced totals back. If the user was referred, it then posts the referredBy code to
 * fetch that account's data, passing ReferralFetchListener the same totals. Any other message does
 * nothing. Malformed JSON or a missing "message" is printed and dropped.
 */
package app.coins;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringPrefixHelper;
import app.network.RequestQueueHolder;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class CoinUpdateResponse implements Response.Listener {
    public final CoinSyncer syncer;
    public final int coins;
    public final int lifeTimeEarning;
    public final int isReferred;
    public final String referredBy;

    public CoinUpdateResponse(CoinSyncer syncer, int coins, int lifeTimeEarning,
                              int isReferred, String referredBy) {
        this.syncer = syncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.isReferred = isReferred;
        this.referredBy = referredBy;
    }

    @Override
    public final void onResponse(Object response) {
        CoinSyncer syn = syncer;
        int coins = this.coins;
        int lifeTimeEarning = this.lifeTimeEarning;
        int isReferred = this.isReferred;
        String referredBy = this.referredBy;

        // StringRequest delivers the raw body as a String, so this cast holds for the requests
        // built by CoinSyncer.
        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            // getString throws JSONException when the key is absent; the catch below swallows it
            // and nothing is written.
            String responseMessage = object.getString("message");
            if (responseMessage.equals("Updated Successfully")) {
                SharedPreferences hold = syn.activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                // The reply restores only a lower lifetime: coins earned or spent since the sync went out stay
                if (hold.getInt("lte", 0) < lifeTimeEarning) {
                    SharedPreferences.Editor editor = hold.edit();
                    editor.putInt("coins",coins);
                    editor.putInt("lte", lifeTimeEarning);
                    editor.apply();
                }
                int code = isReferred;
                // Only a stored referred flag of exactly 1 starts the lookup. The default 0 and
                // any other value skip it.
                if (code == 1) {
                    // Method 1 is Volley's POST. The lookup is keyed by referredBy, which may be
                    // empty if the preference was never set.
                    ReferralCodeRequest request = new ReferralCodeRequest(syn, 1,
                            "https://backend.example/api/fetchDataReferral.php",
                            new ReferralFetchListener(syn, coins, lifeTimeEarning, referredBy),
                            StringPrefixHelper.errorListener, referredBy);
                    RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(syn.activity);
                    requestQueue.add(request);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
