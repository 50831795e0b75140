/*
 * Builds the POST form for a sign-up StringRequest. Name, email and uid come from the constructor,
 * while date, time and password are read from the RegisterFragment when Volley calls getParams.
 * The initial balance and lifeTimeEarning are both set to 500. loginCount, disabled and referred
 * start at 0, referredBy is "-", and a six-character uppercase referral code is attached.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import app.coins.TokenManager;

import unnamed.RandomStringGenerator;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class SignupRequestCopy extends StringRequest {
    public final RegisterFragment fragment;
    public final RandomStringGenerator codeGenerator;
    public final String name;
    public final String email;
    public final String uid;
    public SignupRequestCopy(final RegisterFragment fragment, final int method, final String url, final Response.Listener successListener, final Response.ErrorListener errorListener, final RandomStringGenerator codeGenerator, final String name, final String email, final String uid) {
        super(method, url, successListener, errorListener);
        this.fragment = fragment;
        this.codeGenerator = codeGenerator;
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The same 500 string feeds both coins and lifeTimeEarning, so the two start equal for a
        // new account.
        String coins = String.valueOf(500);
        String nul= String.valueOf(0);
        // The token is fetched from the TokenManager singleton for the fragment's activity each
        // time the form is built.
        String token = TokenManager.getInstance(fragment.getActivity()).getToken();
        // A fresh code is drawn on every getParams call; the generator is asked for 6 characters
        // and the result is uppercased.
        String referralCode = codeGenerator.generate(6).toUpperCase();
        Map<String,String> map = new HashMap<String, String>();
        map.put("name", name);
        map.put("email", email);
        map.put("coins", coins);
        map.put("uid",uid);
        map.put("lifeTimeEarning", coins);
        map.put("loginCount", nul);
        map.put("disabled", nul);
        map.put("referred", nul);
        map.put("date", fragment.dateString);
        map.put("time", fragment.timeString);
        map.put("referredBy", "-");
        map.put("token", token);
        // The password field is read live, so its text at send time is what goes into the form.
        map.put("password", fragment.passwordField.getText().toString());
        map.put("referralCode",referralCode);

        return map;
    }
}
