package app.ads;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.callbacks.DismissDialogRunnable;
import app.callbacks.FlipShareListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.Quiz;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.google.firebase.auth.FirebaseAuth;
import app.base.BaseActivity;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Task;

public final class DynamicLinkClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public DynamicLinkClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                JumpyJumpy clicked1 =  (JumpyJumpy) target;
                clicked1.exitDialog.dismiss();
                break;

            case 1:
                LudoWorld clicked2 =  (LudoWorld) target;
                clicked2.showExitDialog();
                break;

            case 2:
                MakeJuice clicked3 =  (MakeJuice) target;
                clicked3.exitDialog.dismiss();
                break;

            case 3:
                NinjaHits clicked4 =  (NinjaHits) target;
                clicked4.exitDialog.dismiss();
                break;

            case 4:
                Pinball clicked5 =  (Pinball) target;
                clicked5.showExitDialog();
                break;

            case 5:
                Quiz clicked6 =  (Quiz) target;
                clicked6.exitDialog.dismiss();
                break;

            case 6:
                SharkDash clicked7 =  (SharkDash) target;
                clicked7.exitDialog.dismiss();
                break;

            case 7:
                ZombiesJump clicked8 =  (ZombiesJump) target;
                clicked8.exitDialog.dismiss();
                break;

            case 8:
                Redeem clicked9 =  (Redeem) target;
                clicked9.loadingDialog.show();
                Uri deepLink = Uri.parse("https://play.google.com/store/apps/details?id=ccom.example.rewards?invitedby="
                        + clicked9.uid);
                Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(deepLink)
                        .setDomainUriPrefix("https://rewardlinks.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        .buildDynamicLink().getUri();
                StringBuilder logMessage = new StringBuilder().append("Long link");
                Log.i("main", logMessage.append(link).toString());
                clicked9.userName =
                        "https://rewardlinks.example/?link=" +
                                "http://play.google.com/store/apps/details?id=com.example.rewards?" + clicked9.uid
                                + "&apn=" + clicked9.getPackageName() +
                                "&st=Smart Earn&sd=Hey! i just got paid " + clicked9.money +
                                " successfully. Download Smartearn to earn real money." +
                                "&si=";
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(Uri.parse(clicked9.userName))
                        .buildShortDynamicLink()
                        .addOnCompleteListener(clicked9, new FlipShareListener(clicked9));
                break;

            case 9:
                SupriseGiftList clicked10 =  (SupriseGiftList) target;
                clicked10.startActivity(new Intent(clicked10, SupriseGift1.class));
                break;

            case 10:
                WatchVideoActivity clicked11 =  (WatchVideoActivity) target;
                if (!clicked11.isTimeRunning5) {
                    clicked11.isTimeRunning5 = true;
                    clicked11.showRewardedVideo();
                    SharedPreferences prefs = clicked11.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning5", true);
                    editor.apply();
                    //30 minutes
                    clicked11.millisLeft5 = 1800000;
                    clicked11.startTimer5();
                    SharedPreferences coinPref = clicked11.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int setCoins = coinPref.getInt("coins", 0);
                    int setLte = coinPref.getInt("lte", 0);
                    int sum = setCoins + 100;
                    SharedPreferences prefsCoins = clicked11.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor1 = prefsCoins.edit();
                    editor1.putInt("coins", sum);
                    editor1.putInt("lte", setLte + 100);
                    editor1.apply();
                    clicked11.totalCoinsText.setText("" + sum);
                    clicked11.progressDialog.show();
                    new Handler().postDelayed(new DismissDialogRunnable(clicked11, 1), 3000);
                } else {
                    Toast.makeText(clicked11, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                WithDrawPaytm clicked12 =  (WithDrawPaytm) target;
                if (clicked12.coins < 400000) {
                    Toast.makeText(clicked12, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(clicked12, Redeem.class);
                    intent.putExtra("money", "₹1,000");
                    intent.putExtra("cashBack", "20,000 Coins CashBack");
                    intent.putExtra("coins", 400000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 20000);
                    clicked12.startActivity(intent);
                }
                break;
        }
    }
}
