/*
 * Handles the reply to the referral lookup made after registration. When the server reports
 * "Found", it queues one coin-update request per returned entry, carrying that entry's coins, its
 * lifetime earning and the referral code. Each update's reply goes to a LoginResponseListener for
 * the stored email.
 */
package app.listeners3;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class ReferralCoinsResponseListener2 implements Response.Listener {
    public final RegisterFragment2 fragment;
    public final String email;
    public final String referralCode;

    @Override
    public final void onResponse(final Object obj) {
        RegisterFragment2 registerFragment2 = fragment;
        String userEmail = email;
        String code = referralCode;
        String s = (String) obj;
        Objects.requireNonNull(registerFragment2);
        try {
            JSONObject jsonObject = new JSONObject(s);
            String message = jsonObject.getString("message");
            // "Data" is read before the message is checked, so a reply without that array throws
            // JSONException even when the message is not "Found". The catch only prints the trace.
            JSONArray jsonArray = jsonObject.getJSONArray("Data");
            if (message.equals("Found")) {
                // An empty array queues nothing. Two entries queue two separate updates, one per
                // entry.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    // Method 1 is Volley's POST. getInt throws on a missing or non-numeric field,
                    // which ends the loop, while updates for earlier entries stay queued.
                    RewardRequest rewardRequest = new RewardRequest(registerFragment2, 1,
                            "https://earnings-api.example/smartearn2/updateCoinsRefer.php",
                            new LoginResponseListener(registerFragment2, userEmail, 0),
                            ResponseErrorListener.REFERRAL_ERROR_LISTENER,
                            entry.getInt("coins"),
                            entry.getInt("lifeTimeEarning"), code);
                    RequestQueueHolder.newRequestQueue(registerFragment2.getActivity()).add(rewardRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ReferralCoinsResponseListener2(final RegisterFragment2 registerFragment2, final String email,
                                          final String referralCode) {
        this.fragment = registerFragment2;
        this.email = email;
        this.referralCode = referralCode;
    }
}
