/*
 * Handles the collect tap on the EveryDayGift screen. With no active, connected network it only
 * shows the activity's no-connection dialog. Otherwise it plays the activity's sound, schedules a
 * daily repeating broadcast to NotificationReceiver and resets the activity's countdown to a full
 * day. It then tries to show a rewarded video ad and adds the fixed amount to the coin totals kept
 * in the "hold" preferences. It reads and writes the activity's public fields, so it needs an
 * EveryDayGift whose fields are already set up.
 */
package app.listeners2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.listeners.AdHelpers;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Receivers.NotificationReceiver;
import com.unity3d.ads.UnityAds;

import java.util.Calendar;

public final class EveryDayGiftClickListener implements View.OnClickListener {
    public final EveryDayGift everyDayGift;
    /**
     * Coins added on each tap. GiftSetupTask passes its own amount here when it attaches this
     * listener.
     */
    public final int amount;

    public EveryDayGiftClickListener(EveryDayGift everyDayGift, int amount) {
        this.everyDayGift = everyDayGift;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        EveryDayGift everyDayGift = this.everyDayGift;
        int amount = this.amount;

        // A null network short-circuits before isConnected() is called. So the dialog branch
        // covers both having no network and having one that is not connected, and in that case
        // nothing else changes.
        if (everyDayGift.connectivityManager.getActiveNetworkInfo() == null || !everyDayGift.connectivityManager.getActiveNetworkInfo().isConnected()) {
            everyDayGift.noConnectionDialog.show();
        } else {
            everyDayGift.mediaPlayer.start();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            long time = calendar.getTimeInMillis();

            // Repeats once a day, first firing one day from now
            Intent alarmIntent = new Intent(everyDayGift.getApplicationContext(), NotificationReceiver.class);
            // The request code 100 and the same Intent match one PendingIntent on every tap, so
            // FLAG_UPDATE_CURRENT reuses it. setRepeating then replaces any alarm already set for
            // it rather than adding another. Alarm type 0 is AlarmManager.RTC_WAKEUP, a wall-clock
            // trigger, first due one day after time.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(everyDayGift.getApplicationContext(), 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) everyDayGift.getApplicationContext().getSystemService(Context.ALARM_SERVICE)).setRepeating(0, time + 86400000L,
                    86400000L, pendingIntent);

            // (long) 24 * 60 * 60 * 1000 = 86,400,000 ms, the same day length as the alarm
            // interval. It is assigned before startTimer() is called.
            everyDayGift.timeLeftMillis = (long) 24 * 60 * 60 * 1000;
            everyDayGift.startTimer();
            // The ad is shown only if isReady reports true right after load. The coins below are
            // credited whether or not an ad appears.
            UnityAds.load("rewardedVideo");
            if (UnityAds.isReady("rewardedVideo")) {
                UnityAds.show(everyDayGift, "rewardedVideo");
            }

            // Missing keys read as 0, and both totals grow by the same amount. Example: coins 40,
            // lte 100 and amount 15 store coins 55 and lte 115, and 55 is passed on with
            // totalCoinsText.
            int coinsEarned = everyDayGift.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
            int lTE = everyDayGift.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
            SharedPreferences.Editor editor = everyDayGift.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
            editor.putInt("coins", coinsEarned + amount);
            editor.putInt("lte", lTE + amount);
            editor.apply();
            AdHelpers.appendValueToText("", (coinsEarned + amount), everyDayGift.totalCoinsText);
        }
    }
}
