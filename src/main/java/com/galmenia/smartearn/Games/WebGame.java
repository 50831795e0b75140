package com.galmenia.smartearn.Games;

import android.content.Context;
import android.view.WindowManager;
import android.view.Window;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import app.coins.CoinManager;

import com.galmenia.smartearn.Activities.WebPage;
import com.mjm.earnmoney.smartearn.R;

/**
 * A shop page that plays a game in full screen: its URL is read from {@code Games/<class name>},
 * close and back open the exit dialog, and leaving through its exit button after a minute of play
 * pays the logged-in user's reward.
 */
public abstract class WebGame extends WebPage {
    public Dialog exitDialog;
    public RelativeLayout exitButton;
    public RelativeLayout cancelButton;
    public boolean timerFinished;

    @Override
    protected String root() {
        return "Games";
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("title");
    }

    /** The minute of play is over; games whose callers read another flag set it too. */
    protected void onTimerFinish() {
        timerFinished = true;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return v -> showExitDialog();
    }

    /** Wires the exit dialog's buttons 1200 ms after it shows. */
    protected Runnable exitWire() {
        return () -> {
            exitButton.setBackgroundResource(R.drawable.generate_link);
            cancelButton.setBackgroundResource(R.drawable.generate_link);
            exitButton.setOnClickListener(exitListener());
            cancelButton.setOnClickListener(cancelListener());
        };
    }

    protected View.OnClickListener exitListener() {
        return v -> {
            if (timerFinished && getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                CoinManager.getInstance(getApplicationContext()).addCoins(10);
            }
            exitDialog.dismiss();
            finish();
        };
    }

    protected View.OnClickListener cancelListener() {
        return v -> exitDialog.dismiss();
    }

    public void showExitDialog() {
        exitButton = exitDialog.findViewById(R.id.exit);
        cancelButton = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(exitWire(), 1200);
        exitDialog.show();
    }

    @Override
    protected void setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onTimerFinish();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
