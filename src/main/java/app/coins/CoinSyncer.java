package app.coins;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.o_2;
import y0.p_2;
import y0.t_2;
import z0.d_2;
import z0.l_2;
import z0.n_2;

public class CoinSyncer {
    public Activity activity;

    public CoinSyncer(Activity activity) {
        this.activity = activity;
    }

    public void syncCoins() {
        SharedPreferences user = activity.getSharedPreferences("user", 0);
        String email = user.getString("email", "");
        int referred = user.getInt("referred", 0);
        String referredBy = user.getString("referredBy", "");

        SharedPreferences hold = activity.getSharedPreferences("hold", 0);
        int coins = hold.getInt("coins", 0);
        int lifeTimeEarning = hold.getInt("lte", 0);
        String coinsString = String.valueOf(coins);
        String lifeTimeEarningString = String.valueOf(lifeTimeEarning);
        int isReferred = referred;

        l_2 request = new l_2(1, "https://backend.example/api/updateCoins.php",
                new CoinUpdateResponse(this, coins, lifeTimeEarning, isReferred, referredBy),
                new p_2.a_2() {
                    @Override
                    public void b(t_2 error) {

                    }
                }) {
            @Override
            public Map<String, String> v() throws a_2 {
                HashMap<String, String> map = new HashMap<>();
                map.put("email",email);
                map.put("coins",coinsString);
                map.put("lifeTimeEarning",lifeTimeEarningString);
                return map;
            }
        };

        o_2 requestQueue = n_2.a(activity);
        d_2 cache = (d_2) requestQueue.e;
        cache.a();
        requestQueue.a(request);
    }
}
