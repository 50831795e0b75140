package app.coins;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringPrefixHelper;
import y0.o_2;
import y0.p_2;
import z0.n_2;

public final class CoinUpdateResponse implements p_2.b_2 {
    public final CoinSyncer syncer;
    public final int coins;
    public final int lifeTimeEarning;
    public final int isReferred;
    public final String referredBy;

    public CoinUpdateResponse(CoinSyncer syncer, int coins, int lifeTimeEarning,
                              int isReferred, String referredBy) {
        this.syncer = syncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.isReferred = isReferred;
        this.referredBy = referredBy;
    }

    @Override
    public final void a(Object response) {
        CoinSyncer syn = syncer;
        int coins = this.coins;
        int lifeTimeEarning = this.lifeTimeEarning;
        int isReferred = this.isReferred;
        String referredBy = this.referredBy;

        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            String responseMessage = object.getString("message");
            if (responseMessage.equals("Updated Successfully")) {
                SharedPreferences hold = syn.activity.getSharedPreferences("hold", 0);
                SharedPreferences.Editor editor = hold.edit();
                editor.putInt("coins",coins);
                editor.putInt("lte", lifeTimeEarning);
                editor.apply();
                int code = isReferred;
                if (code == 1) {
                    ReferralCodeRequest request = new ReferralCodeRequest(syn, 1,
                            "https://backend.example/api/fetchDataReferral.php",
                            new ReferralFetchListener(syn, coins, lifeTimeEarning, referredBy),
                            StringPrefixHelper.errorListener, referredBy);
                    o_2 requestQueue = n_2.a(syn.activity);
                    requestQueue.a(request);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
