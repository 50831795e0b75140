/*
 * Registration POST whose body is read from the shared AppState at send time. It sends the profile
 * fields and current totals, counters fixed at "0", referredBy "-", the stored token, the given
 * password and a fresh referral code.
 */
package app.coins;

import java.util.HashMap;
import java.util.Map;

import unnamed.RandomStringGenerator;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class UserRegisterRequest extends StringRequest {

    public final AppState user;
    public final RandomStringGenerator random;
    public final String password;

    public UserRegisterRequest(AppState user, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, RandomStringGenerator random, String password) {
        super(method, url, listener, errorListener);
        this.user = user;
        this.random = random;
        this.password = password;
    }
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        String coins = String.valueOf(user.coins);
        String lifeTimeEarning = String.valueOf(user.lifeTimeEarning);
        String zero = String.valueOf(0);
        // AppState.context is only used if no TokenManager exists yet. The token is "-" when none
        // was stored.
        TokenManager manager = TokenManager.getInstance(AppState.context);
        String token = manager.getToken();
        // Six characters from the generator, uppercased. Each call to getParams draws a new code.
        String referralCode = random.generate(6);
        referralCode = referralCode.toUpperCase();
        Map<String, String> map = new HashMap<>();
        map.put("name", user.name);
        map.put("email", user.email);
        map.put("coins", coins);
        map.put("uid", user.uid);
        map.put("lifeTimeEarning",lifeTimeEarning);
        map.put("loginCount",zero);
        map.put("disabled",zero);
        map.put("referred",zero);
        map.put("date",user.date);
        map.put("time",user.time);
        // The "-" matches the placeholder TokenManager returns for a missing token.
        map.put("referredBy","-");
        map.put("token",token);
        map.put("password",password);
        map.put("referralCode", referralCode);
        return map;
    }
}
