/*
 * Builds the account-creation POST form that the register click listener sends on its empty-field
 * path. The constructor keeps the fragment, generator, name, email and uid. getParams then fills
 * the form when Volley builds the body, so the token, date, time and password are read from the
 * fragment only then. The opening balance is 500 coins, with matching lifetime earnings and zeroed
 * counters.
 */
package app.listeners3;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.coins.TokenManager;

import unnamed.RandomStringGenerator;

public class SignupRetryRequest extends StringRequest {
    public final RegisterFragment2 fragment;
    public final RandomStringGenerator codeGenerator;
    public final String name;
    public final String email;
    public final String uid;


    public SignupRetryRequest(RegisterFragment2 f, int n, String s, Response.Listener<String> t, Response.ErrorListener u,
                              RandomStringGenerator rd, String name, String email, String uid) {
        super(n, s, t, u);

        fragment = f;
        codeGenerator = rd;
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    /**
     * Runs when Volley encodes the body; the fragment must still be attached for getActivity() to
     * supply a context.
     */
    @Override
    public java.util.Map<String, String> getParams() throws AuthFailureError {


        String coins = String.valueOf(500);
        String streak = String.valueOf(0);
        String countRegistered = String.valueOf(0);
        String referred = String.valueOf(0);
        String token = TokenManager.getInstance(fragment.getActivity()).getToken();
        // A fresh 6-character referral code is generated on every call and converted to upper
        // case.
        String mReferralCode = codeGenerator.generate(6).toUpperCase();

        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("email", email);
        params.put("coins", coins);
        params.put("uid", uid);
        params.put("lifeTimeEarning", coins);
        params.put("loginCount", streak);
        // "disabled", "loginCount" and "referred" all start at "0".
        params.put("disabled", countRegistered);
        params.put("referred", referred);
        params.put("date", fragment.dateText);
        params.put("time", fragment.timeText);
        // A single "-" marks the account as having no referrer.
        params.put("referredBy", "-");
        params.put("token", token);
        params.put("password", fragment.passwordField.getText().toString());
        params.put("referralCode", mReferralCode);
        return params;

    }
}
