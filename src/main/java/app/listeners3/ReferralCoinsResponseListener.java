/*
 * Reads a JSON lookup response and, when its message is "Found", posts one coin-update request per
 * entry in the "Data" array. Each request carries that entry's coins and lifeTimeEarning together
 * with the refer code. Each update reports back through AuthResponseListener with kind 1, which
 * finishes registration for the same RegisterFragment and email.
 */
package app.listeners3;

import com.android.volley.Request;
import app.core.PrefsHelper;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class ReferralCoinsResponseListener implements Response.Listener {
    public final String email;
    public final RegisterFragment fragment;
    public final String referCode;

    public ReferralCoinsResponseListener(RegisterFragment registerFragment, String str, String str2) {
        this.fragment = registerFragment;
        this.email = str;
        this.referCode = str2;
    }

    @Override
    public final void onResponse(Object str) {
        RegisterFragment registerFragment = this.fragment;
        String str2 = this.email;
        String str3 = this.referCode;
        Objects.requireNonNull(registerFragment);
        try {
            JSONObject jSONObject = new JSONObject((String) str);
            String string = jSONObject.getString("message");
            // "Data" is read before the message test, so a body without a "Data" array throws and
            // is only logged, even when no update was wanted.
            JSONArray jSONArray = jSONObject.getJSONArray("Data");
            // Any other message, or a parse failure, sends nothing and leaves the fragment as it
            // is.
            if (string.equals("Found")) {
                // An empty array sends nothing; two entries send two requests, each answered
                // through its own AuthResponseListener.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    RewardStatusRequest request = new RewardStatusRequest(registerFragment, Request.Method.POST, "https://backend.example/smartearn2/updateCoinsRefer.php", new AuthResponseListener(registerFragment, str2, 1), PrefsHelper.INSTANCE_ALT, jSONObject2.getInt("coins"), jSONObject2.getInt("lifeTimeEarning"), str3);
                    RequestQueueHolder.newRequestQueue(registerFragment.getActivity()).add(request);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
