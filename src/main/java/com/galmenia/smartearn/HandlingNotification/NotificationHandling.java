/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that show a picture
 * and open a link. onMessageReceived stores the message's title, body and data entry "link" in
 * static fields of NotificationContent. It then posts a NotificationPictureTask, built from this
 * service, the message and 1, to the main thread. The pictureCallback Picasso Target reads those
 * same static fields when a bitmap arrives, so it uses whatever values were stored there most
 * recently. On Android O and above it creates a channel and uses the platform builder; below O it
 * uses NotificationCompat.
 */
package com.galmenia.smartearn.HandlingNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.seldara.android.internal.NotificationPictureTask;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mjm.earnmoney.smartearn.R;


import unnamed.NotificationContent;

import androidx.core.app.NotificationCompat;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

public class NotificationHandling extends FirebaseMessagingService {

    /**
     * Zero serves both as the PendingIntent flags and as the notification id, so each notification
     * posted here replaces the previous one shown under id 0.
     */
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onMessageReceived(RemoteMessage m) {

        // Only messages where getData() is non-null are handled; any other message is dropped without a
        // notification.
        if (m.getData() != null) {
            // Title and body come from the notification payload and become null when the message
            // carries none; the link comes from the data map and is null when that key is absent.
            NotificationContent.body = m.getNotification() != null ? m.getNotification().getBody() : null;
            NotificationContent.title = m.getNotification() != null ? m.getNotification().getTitle() : null;
            NotificationContent.link = m.getData().get("link");

            if (m.getData() != null) {
                // Posting through a main-looper Handler runs the task on the UI thread, not on the
                // background thread that delivers messages.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new NotificationPictureTask(this, m, 1));
            }
        }
    }

    public final Target pictureCallback = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap pic, Picasso.LoadedFrom source) {
            // Notification channels exist only from Android O, so only this branch creates one and
            // passes its id to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextWrapper context = new ContextWrapper(getApplicationContext());

                Notification.BigPictureStyle notification = new Notification.BigPictureStyle()
                        .bigPicture(pic);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(NotificationContent.link));
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(context.getApplicationContext(), 0,
                                intent, DEFAULT_FLAGS);

                Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The channel id given here must equal the one created below, or the system will
                // not show the notification.
                Notification.Builder mBuilder =
                        new Notification.Builder(context.getApplicationContext(), "com.mjs.smartearn")
                                .setSmallIcon(R.mipmap.logos)
                                .setContentTitle(NotificationContent.title)
                                .setAutoCancel(true)
                                .setSound(defaultSound)
                                .setContentIntent(pendingIntent)
                                .setStyle(notification);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists adds no second channel, so repeating
                // this before each notify leaves one channel.
                notificationManager.createNotificationChannel(new NotificationChannel("com.mjs.smartearn", "Smart Earn", NotificationManager.IMPORTANCE_DEFAULT));
                notificationManager.notify(DEFAULT_FLAGS, mBuilder.build());
            } else {
                // Only this branch sets the body, as summary text under the picture; the O branch
                // shows the title and picture alone.
                NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle()
                        .setSummaryText(NotificationContent.body)
                        .bigPicture(pic);

                Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(NotificationContent.link));
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(getApplicationContext(), 0,
                                intent, DEFAULT_FLAGS);

                // A null channel id is accepted here because channels are ignored below Android O.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), (String) null);
                builder.setSmallIcon(R.mipmap.logos);
                builder.setContentTitle(NotificationContent.title);
                builder.setAutoCancel(true);
                builder.setSound(defaultSound);
                builder.setContentIntent(pendingIntent);
                builder.setStyle(notificationStyle);


                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.notify(DEFAULT_FLAGS, builder.build());
            }
        }

        // Failed loads and the preparing phase do nothing, so no notification appears when the
        // picture cannot be loaded.
        @Override
        public void onBitmapFailed(Exception e, Drawable notIcon) {
        }

        @Override
        public void onPrepareLoad(Drawable notIcon) {
        }
    };
}
