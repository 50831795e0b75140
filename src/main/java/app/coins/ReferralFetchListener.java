package app.coins;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.NoOpErrorListener;
import app.callbacks.SilentResponseHandler;
import y0.o_2;
import y0.p_2;
import z0.n_2;

public final class ReferralFetchListener implements p_2.b_2 {
    public final CoinSyncer syncer;
    public final int coins;
    public final int lifeTimeEarning;
    public final String referralCode;

    public ReferralFetchListener(CoinSyncer syncer, int coins, int lifeTimeEarning, String referralCode) {
        this.syncer = syncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.referralCode = referralCode;
    }

    @Override
    public final void a(Object response) {
        CoinSyncer syn = syncer;
        int coins = this.coins;
        int lifeTimeEarning = this.lifeTimeEarning;
        String referralCode = this.referralCode;

        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            String responseMessage = object.getString("message");
            JSONArray array = object.getJSONArray("Data");
            if (responseMessage.equals("Found")) {
                for (int index = 0; index < array.length(); index++) {
                    object = array.getJSONObject(index);
                    int coinsRef = object.getInt("coins");
                    int lifeTimeRef = object.getInt("lifeTimeEarning");
                    CoinUpdateRequest request = new CoinUpdateRequest(syn, 1,
                            "https://backend.example/api/updateCoinsRefer.php",
                            SilentResponseHandler.oneHandler,
                            NoOpErrorListener.NOOP_LISTENER, coins, lifeTimeEarning, coinsRef, lifeTimeRef, referralCode);
                    o_2 requestQueue = n_2.a(syn.activity);
                    requestQueue.a(request);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
