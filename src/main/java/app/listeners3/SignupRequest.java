/*
 * Volley string request that posts a new-account form built from the ReferralResponseListener3
 * that owns it. Volley calls getParams when it builds the body, so the name, email, password field
 * text, TokenManager token, date and time are read then, not at construction. The account starts
 * with fixed values: 500 coins, 500 lifetime earnings, zero login count, not disabled, not
 * referred and referredBy "-". A six-character code from owner.callback is uppercased and sent as
 * referralCode.
 */
package app.listeners3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.coins.TokenManager;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class SignupRequest extends StringRequest {
    public final ReferralResponseListener3 owner;

    public SignupRequest(ReferralResponseListener3 owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        String name = owner.name;
        String coins = String.valueOf(500);
        String lifeTimeEarning = String.valueOf(500);
        String loginCount = String.valueOf(0);
        String disabled = String.valueOf(0);
        String referred = String.valueOf(0);
        String referredBy = "-";
        String email = owner.email;
        // uid takes owner.password, while the "password" param reads the fragment's password field
        // text at send time.
        String uid = owner.password;
        String token = TokenManager.getInstance(owner.fragment.getActivity()).getToken();
        String referralCode = owner.callback.generate(6).toUpperCase();
        params.put("name", name);
        params.put("email", email);
        params.put("coins", coins);
        params.put("uid", uid);
        params.put("lifeTimeEarning", lifeTimeEarning);
        params.put("loginCount", loginCount);
        params.put("disabled", disabled);
        params.put("referred", referred);
        // Date is yyyy-MM-dd and time is 24-hour HH:mm. Locale.US keeps the digits ASCII whatever
        // the device locale is. Each uses its own new Date().
        params.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        params.put("time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        params.put("referredBy", referredBy);
        params.put("token", token);
        params.put("password", owner.fragment.passwordField.getText().toString());
        params.put("referralCode", referralCode);
        return params;
    }
}
