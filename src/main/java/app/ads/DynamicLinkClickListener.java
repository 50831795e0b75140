/*
 * Dispatches a click to one behaviour chosen by the action code fixed at construction, and casts
 * the stored activity to the type that behaviour needs. Several codes only dismiss or show a
 * game's exit dialog. One code builds a share link for a finished redemption and passes the
 * shortening result to FlipShareListener. One starts a 30-minute rewarded-video cooldown worth 100
 * coins, one opens the next gift screen, and every other code is a withdrawal request checked
 * against a coin balance. The caller must pair each code with an activity of the matching type, or
 * the cast throws ClassCastException on click.
 */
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
    /**
     * Held as Object although the constructor only accepts a BaseActivity; each case downcasts it
     * to the concrete screen its code belongs to.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; any value other than 0 to 10 falls to the withdrawal
     * branch.
     */
    public final int action;

    public DynamicLinkClickListener(BaseActivity target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                JumpyJumpy jumpyJumpy =  (JumpyJumpy) target;
                jumpyJumpy.exitDialog.dismiss();
                break;

            case 1:
                LudoWorld ludoWorld =  (LudoWorld) target;
                // This game's button opens its exit dialog instead of dismissing one.
                ludoWorld.showExitDialog();
                break;

            case 2:
                MakeJuice makeJuice =  (MakeJuice) target;
                makeJuice.exitDialog.dismiss();
                break;

            case 3:
                NinjaHits ninjaHits =  (NinjaHits) target;
                ninjaHits.exitDialog.dismiss();
                break;

            case 4:
                Pinball pinball =  (Pinball) target;
                pinball.showExitDialog();
                break;

            case 5:
                Quiz quiz =  (Quiz) target;
                quiz.exitDialog.dismiss();
                break;

            case 6:
                SharkDash sharkDash =  (SharkDash) target;
                sharkDash.exitDialog.dismiss();
                break;

            case 7:
                ZombiesJump zombiesJump =  (ZombiesJump) target;
                zombiesJump.exitDialog.dismiss();
                break;

            case 8:
                Redeem redeem =  (Redeem) target;
                redeem.loadingDialog.show();
                // Deep link whose invitedby query value is the user id; it is wrapped into a long
                // dynamic link with the domain prefix and default Android parameters.
                Uri deepLink = Uri.parse("https://play.google.com/store/apps/details?id=ccom.example.rewards?invitedby="
                        + redeem.uid);
                // buildDynamicLink assembles the long link locally without a network call, and the
                // result is written to the log under tag main.
                Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(deepLink)
                        .setDomainUriPrefix("https://rewardlinks.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        .buildDynamicLink().getUri();
                StringBuilder logMessage = new StringBuilder().append("Long link");
                Log.i("main", logMessage.append(link).toString());
                // The link that gets shortened is built by hand as a query string and kept in
                // redeem.userName: it nests a store URL ending in the user id, the app's package
                // name, a title, and a description that embeds redeem.money.
                redeem.userName =
                        "https://rewardlinks.example/?link=" +
                                "http://play.google.com/store/apps/details?id=com.example.rewards?" + redeem.uid
                                + "&apn=" + redeem.getPackageName() +
                                "&st=Smart Earn&sd=Hey! i just got paid " + redeem.money +
                                " successfully. Download Smartearn to earn real money." +
                                "&si=";
                // buildShortDynamicLink returns a Task that completes asynchronously; registering
                // with redeem as the activity scope drops the listener if that activity stops
                // first, otherwise FlipShareListener receives the outcome.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(Uri.parse(redeem.userName))
                        .buildShortDynamicLink()
                        .addOnCompleteListener(redeem, new FlipShareListener(redeem));
                break;

            case 9:
                SupriseGiftList supriseGiftList =  (SupriseGiftList) target;
                supriseGiftList.startActivity(new Intent(supriseGiftList, SupriseGift1.class));
                break;

            case 10:
                WatchVideoActivity watchVideoActivity =  (WatchVideoActivity) target;
                // The in-memory flag blocks a second claim while this slot's cooldown runs; it is
                // also written under the same key to TimePrefsWatch.
                if (!watchVideoActivity.isTimeRunning5) {
                    watchVideoActivity.isTimeRunning5 = true;
                    watchVideoActivity.showRewardedVideo();
                    SharedPreferences prefs = watchVideoActivity.getSharedPreferences("TimePrefsWatch", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTimeRunning5", true);
                    editor.apply();
                    //30 minutes
                    watchVideoActivity.millisLeft5 = 1800000;
                    watchVideoActivity.startTimer5();
                    // Both preference handles name the same file, hold, so the read and the write
                    // act on one store; a missing key reads as 0. Coins and lte each rise by 100,
                    // e.g. 250 and 40 become 350 and 140.
                    SharedPreferences coinPref = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int setCoins = coinPref.getInt("coins", 0);
                    int setLte = coinPref.getInt("lte", 0);
                    int sum = setCoins + 100;
                    SharedPreferences prefsCoins = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor1 = prefsCoins.edit();
                    editor1.putInt("coins", sum);
                    editor1.putInt("lte", setLte + 100);
                    editor1.apply();
                    // The label shows the total computed here, since apply writes to disk in the
                    // background.
                    watchVideoActivity.totalCoinsText.setText("" + sum);
                    watchVideoActivity.progressDialog.show();
                    // new Handler() binds to the calling thread's looper, the UI thread for a
                    // click, so DismissDialogRunnable runs there about 3 seconds after the
                    // progress dialog appears.
                    new Handler().postDelayed(new DismissDialogRunnable(watchVideoActivity, 1), 3000);
                } else {
                    // A click during the cooldown changes nothing and only shows this toast.
                    Toast.makeText(watchVideoActivity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                WithDrawPaytm withDrawPaytm =  (WithDrawPaytm) target;
                // The balance must reach 400000: 399999 only shows a toast, while 400000 opens
                // Redeem. No coins are deducted in this listener.
                if (withDrawPaytm.coins < 400000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    // Redeem receives this tier's display amount and cashback text as strings,
                    // plus the numeric coin cost and cashback coins, all fixed here.
                    Intent intent = new Intent(withDrawPaytm, Redeem.class);
                    intent.putExtra("money", "₹1,000");
                    intent.putExtra("cashBack", "20,000 Coins CashBack");
                    intent.putExtra("coins", 400000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 20000);
                    withDrawPaytm.startActivity(intent);
                }
                break;
        }
    }
}
