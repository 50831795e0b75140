/*
 * Host-bound callback with two roles. As a flip listener on a FlipCardActivity it rewards card 15:
 * it records its timer state, starts a random cooldown, shows the rewarded video and a progress
 * dialog, and adds the coin value to the stored coins and lte totals. As a success listener on a
 * Redeem screen it shows a toast and subtracts the redeemed coins from the stored balance. It then
 * posts the new balance and the lifetime total in a RedeemRequest, and RedeemUpdateCallback and
 * RedeemErrorCallback handle the reply.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Redeem;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;

import app.core.TextHelper;
import app.listeners.AdHelpers;
import app.listeners.SwitchRunnable;
import app.network.RequestQueueHolder;
import com.google.android.gms.tasks.OnSuccessListener;
import app.base.BaseActivity;

public final class RedeemFlipListener implements EasyFlipView.OnFlipAnimationListener, OnSuccessListener<Object> {
    public final Object host;

    public RedeemFlipListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity flipCardActivity = (FlipCardActivity) host;
        flipCardActivity.mediaPlayer.start();
        flipCardActivity.isTimerRunning15 = true;
        flipCardActivity.binding.detailText27.setText("+" + flipCardActivity.randomNumber15);
        // Card 15's flag and coin value go through the editor returned by
        // FlipCardHelper.setFlipAndOpenPrefs, given flipView7, false, the TimePrefsFlipCard file
        // and mode 0.
        SharedPreferences.Editor flip15Pref = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView7, false, flipCardActivity, "TimePrefsFlipCard", 0);
        flip15Pref.putBoolean("isTimeRunning15", true);
        flip15Pref.putInt("coin15", flipCardActivity.randomNumber15);
        flip15Pref.apply();
        // Cooldown is 1,800,000 ms plus nextInt(1,800,000), between 30 minutes and just under 60,
        // set before startTimer15 is called.
        flipCardActivity.millisLeft15 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer15();
        flipCardActivity.showRewardedVideo();
        // SwitchRunnable kind 10 runs 3000 ms later on the Handler returned for progressDialog.
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new SwitchRunnable(flipCardActivity, 10), 3000L);

        // coins update
        SharedPreferences thold15 = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins15 = thold15.getInt("coins", 0);
        int lte15 = thold15.getInt("lte", 0);
        // Stored coins 80 with randomNumber15 of 12 gives 92 saved as coins, and lte also rises by
        // 12.
        coins15 = coins15 + flipCardActivity.randomNumber15;
        SharedPreferences.Editor updateEditor15 = app.core.PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", coins15);
        updateEditor15.putInt("lte", lte15 + flipCardActivity.randomNumber15);
        updateEditor15.apply();
        AdHelpers.appendValueToText("", coins15, flipCardActivity.binding.summaryText);
    }

    @Override
    public void onSuccess(Object result) {
        Redeem redeemScreen = (Redeem) host;
        Void voidResult = (Void) result;
        int defaultValue2 = Redeem.defaultValue;
        Objects.requireNonNull(redeemScreen);
        Toast.makeText(redeemScreen, "Information sent", Toast.LENGTH_SHORT).show();
        int coins = redeemScreen.coins;
        int cashback = redeemScreen.cashBackCoins;
        Dialog dialog = redeemScreen.loadingDialog;
        SharedPreferences sharedPreferences = redeemScreen.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins3 = sharedPreferences.getInt("coins", 0);
        int lte = sharedPreferences.getInt("lte", 0);
        // New balance is the stored coins minus the redeemed amount, e.g. 500 held and 300
        // redeemed gives 200; lte is sent unchanged.
        int newCoins = coins3 - coins;
        String coinsString = String.valueOf(newCoins);
        String lteString = String.valueOf(lte);
        // 1 is Volley's Request.Method.POST.
        int method = 1;
        String url = "https://coins.example/smartearn2/updateCoins.php";
        // The local hold preferences are only read here; the update callback receives newCoins,
        // lte, cashBackCoins and the loading dialog.
        RedeemUpdateCallback successListener =
                new RedeemUpdateCallback(redeemScreen, newCoins, lte, cashback, dialog);
        RedeemErrorCallback errorListener =
                new RedeemErrorCallback(redeemScreen, dialog);
        RedeemRequest postRequest = new RedeemRequest(redeemScreen, method, url, successListener, errorListener, coinsString, lteString);
        Context context = redeemScreen;
        RequestQueueHolder.newRequestQueue(context).add(postRequest);
    }
}
