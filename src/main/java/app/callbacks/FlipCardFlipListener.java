/*
 * Serves as one of two callbacks, depending on what target holds. As a flip-animation listener,
 * the target must be a FlipCardActivity. When the flip ends, the listener plays a sound and shows
 * the amount won. It then saves isTimeRunning4 and coin4, shows a rewarded video and a progress
 * dialog that is dismissed after three seconds, starts a random timer and credits the coins. As a
 * success listener for pending dynamic link data, the target must be a RegisterFragment2.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import com.galmenia.smartearn.FlipCardActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.core.TextHelper;
import app.core.PrefsHelper;
import app.core.StringPrefixHelper;
import app.listeners.AdHelpers;
import app.listeners.FlipDelayTask;
import app.listeners3.RegisterFragment2;

import java.util.Objects;

public final class FlipCardFlipListener implements EasyFlipView.OnFlipAnimationListener, OnSuccessListener<Object> {
    public final Object target;

    public FlipCardFlipListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipState) {
        FlipCardActivity flipCardActivity = (FlipCardActivity) this.target;
        flipCardActivity.mediaPlayer.start();
        flipCardActivity.isTimerRunning4 = true;
        TextView textView = flipCardActivity.binding.detailText35;
        textView.setText(StringPrefixHelper.startWith("+").append(flipCardActivity.randomNumber4).toString());
        // The editor returned for TimePrefsFlipCard also gets the running flag and the coin value,
        // so all three are saved in a single apply.
        SharedPreferences.Editor flipAndOpenPrefs = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView15, false, flipCardActivity, "TimePrefsFlipCard", 0);
        flipAndOpenPrefs.putBoolean("isTimeRunning4", true);
        flipAndOpenPrefs.putInt("coin4", flipCardActivity.randomNumber4);
        flipAndOpenPrefs.apply();
        flipCardActivity.showRewardedVideo();
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new FlipDelayTask(flipCardActivity, 10), 3000L);
        // nextInt(1800000) yields 0 to 1799999, so millisLeft4 is between 1800000 and 3599999 ms,
        // about 30 to 60 minutes. It is set before startTimer4 is called.
        flipCardActivity.millisLeft4 = flipCardActivity.random.nextInt(3600000 - 1800000) + 1800000;
        flipCardActivity.startTimer4();
        SharedPreferences sharedPreferences = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int i = sharedPreferences.getInt("coins", 0);
        int i2 = sharedPreferences.getInt("lte", 0);
        // The reward goes to both coins and lte in hold. For example, 120 coins plus a
        // randomNumber4 of 5 saves and shows 125.
        int i3 = i + flipCardActivity.randomNumber4;
        SharedPreferences.Editor putIntPreference = PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", i3);
        putIntPreference.putInt("lte", i2 + flipCardActivity.randomNumber4);
        putIntPreference.apply();
        AdHelpers.appendValueToText("", i3, flipCardActivity.binding.summaryText);
    }

    @Override
    public void onSuccess(Object obj) {
        RegisterFragment2 registerFragment2 = (RegisterFragment2) this.target;
        PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) obj;
        int i = RegisterFragment2.NO_FLAGS;
        Objects.requireNonNull(registerFragment2);
        // Null link data or a null link ends the callback without work.
        if (pendingLinkData != null) {
            Uri uri = pendingLinkData.getLink();
            if (uri != null) {
                String uri2 = uri.toString();
                try {
                    uri2.substring(uri2.lastIndexOf("?") + 1);
                } catch (Exception unused) {
                }
            }
        }
    }
}
