/*
 * Volley string request that registers a user. The constructor stores the caller's values. When
 * Volley asks for the form parameters, getParams merges those values with fixed defaults and with
 * fields read from the registration fragment at that moment. The starting coin count, a fresh
 * referral code and the stored token are added there too.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.coins.TokenManager;

import unnamed.RandomStringGenerator;

public class RegisterRequest extends StringRequest {
    public final RegisterFragment registration;
    public final RandomStringGenerator codeGenerator;
    public final String userName;
    public final String userEmail;
    public final String uid;


    public RegisterRequest(RegisterFragment registration, int method, String url, Response.Listener listener,
                           Response.ErrorListener errorListener, RandomStringGenerator codeGenerator, String userName,
                           String userEmail, String uid) {
        super(method, url, listener, errorListener);
        this.registration = registration;
        this.codeGenerator = codeGenerator;
        this.userName = userName;
        this.userEmail = userEmail;
        this.uid = uid;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The value 500 seeds both coins and lifeTimeEarning, so a new account starts with its
        // balance equal to its lifetime total.
        int id = 500;
        final String coins = String.valueOf(id);

        int id2 = 0;
        final String zero = String.valueOf(id2);
        // The token is fetched through the fragment's activity each time the parameters are built.
        String token = TokenManager.getInstance(registration.getActivity()).getToken();
        // Six characters, uppercased; a new code is generated every time getParams is called.
        String referralCode = this.codeGenerator.generate(6).toUpperCase();

        HashMap<String, String> params = new HashMap<>();
        params.put("name", this.userName);
        params.put("email", this.userEmail);
        params.put("coins", coins);
        params.put("uid", this.uid);
        params.put("lifeTimeEarning", coins);
        params.put("loginCount", zero);
        params.put("disabled", zero);
        params.put("referred", zero);
        // Date, time and password are read from the fragment when the body is built, not when the
        // request was constructed.
        params.put("date", registration.dateString);
        params.put("time", registration.timeString);
        // A dash marks that no referrer is set, while referred starts at 0.
        params.put("referredBy", "-");
        params.put("token", token);
        params.put("password", registration.passwordField.getText().toString());
        params.put("referralCode", referralCode);
        return params;
    }

}
