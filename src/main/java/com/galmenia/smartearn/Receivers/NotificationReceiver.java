/*
 * On each broadcast this receiver plays a bundled sound clip once and then posts three
 * notifications. Each notification gets an independently random message text, title and large
 * icon, and each opens NotificationFallback when tapped. On Android O and later the "Quizzes"
 * channel is set up inside the loop before each notification is built, because the builder is tied
 * to that channel id.
 */
package com.galmenia.smartearn.Receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.galmenia.smartearn.Earnings.NotificationFallback;
import com.mjm.earnmoney.smartearn.R;

import java.util.Random;

import androidx.core.content.ContextCompat;

import androidx.core.app.NotificationCompat;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // MediaPlayer.create returns a prepared player. The completion listener releases it once
        // the clip ends, since onReceive returns long before playback finishes and keeps no
        // reference to the player.
        MediaPlayer mp = MediaPlayer.create(context, R.raw.cc);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        // Three notifications are posted per broadcast. The picks in each pass are made
        // separately, so two notifications can show the same text, title or icon.
        for (int i=0;i<3;i++){

            String content[] = {
                    "Come Play Cricket Contests running for 50,000 Coins daily.",
                    "No Install Required. Play Now.",
                    "Play Qureka G.K. Quiz to Win Now!",
                    "Sharpen Your Cricket Knowledge & Win Now.",
                    "Play G.K Quiz, increase your knowledge & win.",
                    "Play & Win Coins Now.",
                    "Play History Quiz & Win Coins Now.",
                    "Play Bollywood Quiz & Win Coins Daily.",
                    "IPL Quiz Khelo Aur Jeeto Coins. No Insatll Required.",
                    "Play IPL Contest! Khelo Aur Jeeto.",
                    "Share your Math Knowledge & Win Now.",
                    "Test your Tech Skill & Win Now.",
                    "Play Now & Win Some Coins. No Install Required.",
                    "Your Chance of Winning is Here! Play Now.",
                    "Play G.K, Math & Other Quizzes & Win Now." };

            Random randy = new Random();
            // nextInt(n) returns a value from 0 to n-1. With 15 messages the index is 0 to 14, so
            // it is always a valid position in content.
            int index = randy.nextInt(content.length);
            String text = content[index];

            String title[]  = {
                    "Play & Win Coins Daily.",
                    "Play Quiz & Win upto 50,000 Coins.",
                    "Quiz for 15,000 coins Calling You!",
                    "Pool Prize is 50,000 Coins.",
                    "Tap Here & Grab Your Share of 15,000 Coins Now.",
                    "Aaj Math Quiz Khela Kya?",
                    "Who was the first president of India?",
                    "Time to Win Now!",
                    "Innings for 50,000 Coins.",
                    "Prize Pool : 50,000 Coins! No Install Required.",
                    "Jeeto 10,000 Coins.",
                    "Tech Quiz For 50,000 Coins Open.",
                    "Mega Quiz for 5,00,000 Coins Live.",
                    "Mega Quiz for 5,00,000 Coins Open.",
                    "Jeeto 10,000 Coins Abhi!" };

            Random random = new Random();
            // The title index is drawn separately from the text index, so any title can be paired
            // with any message.
            int k = random.nextInt(title.length);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent1 = new Intent(context, NotificationFallback.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // All three passes build the same intent with the same request code 100. With
            // FLAG_UPDATE_CURRENT they therefore resolve to one shared PendingIntent rather than
            // three.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not reset user-adjusted settings such as importance, so repeating this
            // on every pass leaves the first channel in force.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel("Quizzes", "Notification",importance);
                notificationChannel.setDescription("Smartearn");
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.BLUE);
                // Timings are in milliseconds: no delay, vibrate 1000, pause 500, vibrate 1000.
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);

            }

            // The channel id passed here must match the one created above. Below API 26 it is
            // ignored, and the priority, sound and vibration set on the builder apply instead.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,"Quizzes");
            Uri sounduri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            int icon[] ={R.drawable.ra,R.drawable.rb,R.drawable.rc,R.drawable.rd,R.drawable.re,R.drawable.rf,R.drawable.rg,R.drawable.rh,R.drawable.ri,R.drawable.rj};
            Random r = new Random();
            // l falls between 0 and 9, selecting one of the ten drawables.
            int l = r.nextInt(icon.length);

            notificationBuilder.setAutoCancel(true);
            // -1 equals NotificationCompat.PRIORITY_LOW. It only affects devices below API 26; on
            // newer ones the channel importance governs.
            notificationBuilder.setPriority(-1); // low priority
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setColor(ContextCompat.getColor(context,R.color.colorPrimaryDark));
            notificationBuilder.setSmallIcon(R.drawable.ic_small_smartearn_logo);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),icon[l]));
            notificationBuilder.setContentTitle(title[k]);
            notificationBuilder.setContentText(text);
            notificationBuilder.setNumber(1);
            // This pattern waits 500 ms, then vibrates for 1000 ms. It is used only where the
            // channel pattern does not apply.
            notificationBuilder.setVibrate(new long[]{500,1000});
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(sounduri);
            notificationBuilder.setCategory("Info");

            Random random1 = new Random();
            // The id is drawn from the full int range, so each notify normally adds a new
            // notification. A repeated id would replace the earlier one instead.
            int m = random1.nextInt();

            notificationManager.notify(m, notificationBuilder.build());
        }

    }
}
