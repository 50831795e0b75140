/*
 * Click listener that awards amount coins on either a SupriseGift4 screen (kind 0) or a
 * SupriseGift7 screen (any other kind). Both branches follow the same order. On a connected
 * network they reset millisLeft and start the screen's timer, then try to show a Unity rewarded
 * video. Next they add amount to the coins and lte totals in the hold preferences and show the new
 * balance in totalCoinsText. Without a network they open the screen's dialog and leave the totals
 * untouched.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.base.BaseActivity;

import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.unity3d.ads.UnityAds;

public final class SupriseGiftClickListener implements View.OnClickListener {
    /**
     * Declared Object and cast in onClick by kind, so a SupriseGift4 paired with a non-zero kind
     * fails with ClassCastException on click.
     */
    public final Object context;

    public final int amount;

    public final int kind;


    /**
     * Arguments arrive as activity, amount and kind; amount is the number of coins added per
     * click.
     */
    public SupriseGiftClickListener(BaseActivity activity, int amount, int kind1) {
        this.kind = kind1;
        this.context = activity;
        this.amount = amount;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SupriseGift4 gift = ((SupriseGift4) this.context);
                int amount1 = this.amount;

                // The null test guards isConnected. A missing active network skips straight to the
                // dialog.
                if (gift.connectivityManager.getActiveNetworkInfo() != null && gift.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    gift.millisLeft = 5400000L;
                    gift.startCountdown();
                    UnityAds.load("rewardedVideo");
                    // show runs only if the placement is ready at this moment. The coin grant
                    // below happens whether or not a video appears.
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(gift, "rewardedVideo");
                    }
                    gift.mediaPlayer.start();
                    SharedPreferences sharedPreferences = gift.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = sharedPreferences.getInt("coins", 0);
                    int lte = sharedPreferences.getInt("lte", 0);
                    // Example: coins 0 and lte 0 with amount 10 store 10 and 10, and a second
                    // click stores 20 and 20.
                    coin += amount1;
                    SharedPreferences sharedPreferences1 = gift.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("coins", coin);
                    editor.putInt("lte", lte + amount1);
                    editor.apply();
                    gift.totalCoinsText.setText(coin + "");

                } else {
                    gift.noInternetDialog.show();
                }

                break;
            default:
                // Reached for kind 1 and any other non-zero kind. Here the network check uses CM
                // and the failure dialog is noConnectionDialog.
                SupriseGift7 gift7 = ((SupriseGift7) this.context);
                int amount7 = this.amount;

                if (gift7.CM.getActiveNetworkInfo() != null && gift7.CM.getActiveNetworkInfo().isConnected()) {
                    gift7.millisLeft = 5400000L;
                    gift7.startTimer();
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(gift7, "rewardedVideo");
                    }
                    gift7.SE.start();
                    SharedPreferences sharedPreferences = gift7.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = sharedPreferences.getInt("coins", 0);
                    int lte = sharedPreferences.getInt("lte", 0);
                    coin += amount7;
                    SharedPreferences sharedPreferences1 = gift7.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("coins", coin);
                    editor.putInt("lte", lte + amount7);
                    editor.apply();
                    gift7.totalCoinsText.setText(coin + "");

                } else {
                    gift7.noConnectionDialog.show();
                }
        }
    }
}
