/*
 * Lazily created singleton that reads a stored token from "TokenPreference", returning "-" when
 * none is saved.
 */
package app.coins;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenManager {
    public static Context context;
    public static TokenManager instance;

    public TokenManager(Context context) {
        // The context lives in a static field. Once the instance exists, getInstance ignores its
        // argument and keeps the first context.
        TokenManager.context = context;
    }

    public static synchronized TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager(context);
        }
        return instance;
    }

    public String getToken() {
        SharedPreferences sp = context.getSharedPreferences("TokenPreference", Context.MODE_PRIVATE);
        String token = sp.getString("tag_token", "-");
        return token;
    }
}
