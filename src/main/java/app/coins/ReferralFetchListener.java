/*
 * Handles the reply to the referral lookup. When the message is "Found", each entry in "Data"
 * becomes a CoinUpdateRequest. That request posts the code with the entry's coins and lifetime
 * earning plus a tenth of this user's synced totals. Replies to those requests are handled
 * silently, and parse failures are printed and dropped.
 */
package app.coins;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.NoOpErrorListener;
import app.callbacks.SilentResponseHandler;
import app.network.RequestQueueHolder;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class ReferralFetchListener implements Response.Listener {
    public final CoinSyncer syncer;
    public final int coins;
    public final int lifeTimeEarning;
    public final String referralCode;

    public ReferralFetchListener(CoinSyncer syncer, int coins, int lifeTimeEarning, String referralCode) {
        this.syncer = syncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.referralCode = referralCode;
    }

    @Override
    public final void onResponse(Object response) {
        CoinSyncer syn = syncer;
        int coins = this.coins;
        int lifeTimeEarning = this.lifeTimeEarning;
        String referralCode = this.referralCode;

        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            String responseMessage = object.getString("message");
            // "Data" is read before the message is checked. A reply without that array throws even
            // when not "Found", and nothing is sent.
            JSONArray array = object.getJSONArray("Data");
            if (responseMessage.equals("Found")) {
                // One request is sent per entry, each on its own new queue. An empty array sends
                // nothing.
                for (int index = 0; index < array.length(); index++) {
                    object = array.getJSONObject(index);
                    // getInt throws if a field is missing or non-numeric. Requests already queued
                    // for earlier entries still go out; later entries are skipped.
                    int coinsRef = object.getInt("coins");
                    int lifeTimeRef = object.getInt("lifeTimeEarning");
                    CoinUpdateRequest request = new CoinUpdateRequest(syn, 1,
                            "https://backend.example/api/updateCoinsRefer.php",
                            SilentResponseHandler.oneHandler,
                            NoOpErrorListener.NOOP_LISTENER, coins, lifeTimeEarning, coinsRef, lifeTimeRef, referralCode);
                    RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(syn.activity);
                    requestQueue.add(request);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
