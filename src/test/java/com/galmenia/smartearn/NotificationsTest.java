package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galmenia.smartearn.Earnings.NotificationFallback;
import com.galmenia.smartearn.HandlingNotification.NotificationHandling;
import com.google.firebase.messaging.RemoteMessage;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

/**
 * Push messages, the daily quiz alarm and the quiz page it opens. The app's packages are instrumented so that their
 * System.currentTimeMillis() follows the looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.galmenia.smartearn", "app."})
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** A message delivered to the messaging service shows a big-picture notification, on a channel that exists, that opens the message's link. */
    @Test
    public void pushMessageShowsNotificationThatOpensItsLink() throws Exception {
        AppRunner.installProviders();
        Bundle message = new Bundle();
        message.putString("gcm.n.title", "Quiz is live");
        message.putString("gcm.n.body", "Win 500 coins");
        message.putString("link", "https://quiz.example/live");
        Robolectric.buildService(NotificationHandling.class).create().get().onMessageReceived(new RemoteMessage(message));
        // Picasso hands the decoded picture back after a short delay on its own looper, which follows the test's clock.
        AppRunner.until(() -> {
            AppRunner.idle(Duration.ofMillis(250));
            return shadowOf(notifications).size() == 1;
        });

        Notification shown = shadowOf(notifications).getNotification(0);
        assertNotNull(notifications.getNotificationChannel(shown.getChannelId()));
        assertEquals("Quiz is live", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://quiz.example/live", opens.getDataString());
    }

    /**
     * Collecting the every-day gift sets a daily alarm; its broadcast shows three quiz notifications; a tap opens
     * the quiz page, and coming back after 4 minutes away pays 50 coins.
     */
    @Test
    public void dailyAlarmShowsQuizNotificationsWhosePagePaysForTimeAway() throws Exception {
        app.getSharedPreferences("Check", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putString("email", "alarm@notify.example").commit();
        Activity main = AppRunner.start();
        Activity gift = AppRunner.open(main, R.id.everyDayGift);
        AppRunner.idle(Duration.ofSeconds(1));
        long tappedAt = ShadowSystem.currentTimeMillis();
        gift.findViewById(R.id.collectRelativeLayout).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        assertEquals(86400000L, daily.getTriggerAtMs() - tappedAt, 1000);
        assertEquals(86400000L, daily.getIntervalMs());
        alarms.fireAlarm(daily);
        AppRunner.idle(Duration.ofSeconds(1));

        assertEquals(3, shadowOf(notifications).size());
        Notification quiz = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Quizzes", quiz.getChannelId());
        assertNotNull(notifications.getNotificationChannel("Quizzes"));
        quiz.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationFallback.class.getName(), tapped.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(NotificationFallback.class, tapped).setup().get();
        assertEquals("https://327.win.qureka.com/", shadowOf(app).getNextStartedActivity().getDataString());

        int coins = AppRunner.hold(app);
        AppRunner.away(page, Duration.ofMinutes(4));
        assertEquals(coins + 50, AppRunner.hold(app));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
