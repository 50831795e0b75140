/*
 * One click listener multiplexes thirty actions, 0 to 28 plus a default, across activities and
 * fragments. action picks both the behaviour and the type target is cast to. The behaviours fall
 * into a few groups: reloading a page's WebView through JavaScript, finishing an activity,
 * dismissing an exit dialog, showing a Unity video and then finishing, starting a reward timer,
 * and navigating to another screen or fragment. A target that doesn't match its action throws
 * ClassCastException only at click time.
 */
package app.listeners;

import android.content.Context;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.callbacks.LifetimeEarningsUpdater;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;
import app.listeners3.RegisterFragment2;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Ustraa;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.AtmeGamesDeatils;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.galmenia.smartearn.FriendsCommission;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import com.google.firebase.database.FirebaseDatabase;

import androidx.core.content.ContextCompat;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;

    /**
     * Any value outside 0 to 28 reaches the default branch and is treated as that branch's game
     * type.
     */
    public final int action;

    public ViewClickListener (Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Arata)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 1: {
                Activity activity = (Clovia)this.target;
                activity.finish();
                break;
            }
            case 2:
                ((Fassos)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 3: {
                Activity activity = (Goibibo)this.target;
                activity.finish();
                break;
            }
            case 4:
                ((KFC)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 5: {
                Activity activity = (MedLife)this.target;
                activity.finish();
                break;
            }
            case 6:
                ((Paytm)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 7: {
                Activity activity = (Snapdeal)this.target;
                activity.finish();
                break;
            }
            case 8:
                ((Ustraa)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 9: {
                Activity activity = (Zivame)this.target;
                activity.finish();
                break;
            }
            case 10: {
                AtmeGamesDeatils game = (AtmeGamesDeatils)this.target;
                // The video is shown only if the placement reports ready at this moment. Otherwise
                // nothing is shown and the code carries on.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(game, "video");
                }
                // Credit the coins for the signed-in user before leaving, else just leave
                if (game.timerFinished) {
                    // When getCurrentUser() is null no coins are read and the game finishes. On the other path
                    // this branch does not finish the activity itself.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        // getCurrentUser() is called again here, and its uid keys the user's
                        // record under the "User" node. The transaction on "coins" is handed to
                        // LifetimeEarningsUpdater along with the game.
                        FirebaseDatabase.getInstance().getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("coins").runTransaction(new LifetimeEarningsUpdater(game));
                    } else {
                        game.finish();
                    }
                } else {
                    game.finish();
                }
                break;
            }
            case 11: {
                CollectReward reward = (CollectReward)this.target;
                // isTimeRunning3 is set first so a second tap does nothing and nothing is scheduled
                // twice.
                if (!reward.isTimeRunning3) {
                    reward.isTimeRunning3 = true;
                    // The running flag is also written to the "TimePrefsCollectReward" prefs under
                    // the same name. apply() saves it asynchronously.
                    SharedPreferences.Editor editor = reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning3", true);
                    editor.apply();
                    // Next reward after a random wait of 30 minutes up to 6 hours
                    reward.millisLeft3 = reward.random.nextInt(19800000) + 1800000;
                    reward.startTimer3();
                    reward.binding.cardBackground3.setBackgroundResource(R.drawable.na_rewards);
                    // The button and label are hidden and the timer shown.
                    reward.binding.numberText3.setVisibility(View.GONE);
                    reward.binding.readyView3.setVisibility(View.GONE);
                    reward.binding.timerView3.setVisibility(View.VISIBLE);
                    reward.clickSound.start();
                    reward.showRewardedVideo();
                    // The non-cancellable dialog blocks input while the rewarded video is
                    // requested. Nothing in this branch dismisses it; it goes to the task posted
                    // below.
                    ProgressDialog dialog = new ProgressDialog(reward);
                    dialog.setMessage("Ad Loading");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // The task runs 2250 ms later on the looper of the current thread, which for a
                    // click is the main thread.
                    new Handler().postDelayed(new com.seldara.android.internal.offerwall.CollectRewardSlot3Task(reward, dialog, 1), 2250L);
                }
                break;
            }
            case 12: {
                DaysEarnings1 earnings = (DaysEarnings1)this.target;
                // Dismisses the exit dialog shown earlier. The dialog field must already be set,
                // or this throws NullPointerException.
                earnings.exitDialog.dismiss();
                break;
            }
            case 13:
                ((DaysEarnings2)this.target).exitDialog.dismiss();
                break;
            case 14: {
                Activity activity = (DaysEarnings7)this.target;
                // Works like action 10's ad step, but the activity always finishes afterwards.
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                break;
            }
            case 15: {
                Activity activity = (EveryDayGift)this.target;
                activity.finish();
                break;
            }
            case 16: {
                Activity activity = (OpenReward)this.target;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                }
                activity.finish();
                break;
            }
            case 17:
                ((SupriseGift3)this.target).exitDialog.dismiss();
                break;
            case 18: {
                Activity activity = (SupriseGift5)this.target;
                activity.finish();
                break;
            }
            case 19: {
                ProfileFragment fragment = (ProfileFragment)this.target;
                // The fragment's stored activity serves as the Context for the intent.
                fragment.startActivity(new Intent(fragment.activity, FriendsCommission.class));
                break;
            }
            case 20: {
                ReferEarnActivity activity = (ReferEarnActivity)this.target;
                // Below API 21 the whole share is skipped without any message.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Share the referral text through Messenger when it is installed
                    if (activity.getApplicationContext().getPackageManager()
                            .getLaunchIntentForPackage("com.facebook.orca") != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setPackage("com.facebook.orca");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT",
                                "Earning app: earn money 2021, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash \ud83d\udcb8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => "
                                + activity.referCode
                                + "\n \nDownload Smartearn Now \ud83d\udc47 \n \nhttps://play.google.com/store/apps/details?id=com.example.rewardapp");
                        activity.startActivity(intent);
                    } else {
                        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(activity, android.R.color.white));
                        SpannableStringBuilder builder = new SpannableStringBuilder("No Application Found.");
                        // The span covers the whole text, so the full message is drawn in white.
                        builder.setSpan(span, 0, builder.length(), 18);
                        Snackbar.make(view, builder, 0).show();
                    }
                }
                break;
            }
            case 21: {
                RegisterFragment fragment = (RegisterFragment)this.target;
                // Each tap builds a new RegisterFragment2 and hands it to replaceFragment.
                fragment.replaceFragment(new RegisterFragment2());
                break;
            }
            case 22:
                ((Archery3D)this.target).exitDialog.dismiss();
                break;
            case 23:
                ((BounceBounce)this.target).exitDialog.dismiss();
                break;
            case 24:
                ((BubbleShooter)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 25:
                ((CandyMatch)this.target).exitDialog.dismiss();
                break;
            case 26:
                ((CrushStack)this.target).webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 27: {
                FallingThrough game = (FallingThrough)this.target;
                // This game and the default one dismiss through a method instead of touching an
                // exitDialog field directly.
                game.dismissExitDialog();
                break;
            }
            case 28:
                ((FlipBottle)this.target).exitDialog.dismiss();
                break;
            default: {
                PenguinSkip game = (PenguinSkip)this.target;
                game.dismissExitDialog();
            }
        }

    }
}
