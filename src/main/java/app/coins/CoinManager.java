/*
 * Credits coins to the current user. addCoins adds the amount to the stored "coins" and "lte"
 * totals in the "user" preferences and saves them. It then posts the new totals, with the stored
 * email, to the server. The answer goes to CoinUpdateListener, which carries the totals, the
 * referral flag, the amount and the referrer code so it can finish the update and credit the
 * referrer. The context sits in a static field that each getInstance call overwrites, so later
 * callbacks use the context passed last.
 */
package app.coins;

import com.android.volley.Request;
import app.callbacks.NoOpCallback;
import app.core.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public class CoinManager {
    public static Context context;
    public static CoinManager instance;

    public CoinManager(final Context lastCode) {
        CoinManager.context = lastCode;
    }

    /**
     * The instance is created on the first call only. After that, the context argument still
     * replaces the static context, while the same instance is returned.
     */
    public static synchronized CoinManager getInstance(final Context context) {
        if (CoinManager.instance == null) {
            CoinManager.instance = new CoinManager(context);
        }
        CoinManager.context = context;
        return CoinManager.instance;
    }

    public void addCoins(final int number) {
        final SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Only a value of 1 makes the listener go on to credit the referrer. The default 0 for a
        // missing key skips that step.
        final int refcode = sp.getInt("referred", 0);
        final String lastCode = sp.getString("referredBy", "");
        final int initialCoins = sp.getInt("coins", 0);
        final int initialLte = sp.getInt("lte", 0);
        // The same amount raises both totals: stored coins 50 and lte 200 with number 10 give 60
        // and 210.
        final int newCoins = initialCoins + number;
        final int newLte = initialLte + number;
        // stored at once, so a credit made before this request's answer starts from these totals
        sp.edit().putInt("coins", newCoins).putInt("lte", newLte).apply();
        final String coinsString = String.valueOf(newCoins);
        final String lteString = String.valueOf(newLte);
        final StringRequest coinsRequest = new StringRequest(Request.Method.POST, "https://api.example/app/updateCoins.php", new CoinUpdateListener(this, newCoins, newLte, refcode, number, lastCode), NoOpCallback.EMPTY_FIRST) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // The email is read from the separate "Check" preferences when Volley builds the
                // body, not when addCoins runs. A missing email is sent as "".
                final Map<String, String> map = StringUtils.singletonMap("email", CoinManager.context.getSharedPreferences("Check", Context.MODE_PRIVATE).getString("email", ""));
                map.put("coins", coinsString);
                map.put("lifeTimeEarning", lteString);
                return map;
            }
        };
        RequestQueueHolder.newRequestQueue(context).add(coinsRequest);
    }
}
