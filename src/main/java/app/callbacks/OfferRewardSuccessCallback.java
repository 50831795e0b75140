/*
 * Pays out an offer once its completion is recorded in Firebase. It tries to show a Unity Ads
 * video, hides the activity's loading GIF, and adds the offer's coin value to both the coins and
 * lte counters. The "hold" preferences are updated in place. The totals built from the "user"
 * preferences are sent to the server in a Volley POST, whose response goes to CoinUpdateCallback
 * and whose failure goes to ErrorListener mode 1.
 */
package app.callbacks;

import com.android.volley.Request;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.galmenia.smartearn.CoinsUpdateRequest;
import com.galmenia.smartearn.OfferActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.UnityAds;

import app.listeners3.ErrorListener;
import app.network.RequestQueueHolder;

public final class OfferRewardSuccessCallback implements OnSuccessListener<Object> {
    public final OfferActivity.OfferAdapter adapter;
    public final String offerKey;
    /**
     * The amount supplied by the click listener. It is only forwarded to CoinUpdateCallback, while
     * the sums below use the offer's getCoin.
     */
    public final int coins;
    public final int position;
    public final String userId;

    public OfferRewardSuccessCallback(OfferActivity.OfferAdapter adapter, int position, int coins, String offerKey, String userId) {
        this.adapter = adapter;
        this.position = position;
        this.coins = coins;
        this.offerKey = offerKey;
        this.userId = userId;
    }

    @Override
    public final void onSuccess(Object input) {
        // A load is requested for the "video" placement, and show is attempted only after checking
        // that the SDK is initialized.
        UnityAds.load("video");
        if (UnityAds.isInitialized()) {
            UnityAds.show(adapter.activity, "video");
        }
        ((OfferActivity) adapter.activity).gifView.setVisibility(View.GONE);
        SharedPreferences prefs = adapter.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Missing keys count as 0, so a first payout starts from an empty balance.
        int currentCoins = prefs.getInt("coins", 0);
        int lte = prefs.getInt("lte", 0);
        // For example, coins 500 and lte 1200 with an offer worth 50 give 550 and 1250, which are
        // sent as the strings "550" and "1250".
        int updatedCoins = currentCoins + adapter.offers.get(position).getCoin();
        int updatedLte = lte + adapter.offers.get(position).getCoin();
        String updatedCoinsStr = String.valueOf(updatedCoins);
        String updatedLteStr = String.valueOf(updatedLte);
        // The offer's coins also land in the balance that the screens show and the 5-minute sync sends
        SharedPreferences hold = adapter.context.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Unlike the "user" values, which are only computed here, the hold counters are written at
        // once with apply.
        hold.edit().putInt("coins", hold.getInt("coins", 0) + adapter.offers.get(position).getCoin())
                .putInt("lte", hold.getInt("lte", 0) + adapter.offers.get(position).getCoin()).apply();

        CoinsUpdateRequest request = new CoinsUpdateRequest(adapter, Request.Method.POST, "https://rewards.example/api/updateCoins.php",
                new CoinUpdateCallback(adapter, updatedCoins, updatedLte, coins, position, offerKey),
                new ErrorListener(adapter, 1), userId, updatedCoinsStr, updatedLteStr);
        RequestQueueHolder.newRequestQueue(adapter.context).add(request);
    }
}
