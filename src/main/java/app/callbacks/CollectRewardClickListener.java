/*
 * Handles clicks on the CollectReward screen, with the int mode picking the action: modes 0 and 1
 * start reward slot 1 and slot 7, and any other mode opens a fixed web page. Starting a slot sets
 * the activity's running flag and saves it in the TimePrefsCollectReward preferences. It then
 * draws a random countdown, switches the card to its timer look and shows a rewarded video. Last,
 * it shows a loading dialog that cannot be cancelled and posts a runnable that receives that
 * dialog 2250 ms later. The web branch prefers a custom-tab browser and falls back to a plain VIEW
 * intent.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.galmenia.smartearn.CollectReward;
import com.mjm.earnmoney.smartearn.R;

import app.core.CustomTabsHelper;

import java.util.Objects;

public final class CollectRewardClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 and 1 start slots, and every other value opens the web page;
     * ResponseHandler passes 2.
     */
    public final int mode;
    public final CollectReward reward;

    public CollectRewardClickListener(CollectReward reward, int mode) {
        this.mode = mode;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // While slot 1's timer runs, a tap falls straight through to return and changes
                // nothing.
                if (!this.reward.isTimeRunning1) {
                    this.reward.isTimeRunning1 = true;
                    SharedPreferences.Editor editor = reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning1", true);
                    // apply writes the flag in the background, so the click is not blocked on
                    // disk.
                    editor.apply();
                    // nextInt(19800000) yields 0 to 19799999, so the countdown runs from 1800000
                    // to 21599999 ms, that is 30 minutes to just under 6 hours.
                    this.reward.millisLeft1 = this.reward.random.nextInt(19800000) + 1800000;
                    this.reward.startTimer1();
                    // The card swaps its number and ready badge for the timer view and a different
                    // background.
                    this.reward.binding.cardBackground1.setBackgroundResource(R.drawable.na_rewards);
                    this.reward.binding.numberText1.setVisibility(View.GONE);
                    this.reward.binding.readyView1.setVisibility(View.GONE);
                    this.reward.binding.timerView1.setVisibility(View.VISIBLE);
                    this.reward.clickSound.start();
                    this.reward.showRewardedVideo();

                    // Back presses and taps outside cannot close this dialog. It is handed to
                    // CoinBonusRunnable in mode 0, which runs on this thread's looper after 2250
                    // ms.
                    ProgressDialog dialog = new ProgressDialog(this.reward);
                    dialog.setMessage("Ad Loading");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    new Handler().postDelayed(new CoinBonusRunnable(reward, dialog, 0), 2250L);
                }
                return;
            case 1:
                // Slot 7 mirrors slot 1 but uses its own flag, preference key, timer and views.
                if (!this.reward.isTimeRunning7) {
                    this.reward.isTimeRunning7 = true;
                    SharedPreferences.Editor editor = reward.getSharedPreferences("TimePrefsCollectReward", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning7", true);
                    editor.apply();
                    // Same random range as slot 1: 30 minutes up to just under 6 hours.
                    this.reward.millisLeft7 = this.reward.random.nextInt(19800000) + 1800000;
                    this.reward.startTimer7();
                    this.reward.binding.cardBackground7.setBackgroundResource(R.drawable.na_rewards);
                    this.reward.binding.numberText7.setVisibility(View.GONE);
                    this.reward.binding.readyView7.setVisibility(View.GONE);
                    this.reward.binding.timerView7.setVisibility(View.VISIBLE);
                    this.reward.clickSound.start();
                    this.reward.showRewardedVideo();

                    ProgressDialog dialog = new ProgressDialog(this.reward);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Unlike slot 1, this dialog takes its message from a string resource.
                    dialog.setMessage(this.reward.getString(R.string.adloading));
                    dialog.show();
                    // RewardCoinsRunnable receives the dialog after the same 2250 ms delay.
                    new Handler().postDelayed(new RewardCoinsRunnable(this.reward, dialog), 2250L);
                }
                return;
            default:
                CollectReward collectReward = this.reward;
                final int ZERO = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(collectReward);
                // The custom-tabs VIEW intent is built by hand, with each extra under its raw key
                // string: share menu item, visible title, instant apps, share state and toolbar
                // color.
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // A freshly made intent never holds the session key, so this block always runs and
                // stores a null binder under it.
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(bundle);
                }
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // ORing with -16777216 sets the top eight bits of the ARGB int, so the toolbar
                // color is fully opaque whatever alpha the resource has.
                int color = collectReward.getResources().getColor(R.color.colorPrimaryDark) | -16777216;
                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                customTabsIntent.putExtras(bundle);
                customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                Uri parse = Uri.parse("https://327.win.qureka.com");
                String packageName = CustomTabsHelper.getCustomTabsPackage(collectReward);
                // A null package name from CustomTabsHelper sends the page through a plain VIEW
                // intent instead of a custom tab.
                if (packageName == null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://327.win.qureka.com/"));
                    // A fixed browser package is tried first; if ActivityNotFoundException is
                    // thrown, the package is cleared so the system can pick any handler.
                    intent.setPackage("com.android.chrome");
                    try {
                        collectReward.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setPackage(null);
                        collectReward.startActivity(intent);
                    }
                } else {
                    // Pinning the found package makes that browser take the intent as a custom
                    // tab.
                    customTabsIntent.setPackage(packageName);
                    customTabsIntent.setData(parse);
                    collectReward.startActivity(customTabsIntent, null);
                }
        }
    }
}
