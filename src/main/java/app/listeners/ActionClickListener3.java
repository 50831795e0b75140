/*
 * Routes a single View click to one of many screens. The integer given at construction picks the
 * branch, and the stored target is cast to the class that branch expects. Depending on the branch,
 * the screen is closed, its web view is reloaded by a script call, a dialog or fragment is shown,
 * a share or browser intent is launched, or a reward flow runs that changes stored coin counts and
 * timers. Branches reach into the screen's public fields and preferences directly, so those fields
 * must be set up before the click can arrive. The target and the selector must agree, or the cast
 * throws ClassCastException on click.
 */
package app.listeners;

import android.content.Context;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.core.CustomTabsHelper;
import app.callbacks.CoinRewardRunnable;
import app.coins.CoinManager;
import app.listeners3.LoginFragment;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.TataCliq;
import com.galmenia.smartearn.Activities.Ustraa;
import com.galmenia.smartearn.AtmeGamesDeatils;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.F1;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Receivers.NotificationReceiver;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.UserID;
import com.google.android.material.snackbar.Snackbar;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

/**
 * One instance serves one button; the caller passes the screen object together with the case
 * number written for that screen's class.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Read on every click to choose the branch; any value without its own case, negatives
     * included, falls into the default branch.
     */
    public final int switching_field;
    /**
     * Kept as Object so one listener class can serve every branch; each branch casts it to its own
     * screen type before use.
     */
    public final Object target;

    public ActionClickListener3(final Object target, final int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click and then returns; the clicked view is used only by case
     * 21, as the anchor for its Snackbar.
     */
    @Override
    public final void onClick(final View view) {
        switch (this.switching_field) {
            // Reached for every selector value not listed below. Ten coins are added only when the
            // game's time flag is set and "isLoggedIn" in the "Check" preferences is true; every
            // other combination just closes the screen, so the award is skipped, not postponed.
            default: {
                final FlipBottle flipBottle = (FlipBottle)this.target;
                if (flipBottle.timeUp) {
                    if (flipBottle.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(flipBottle.getApplicationContext()).addCoins(10);
                        flipBottle.finish();
                    }
                    else {
                        flipBottle.finish();
                    }
                }
                else {
                    flipBottle.finish();
                }
                return;
            }
            // The game's own exit dialog decides what happens next; this branch does not finish
            // the screen itself.
            case 28: {
                final CrushStack crushStack = (CrushStack)this.target;
                final int initialValue = CrushStack.initialValue;
                crushStack.showExitDialog();
                return;
            }
            // Same award rule as the default branch, keyed on this game's countdown flag: finished
            // and logged in gives ten coins, every other case closes with nothing added.
            case 27: {
                final CandyMatch candyMatch = (CandyMatch)this.target;
                if (candyMatch.countdownFinished) {
                    if (candyMatch.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(candyMatch).addCoins(10);
                        candyMatch.finish();
                    }
                    else {
                        candyMatch.finish();
                    }
                }
                else {
                    candyMatch.finish();
                }
                return;
            }
            case 26: {
                final BubbleShooter bubbleShooter = (BubbleShooter)this.target;
                final int default_FLAG = BubbleShooter.DEFAULT_FLAG;
                bubbleShooter.showExitDialog();
                return;
            }
            // Cases 25 and 24 repeat the same rule, each reading its own finished-timer field
            // before deciding whether to add ten coins.
            case 25: {
                final BounceBounce bounceBounce = (BounceBounce)this.target;
                if (bounceBounce.timerFinished) {
                    if (bounceBounce.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(bounceBounce).addCoins(10);
                        bounceBounce.finish();
                    }
                    else {
                        bounceBounce.finish();
                    }
                }
                else {
                    bounceBounce.finish();
                }
                return;
            }
            case 24: {
                final Archery3D archery3D = (Archery3D)this.target;
                if (archery3D.isTimerFinished) {
                    if (archery3D.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        CoinManager.getInstance(archery3D).addCoins(10);
                        archery3D.finish();
                    }
                    else {
                        archery3D.finish();
                    }
                }
                else {
                    archery3D.finish();
                }
                return;
            }
            // Forces a full reload of whatever page the web view currently shows by running script
            // in it, so no address has to be known here; even cases 0 to 8 use the same call.
            case 23: {
                ((GameWebview)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            // Moves to login by handing a new LoginFragment to the fragment's own replaceFragment;
            // a fresh instance is built on every click.
            case 22: {
                final RegisterFragment registerFragment = (RegisterFragment)this.target;
                final int default_INDEX = RegisterFragment.DEFAULT_INDEX;
                registerFragment.replaceFragment(new LoginFragment());
                return;
            }
            // Shares the referral message through one fixed messaging package. Below API 21 the
            // branch does nothing at all. When that package has no launch intent, a Snackbar is
            // shown instead of starting an intent that could not resolve.
            case 21: {
                final ReferEarnActivity referEarnActivity = (ReferEarnActivity)this.target;
                final int default_FLAG = ReferEarnActivity.DEFAULT_FLAG;
                if (Build.VERSION.SDK_INT >= 21) {
                    if (referEarnActivity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                        final Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setPackage("com.whatsapp");
                        intent.setType("text/plain");
                        // The text is built as the fixed promotional part, then the activity's
                        // referLink value, then a download line, in that order; a null referLink
                        // would be appended as the letters "null".
                        final StringBuilder sb = new StringBuilder("Earning app: earn money 2021, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash \ud83d\udcb8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => ");
                        sb.append(referEarnActivity.referLink);
                        sb.append("\n \nDownload Smartearn Now \ud83d\udc47 \n \nhttps://play.google.com/store/apps/details?id=com.example.earnapp");
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        referEarnActivity.startActivity(intent);
                    }
                    else {
                        // The whole message is coloured white; flag 18 is
                        // Spanned.SPAN_INCLUSIVE_INCLUSIVE, and Snackbar duration 0 is
                        // LENGTH_LONG.
                        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(referEarnActivity, android.R.color.white));
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Application Found.");
                        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), 18);
                        Snackbar.make(view, spannableStringBuilder, 0).show();
                    }
                }
                return;
            }
            case 20: {
                final ProfileFragment profileFragment = (ProfileFragment)this.target;
                final int default_FLAG = ProfileFragment.DEFAULT_FLAG;
                // The fragment's stored activity field serves as the Intent's context here.
                profileFragment.startActivity(new Intent(profileFragment.activity, UserID.class));
                return;
            }
            case 19: {
                final SupriseGift8 supriseGift8 = (SupriseGift8)this.target;
                final int base_COUNT = SupriseGift8.BASE_COUNT;
                supriseGift8.showExitDialog();
                return;
            }
            // Only closes the exit dialog and leaves the screen running; case 15 below does the
            // same for its own target.
            case 18: {
                ((SupriseGift6)this.target).exitDialog.dismiss();
                return;
            }
            // An ad is shown only if it reports ready straight after the load request; whether or
            // not it shows, the screen finishes at once. Case 13 follows the same steps.
            case 17: {
                final SupriseGift3 supriseGift3 = (SupriseGift3)this.target;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(supriseGift3, "video");
                }
                supriseGift3.finish();
                return;
            }
            // Reward claim that needs an active, connected network; without one only the
            // no-connection dialog appears, and nothing is scheduled or stored.
            case 16: {
                final OpenReward openReward = (OpenReward)this.target;
                if (openReward.connectivityManager.getActiveNetworkInfo() != null && openReward.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    final Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    final long timeInMillis = instance.getTimeInMillis();
                    final Intent intent2 = new Intent(openReward.getApplicationContext(), NotificationReceiver.class);
                    ((AlarmManager)openReward.getApplicationContext().getSystemService("alarm")).setRepeating(0, 3600000L + timeInMillis, 3600000L, PendingIntent.getBroadcast(openReward.getApplicationContext(), 100, intent2, 134217728));
                    // The on-screen countdown restarts from the same one hour, so it starts
                    // together with the alarm.
                    openReward.millisLeft = 3600000L;
                    openReward.startTimer();
                    openReward.player.start();
                    UnityAds.load("rewardedVideo");
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(openReward, "rewardedVideo");
                    }
                    // Both stored counters grow by ten. For example, coins 40 and lte 90 become 50
                    // and 100, and the label shows "50"; apply writes in the background, so the
                    // label uses the computed value rather than reading it back.
                    final SharedPreferences sharedPreferences = openReward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    final int int1 = sharedPreferences.getInt("coins", 0);
                    final int int2 = sharedPreferences.getInt("lte", 0);
                    final int n = int1 + 10;
                    final SharedPreferences.Editor edit = openReward.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    edit.putInt("coins", n);
                    edit.putInt("lte", int2 + 10);
                    edit.apply();
                    openReward.coinsText.setText("" + n);
                }
                else {
                    openReward.noConnectionDialog.show();
                }
                return;
            }
            case 15: {
                ((F1)this.target).exitDialog.dismiss();
                return;
            }
            case 14: {
                ((DaysEarnings4)this.target).showExitDialog();
                return;
            }
            case 13: {
                final DaysEarnings2 daysEarnings2 = (DaysEarnings2)this.target;
                final int initial_COINS = DaysEarnings2.INITIAL_COINS;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(daysEarnings2, "video");
                }
                daysEarnings2.finish();
                return;
            }
            case 12: {
                ((DaysEarnings1)this.target).finish();
                return;
            }
            case 11: {
                final CollectReward collectReward = (CollectReward)this.target;
                // Runs only while the second reward slot is idle; the flag is set before any other
                // step, so a second tap during the ad flow skips straight to return.
                if (!collectReward.isTimeRunning2) {
                    collectReward.isTimeRunning2 = true;
                    final SharedPreferences.Editor edit2 = collectReward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean("isTimeRunning2", true);
                    edit2.apply();
                    // The wait is 30 minutes plus a random extra: nextInt gives 0 to 19,799,999,
                    // so millisLeft2 ends between 1,800,000 and 21,599,999 ms, just under six
                    // hours.
                    collectReward.millisLeft2 = 1800000 + collectReward.random.nextInt(19800000);
                    collectReward.startTimer2();
                    collectReward.binding.cardBackground2.setBackgroundResource(R.drawable.na_rewards);
                    collectReward.binding.numberText2.setVisibility(View.GONE);
                    collectReward.binding.readyView2.setVisibility(View.GONE);
                    collectReward.binding.timerView2.setVisibility(View.VISIBLE);
                    collectReward.clickSound.start();
                    collectReward.showRewardedVideo();
                    // A non-cancelable progress dialog blocks the screen while the rewarded video
                    // is requested. After 2,250 ms, CoinRewardRunnable receives the activity, this
                    // dialog and the argument 0. The Handler is bound to the looper of the
                    // clicking thread.
                    final ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage("Ad Loading");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Handler().postDelayed(new CoinRewardRunnable(collectReward, progressDialog, 0), 2250L);
                }
                return;
            }
            case 10: {
                final AtmeGamesDeatils atmeGamesDeatils = (AtmeGamesDeatils)this.target;
                final int defaultCode = AtmeGamesDeatils.defaultCode;
                // Opens the url in a Custom Tab; falls back when no supporting browser is installed
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // OR with 0xff000000 forces a fully opaque toolbar colour; for example 0x12345678
                // becomes 0xFF345678.
                final Integer toolbarColor = atmeGamesDeatils.getResources().getColor(R.color.colorPrimaryDark) | 0xff000000;
                // Value 1 is SHOW_PAGE_TITLE in the Custom Tabs extras.
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // The session extra must be present, even when it holds a null binder, for a
                // browser to treat the intent as a Custom Tab; it is added only when absent.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionBundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Bundle colorBundle = new Bundle();
                if (toolbarColor != null) {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(colorBundle);
                // Share state 1 turns the browser's share action on.
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                final Uri uri = Uri.parse(atmeGamesDeatils.url);
                // Picks a browser package that supports Custom Tabs; on null the activity's
                // openInChrome handles the page and the prepared intent is dropped.
                final String packageName = CustomTabsHelper.getPackageNameToUse(atmeGamesDeatils);
                if (packageName == null) {
                    atmeGamesDeatils.openInChrome(atmeGamesDeatils);
                }
                else {
                    intent.setPackage(packageName);
                    intent.setData(uri);
                    atmeGamesDeatils.startActivity(intent, null);
                }
                return;
            }
            // From here down, odd cases close their screen, and even cases, including 0, reload
            // the web view as case 23 does.
            case 9: {
                ((Ustraa)this.target).finish();
                return;
            }
            case 8: {
                ((TataCliq)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 7: {
                ((Paytm)this.target).finish();
                return;
            }
            case 6: {
                ((MxPlayer)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 5: {
                ((KFC)this.target).finish();
                return;
            }
            case 4: {
                ((Groffer)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 3: {
                ((Fassos)this.target).finish();
                return;
            }
            case 2: {
                ((Coolwink)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            }
            case 1: {
                ((Arata)this.target).finish();
                return;
            }
            // Last case, so no return is needed; nothing follows the switch.
            case 0: {
                ((AajTak)this.target).webView.loadUrl("javascript:window.location.reload(true)");
            }
        }
    }
}
