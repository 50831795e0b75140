/*
 * Routes view clicks to one of many screens, choosing the screen type and behaviour from an action
 * code that is fixed at construction together with the target object. Most branches do one thing
 * to the target: reload its web view, finish it, dismiss its exit dialog or call its
 * showExitDialog. Action 11 credits reward coins in the "hold" preferences and may show a rewarded
 * ad. Action 19 opens an email chooser with device details, and actions 18 and 20 move to another
 * fragment or activity. The target must be an instance of the class its action expects, or the
 * cast throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Activities.Voot;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.F3;
import com.galmenia.smartearn.Earnings.F5;
import com.galmenia.smartearn.Earnings.SupriseGift2;
import com.galmenia.smartearn.Earnings.SupriseGift4;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.SpinBottle;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.unity3d.ads.UnityAds;

import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 28 map to their own case, and any other value is
     * handled as ZombiesJump.
     */
    public final int action;
    /**
     * Held as Object and cast in each branch, so one listener class serves unrelated activity and
     * fragment types.
     */
    public final Object target;

    public ClickHandler2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The reload runs as a javascript: URL inside the current page rather than re-creating
            // the web view. The same call is used for actions 2, 4, 6, 8, 22 and 24.
            case 0:
                ((Acre) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 1:
                // Actions 1, 3, 5, 7 and 9 close their activity with finish(), which returns the
                // user to whatever screen is below it.
                Activity activity = (Beardo) target;
                int none = Beardo.NONE;
                activity.finish();
                return;
            case 2:
                ((Cred) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 3:
                activity = (FirstCry) target;
                int defaultMode = FirstCry.DEFAULT_MODE;
                activity.finish();
                return;
            case 4:
                ((Hotels) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 5:
                activity = (Lenskart) target;
                int noFlags = Lenskart.NO_FLAGS;
                activity.finish();
                return;
            case 6:
                ((Myntra) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 7:
                activity = (PaytmMall) target;
                int defaultTheme = PaytmMall.DEFAULT_THEME;
                activity.finish();
                return;
            case 8:
                ((TheManCompany) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 9:
                activity = (Voot) target;
                int defaultFlags = Voot.DEFAULT_FLAGS;
                activity.finish();
                return;
            case 10:
                DailyReward dailyReward = (DailyReward) target;
                dailyReward.showExitDialog();
                return;
            case 11:
                final DaysEarnings1 daysEarnings1 = (DaysEarnings1) target;
                // If there is no active network, or the network is not connected, the collect
                // button is hidden and the network dialog is shown. No coins are added on this
                // path.
                if (daysEarnings1.connectivityManager.getActiveNetworkInfo() == null || !daysEarnings1.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    daysEarnings1.collectButton.setVisibility(View.GONE);
                    daysEarnings1.networkDialog.show();
                    return;
                }
                // Hiding the button before crediting means a second tap on the same screen cannot
                // collect the reward again.
                daysEarnings1.collectButton.setVisibility(View.GONE);
                daysEarnings1.mediaPlayer.start();
                // Set before the preference write. The flag lives on the activity instance, not in
                // preferences.
                daysEarnings1.rewardCollected = true;
                UnityAds.load("rewardedVideo");
                // The ad shows only if it is ready right after load is requested. Otherwise no ad
                // is shown, and the coins below are still credited.
                if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(daysEarnings1, "rewardedVideo");
                }
                SharedPreferences sharedPreferences = daysEarnings1.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = sharedPreferences.getInt("coins", 0);
                int lteCoins = sharedPreferences.getInt("lte", 0);
                // Both totals grow by winningCoins. With 100 stored coins, 50 stored under lte and
                // a winningCoins of 20, coins becomes 120 and lte becomes 70.
                coins += daysEarnings1.winningCoins;
                SharedPreferences.Editor edit = daysEarnings1.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit.putInt("coins", coins);
                edit.putInt("lte", lteCoins + daysEarnings1.winningCoins);
                // apply() writes asynchronously, so the text view is updated from the local sum
                // instead of reading the preference back.
                edit.apply();
                daysEarnings1.totalCoinsText.setText(String.valueOf(coins));
                return;
            case 12:
                activity = (DaysEarnings6) target;
                int initialValue = DaysEarnings6.valueDefault;
                // If the video ad is ready, it is shown before finish(). The ad therefore starts
                // from this activity, and then the activity closes.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                return;
            case 13:
                activity = (EarnFreeCoin) target;
                int defaultValue = EarnFreeCoin.defaultValue;
                activity.finish();
                return;
            // Actions 14, 15, 17, 23 and 28 only dismiss the target's exit dialog and leave the
            // screen open.
            case 14:
                ((F5) target).exitDialog.dismiss();
                return;
            case 15:
                ((SupriseGift2) target).exitDialog.dismiss();
                return;
            case 16:
                activity = (SupriseGift4) target;
                activity.finish();
                return;
            case 17:
                ((WatchVideo) target).exitDialog.dismiss();
                return;
            case 18:
                LoginFragment loginFragment = (LoginFragment) target;
                int defaultFlag = LoginFragment.defaultFlag;
                // Swaps the login fragment for a new register fragment through the fragment's own
                // replaceFragment.
                loginFragment.replaceFragment(new RegisterFragment());
                return;
            case 19:
                ProfileFragment profileFragment = (ProfileFragment) target;
                defaultFlag = ProfileFragment.DEFAULT_FLAG;
                // Stays null if the package lookup throws, in which case the email carries no body
                // text.
                String body = null;
                try {
                    // Reads the app's own version name, which is inserted into the support text
                    // below.
                    body = profileFragment.activity.getPackageManager().getPackageInfo(profileFragment.activity.getPackageName(), 0).versionName;
                    String sb = "\n\n............................\nPlease don't remove this information\n Device OS: Android \n Device Os version: " +
                            Build.VERSION.RELEASE +
                            "\n App Version: " +
                            body +
                            "\n Device Brand: " +
                            Build.BRAND +
                            "\n Device Model: " +
                            Build.MODEL +
                            "\n Device Manufacturer: " +
                            Build.MANUFACTURER;
                    // The version name in body is replaced by the whole diagnostic block. The
                    // block starts with blank lines so the user can type above it.
                    body = sb;
                } catch (PackageManager.NameNotFoundException e) {
                }

                // A SENDTO intent with a bare mailto: URI limits the choice to apps that handle
                // email. The recipient, subject and body travel as extras.
                final Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Query from Smart Earn");
                emailIntent.putExtra("android.intent.extra.TEXT", body);
                // createChooser makes the system show an app picker titled "Email via" every time,
                // rather than using a saved default.
                profileFragment.startActivity(Intent.createChooser(emailIntent, "Email via"));
                return;
            case 20:
                FreeCash freeCash = (FreeCash) target;
                int defaultCode = FreeCash.defaultCode;
                // Opens F3 on top of FreeCash without finishing it, so pressing back returns to
                // FreeCash.
                freeCash.startActivity(new Intent(freeCash, F3.class));
                return;
            case 21:
                ChopChop chopChop = (ChopChop) target;
                int noneFlag = ChopChop.NONE_FLAG;
                chopChop.showExitDialog();
                return;
            case 22:
                ((CricketFRVR) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 23:
                ((FallingThrough) target).exitDialog.dismiss();
                return;
            case 24:
                ((FlySafe) target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 25:
                JumpyJumpy jumpyJumpy = (JumpyJumpy) target;
                defaultValue = JumpyJumpy.defaultValue;
                jumpyJumpy.showExitDialog();
                return;
            case 26:
                NinjaHits ninjaHits = (NinjaHits) target;
                defaultValue = NinjaHits.DEFAULT_VALUE;
                ninjaHits.showExitDialog();
                return;
            case 27:
                SharkDash sharkDash = (SharkDash) target;
                int defaultFlag2 = SharkDash.DEFAULT_FLAG;
                sharkDash.showExitDialog();
                return;
            case 28:
                ((SpinBottle) target).exitDialog.dismiss();
                return;
            // Catches action 29 and every unlisted code, so a wrong code fails on the ZombiesJump
            // cast instead of being ignored.
            default:
                ZombiesJump zombiesJump = (ZombiesJump) target;
                int initialFlag = ZombiesJump.initialFlag;
                zombiesJump.showExitDialog();
                return;
        }
    }
}
