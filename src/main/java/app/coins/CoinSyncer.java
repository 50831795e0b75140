/*
 * Posts the signed-in email, local coin balance and lifetime earning to the backend. It reads the
 * totals from the "hold" preferences and the referral state from "user". A CoinUpdateResponse
 * receives the same values; on success it may write them back and start a referral lookup. Network
 * errors are ignored.
 */
package app.coins;

import com.android.volley.Request;
import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;


public class CoinSyncer {
    public Activity activity;

    public CoinSyncer(Activity activity) {
        this.activity = activity;
    }

    public void syncCoins() {
        // The email comes from a separate "Check" file. Absent keys fall back to 0 or an empty
        // string, so an unset account still sends a request.
        SharedPreferences user = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        String email = activity.getSharedPreferences("Check", Context.MODE_PRIVATE).getString("email", "");
        int referred = user.getInt("referred", 0);
        String referredBy = user.getString("referredBy", "");

        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifeTimeEarning = hold.getInt("lte", 0);
        // The totals are frozen as strings now. getParams runs later, when Volley sends the
        // request, so coins earned in between are not included.
        String coinsString = String.valueOf(coins);
        String lifeTimeEarningString = String.valueOf(lifeTimeEarning);
        int isReferred = referred;

        StringRequest request = new StringRequest(Request.Method.POST, "https://backend.example/api/updateCoins.php",
                new CoinUpdateResponse(this, coins, lifeTimeEarning, isReferred, referredBy),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("email",email);
                map.put("coins",coinsString);
                map.put("lifeTimeEarning",lifeTimeEarningString);
                return map;
            }
        };

        RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(activity);
        // The cast expects the new queue's cache to be a DiskBasedCache; any other cache type
        // throws ClassCastException here.
        DiskBasedCache cache = (DiskBasedCache) requestQueue.getCache();
        cache.clear();
        requestQueue.add(request);
    }
}
