/*
 * Parses the server reply to a coin update and, when the reply confirms success, saves the new
 * totals locally and moves on to the success screen.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galmenia.smartearn.RedeemSuccessful;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

// Handles the server reply to the coins update after a redeem
public class UpdateCoinsResponse implements Response.Listener {

    public final RedeemUpdateCallback holder;
    public final int coins;
    public final int lifeTimeEarning;

    public UpdateCoinsResponse(RedeemUpdateCallback holder, int coins, int lifeTimeEarning) {
        this.holder = holder;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void onResponse(Object o) {
        try {
            // The response is cast to String, so this listener fits only requests that deliver
            // text, such as StringRequest.
            JSONObject jsonObject = new JSONObject(((String) o));
            String message = jsonObject.getString("message");
            // Only the exact text "Updated Successfully" moves on; any other message leaves both
            // dialogs open and saves nothing.
            if (message.equals("Updated Successfully")) {
                holder.dialog.dismiss();

                holder.redeem.loadingDialog.dismiss();
                // The saved totals go to the "user" preferences, not "hold", and come from the
                // constructor rather than from the reply.
                SharedPreferences sharedPreferences = holder.redeem.getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("coins", coins);
                editor.putInt("lte", lifeTimeEarning);
                editor.apply();

                holder.redeem.startActivity(new Intent(holder.redeem, RedeemSuccessful.class));
                holder.redeem.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Bad JSON or a missing "message" key ends up here, and both dialogs are closed so the
            // screen is not left waiting.
            holder.dialog.dismiss();
            holder.redeem.loadingDialog.dismiss();
        }
    }
}
