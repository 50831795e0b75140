/*
 * Handles the server's answer to a coin update, acting only when the JSON message equals "Updated
 * Successfully". In that case it shows the new total if the current context is an activity holding
 * that view. It writes the totals to the "user" preferences and adds the credited amount to the
 * "hold" preferences. For referred users it starts the referrer lookup through
 * ReferralCodeRequest2 and ReferralLookupListener. Any other message leaves the stored state as
 * CoinManager left it. It reads the static CoinManager.context when the answer arrives, so it acts
 * on whichever context was set last.
 */
package app.coins;

import com.android.volley.Request;
import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.mjm.earnmoney.smartearn.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringPrefixHelper;
import app.network.RequestQueueHolder;
import com.android.volley.Response;

public final class CoinUpdateListener implements Response.Listener {
    public final CoinManager manager;
    public final int coins;
    public final int lifeTimeEarning;
    public final int refcode;
    public final int bonus;
    public final String code;

    public CoinUpdateListener(final CoinManager manager, final int coins, final int lifeTimeEarning, final int refcode, final int bonus, final String code) {
        this.manager = manager;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.refcode = refcode;
        this.bonus = bonus;
        this.code = code;
    }

    @Override
    public final void onResponse(final Object o) {
        final String response = (String) o;
        try {
            // getString throws JSONException when "message" is absent or the body isn't JSON. The
            // catch below only prints it, so nothing gets updated.
            if (new JSONObject(response).getString("message").equals("Updated Successfully")) {
                // Game pages hand over the application context, and their screens show no total
                if (CoinManager.context instanceof Activity && ((Activity) CoinManager.context).findViewById(R.id.totalCoins) != null) {
                    ((TextView) ((Activity) CoinManager.context).findViewById(R.id.totalCoins)).setText(String.valueOf(coins));
                }
                // Stores the totals computed when the request was built; it does not re-read the
                // current values.
                final SharedPreferences.Editor editor = CoinManager.context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.putInt("coins", coins);
                editor.putInt("lte", lifeTimeEarning);
                editor.apply();
                // The credit also lands in the balance that the screens show and the 5-minute sync sends
                final SharedPreferences hold = CoinManager.context.getSharedPreferences("hold", Context.MODE_PRIVATE);
                // "hold" is raised by reading its current values, so each successful answer adds
                // the bonus once: hold coins 30 with a bonus of 10 becomes 40.
                hold.edit().putInt("coins", hold.getInt("coins", 0) + bonus).putInt("lte", hold.getInt("lte", 0) + bonus).apply();
                // Referred users also credit whoever referred them
                if (refcode == 1) {
                    // The "referredBy" code identifies the referrer on the server. The bonus
                    // travels on to ReferralLookupListener, which works out the referrer's share
                    // from it.
                    final ReferralCodeRequest2 referralRequest = new ReferralCodeRequest2(manager, Request.Method.POST, "https://api.example/app/fetchDataReferral.php",
                            new ReferralLookupListener(manager, bonus, code), StringPrefixHelper.errorListener, code);
                    RequestQueueHolder.newRequestQueue(CoinManager.context).add(referralRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
