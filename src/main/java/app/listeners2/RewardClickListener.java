/*
 * Click listener that grants a fixed coin amount on a SupriseGift1 screen (kind 0) or a
 * SupriseGift6 screen (any other kind). When the network is connected, a click restarts the
 * screen's timer and tries to show a Unity rewarded video. It then adds amount to both the coins
 * and lte totals in the hold preferences and shows the new balance. Without a network, it opens
 * the screen's no-connection dialog and changes nothing.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.base.BaseActivity;

import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.unity3d.ads.UnityAds;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to SupriseGift1 or SupriseGift6 according to kind, so the pairing chosen at
     * construction must match the real class.
     */
    public final Object target;

    public final int kind;

    public final int amount;

    public RewardClickListener(BaseActivity target1, int amount, int kind) {
        this.kind = kind;
        this.target = target1;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
       switch (kind) {
           case 0: {
               SupriseGift1 gift1 = ((SupriseGift1) target);
               int amount1 = this.amount;
               // The null test must come first so that isConnected is never called on a null
               // result. With no active network, the click goes straight to the dialog and no
               // coins are written.
               if (gift1.connectivityManager.getActiveNetworkInfo() != null && gift1.connectivityManager.getActiveNetworkInfo().isConnected()) {
                   gift1.millisLeft = 5400000L;
                   gift1.startTimer();
                   UnityAds.load("rewardedVideo");
                   // UnityAds.load works asynchronously, so right after the first load isReady may
                   // still be false and the click continues without a video. Coins are granted
                   // either way.
                   if (UnityAds.isReady("rewardedVideo")) {
                       UnityAds.show(gift1, "rewardedVideo");
                   }
                   gift1.player.start();
                   SharedPreferences sharedPreferences = gift1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                   int coin = sharedPreferences.getInt("coins", 0);
                   int lte = sharedPreferences.getInt("lte", 0);
                   // Worked example: stored coins 100, lte 40 and amount 25 give coins 125 and lte
                   // 65, and the text shows 125. Missing keys read as 0.
                   coin += amount1;
                   SharedPreferences sharedPreferences1 = gift1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                   SharedPreferences.Editor editor = sharedPreferences1.edit();
                   editor.putInt("coins", coin);
                   editor.putInt("lte", lte + amount1);
                   editor.apply();
                   gift1.coinsText.setText(coin + "");
               } else {
                   gift1.noConnectionDialog.show();
               }

               break;
           }
           default: {
               // Any kind other than 0 follows the same steps, using CM for the network check,
               // calling start on SE and writing the balance to totalCoinsText.
               SupriseGift6 gift1 = ((SupriseGift6) target);
               int amount1 = this.amount;
               if (gift1.CM.getActiveNetworkInfo() != null && gift1.CM.getActiveNetworkInfo().isConnected()) {
                   gift1.millisLeft = 5400000L;
                   gift1.startTimer();
                   UnityAds.load("rewardedVideo");
                   if (UnityAds.isReady("rewardedVideo")) {
                       UnityAds.show(gift1, "rewardedVideo");
                   }
                   gift1.SE.start();
                   SharedPreferences sharedPreferences = gift1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                   int coin = sharedPreferences.getInt("coins", 0);
                   int lte = sharedPreferences.getInt("lte", 0);
                   coin += amount1;
                   SharedPreferences sharedPreferences1 = gift1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                   SharedPreferences.Editor editor = sharedPreferences1.edit();
                   editor.putInt("coins", coin);
                   editor.putInt("lte", lte + amount1);
                   editor.apply();
                   gift1.totalCoinsText.setText(coin + "");

               } else {
                   gift1.noConnectionDialog.show();
               }
           }
       }
    }
}
