/*
 * Volley success listener for a redeem request whose reply is JSON text. When the reply's message
 * equals Updated Successfully, it stores the coin and lifetime totals given to the constructor in
 * the hold preferences and adds addedCoins to the balance. It then posts the new balance and the
 * lifetime total through an UpdateProfileRequest, with UpdateCoinsResponse and
 * DismissOnErrorListener as its listeners. Any other message, or a reply that cannot be parsed as
 * JSON, only closes the dialog.
 */
package app.callbacks;

import com.android.volley.Request;
import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.galmenia.smartearn.Redeem;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import app.network.RequestQueueHolder;

public class RedeemUpdateCallback implements Response.Listener {
    public final Redeem redeem;
    public final int coinsTotal;
    public final int lifetimeTotal;
    public final int addedCoins;
    public final Dialog dialog;

    public RedeemUpdateCallback(Redeem redeem, int coinsTotal, int lifetimeTotal, int addedCoins, Dialog dialog) {
        this.redeem = redeem;
        this.coinsTotal = coinsTotal;
        this.lifetimeTotal = lifetimeTotal;
        this.addedCoins = addedCoins;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object o) {
        // The reply must arrive as a String. Any other type throws ClassCastException, which the
        // JSONException handler does not catch.
        final String sts = (String) o;
        try {
            final JSONObject obj = new JSONObject(sts);
            // getString throws JSONException when the message field is absent, which reaches the
            // catch and closes the dialog.
            String mSuccess = obj.getString("message");

            if (mSuccess.equals("Updated Successfully")) {
                SharedPreferences sharedPreferences = redeem.getSharedPreferences("hold", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("coins", coinsTotal);
                editor.putInt("lte", lifetimeTotal);
                editor.apply();
                // Reading the preferences right after apply() sees the new values, because apply
                // updates the in-memory copy at once, so coins equals coinsTotal and lte equals
                // lifetimeTotal. With coinsTotal 500 and addedCoins 50, the value stored is 550.
                sharedPreferences = redeem.getSharedPreferences("hold", Context.MODE_PRIVATE);
                final int coins = sharedPreferences.getInt("coins", 0);
                final int lte = sharedPreferences.getInt("lte", 0);
                final int tc = coins + addedCoins;
                // The cash back lands in the balance too; the lifetime stays, as sent below
                sharedPreferences.edit().putInt("coins", tc).apply();
                final String co = String.valueOf(tc);
                final String lt = String.valueOf(lte);
                // Send the new totals to the server
                final UpdateProfileRequest request = new UpdateProfileRequest(this, Request.Method.POST, "https://backend.example/api/updateCoins.php", new UpdateCoinsResponse(this, tc, lte), new DismissOnErrorListener(this), co, lt);
                RequestQueueHolder.newRequestQueue(redeem).add(request);
            } else {
                dialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }
}
