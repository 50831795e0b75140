/*
 * Shows a full-screen splash with one of seven images picked at random and a three-second
 * countdown label. When the countdown ends it opens MainActivity and finishes, unless the public
 * skipped flag was set first. A listener on the skip area is attached last.
 */
package com.galmenia.smartearn;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.RewardClickListener;

import app.base.BaseActivity;

import com.mjm.earnmoney.smartearn.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    public boolean skipped = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        ImageView image = findViewById(R.id.image);
        TextView timer = findViewById(R.id.timer);
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 2,990 ms remaining reads "Skip 2sec".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                timer.setText("Skip " + seconds + "sec");
            }
            @Override
            public void onFinish() {
                // Nothing here cancels the timer, so this flag alone decides whether its finish
                // navigates.
                if (!skipped) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };
        countDownTimer.start();
        ConstraintLayout skip = findViewById(R.id.link_click);
        int[] images = {R.drawable.splash_image_a, R.drawable.splash_image_b, R.drawable.splash_image_c, R.drawable.splash_image_d,
                R.drawable.splash_image_e, R.drawable.splash_image_f, R.drawable.splash_image_g};
        Random random = new Random();
        // nextInt(images.length) yields 0 to 6, so the index always falls inside the array.
        int ind = random.nextInt(images.length);
        image.setImageResource(images[ind]);
        skip.setOnClickListener(new RewardClickListener(this, 4));
    }

}
