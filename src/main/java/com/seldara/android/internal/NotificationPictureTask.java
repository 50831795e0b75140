package com.seldara.android.internal;

import com.galmenia.smartearn.HandlingNotification.NotificationHandling;
import com.google.firebase.messaging.RemoteMessage;
import com.mjm.earnmoney.smartearn.R;
import com.squareup.picasso.Picasso;

// Shared task; kind picks the host class and the action.
public final class NotificationPictureTask implements Runnable {
    public final Object host;
    public final RemoteMessage message;
    public final int kind;

    public NotificationPictureTask(Object host, RemoteMessage message, int kind) {
        this.host = host;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The messages carry no picture, so the big picture is the app icon.
                Picasso.get().load(R.mipmap.logos).into(((NotificationHandling) host).pictureCallback);
                return;
        }
    }
}
