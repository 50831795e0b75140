/*
 * Sends the sign-up of a referred user as a Volley form request. The constructor keeps the user's
 * details, and getParams builds the form body from them plus fixed starting values, the device
 * token, the fragment's date, time and password, and a newly generated referral code.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import app.coins.TokenManager;

import unnamed.RandomStringGenerator;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class ReferralSignupRequest extends StringRequest {
    public final RegisterFragment2 fragment;
    public final RandomStringGenerator randomStringGenerator;
    public final String name, email, uid, referredBy;
    public ReferralSignupRequest(RegisterFragment2 fragment, int method, String url,
                                 Response.Listener listener,
                                 Response.ErrorListener errorListener,
                                 RandomStringGenerator randomStringGenerator, String name, String email, String uid, String referredBy) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.randomStringGenerator = randomStringGenerator;
        this.name = name;
        this.email = email;
        this.uid = uid;
        this.referredBy = referredBy;
    }

    /**
     * Volley calls this when it needs the request body, so the fragment's fields and the token are
     * read at that moment, not when the request was created.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Starting values: 500 coins, also sent as lifeTimeEarning; loginCount "0", which is
        // reused for disabled; and referred "1". The referral code is six generated characters
        // upper-cased, and it is made anew on each call.
        String coins = String.valueOf(500),
                loginCount = String.valueOf(0),
                referredCount = String.valueOf(1),
                token = TokenManager.getInstance(fragment.getActivity()).getToken(),
                referralCode = randomStringGenerator.randomString(6).toUpperCase();

        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("email", email);
        params.put("coins", coins);
        params.put("uid", uid);
        params.put("lifeTimeEarning", coins);
        params.put("loginCount", loginCount);
        params.put("disabled", loginCount);
        params.put("referred", referredCount);
        params.put("date", fragment.dateText);
        params.put("time", fragment.timeText);
        params.put("referredBy", referredBy);
        params.put("token", token);
        params.put("password", fragment.passwordField.getText().toString());
        params.put("referralCode", referralCode);
        return params;
    }
}
