/*
 * Builds the refer-and-earn screen in one pass of onCreate. It starts the Unity Ads SDK, picks the
 * referral code to display, and shows a blocking progress dialog with a task posted two seconds
 * later. It then gives each share target, the back view and the commission row a listener from a
 * shared app.listeners class, built with this activity and a kind number.
 */
package com.galmenia.smartearn.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.base.BaseActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActivityActionListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.FlipDelayTask;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;

/**
 * Refer and earn: shows the referral code and shares it through WhatsApp, Messenger, Twitter,
 * Instagram or the share sheet; a row opens the friends' commission screen.
 */
public class ReferEarnActivity extends BaseActivity {
    /** Same value as View.VISIBLE. */
    public static final int DEFAULT_FLAG = 0;
    /** The code handed over as the "referLink" extra. */
    public String referLink;
    public String referCode;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refer_earn);
        // The third argument turns test mode off.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        referLink = getIntent().getStringExtra("referLink");
        // The "user" preferences are read first. The "referLink" extra is only the default, used
        // when no "referralCode" key is stored, so a saved code wins over the intent.
        referCode = getSharedPreferences("user", MODE_PRIVATE).getString("referralCode", referLink);
        ((TextView) findViewById(R.id.referCode)).setText(referCode);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Preparing.....");
        // Neither back nor an outside touch closes the dialog, so it stays up until code dismisses
        // it. onCreate itself only shows it and posts FlipDelayTask kind 12 to run 2000 ms later
        // on the main looper.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new FlipDelayTask(this, 12), 2000);
        // Kinds repeat across classes: ActionClickListener3 and ButtonClickListener both get 21
        // below. A kind only means something together with its listener class.
        findViewById(R.id.back).setOnClickListener(new ActivityActionListener(this, 19));
        findViewById(R.id.whatsapp).setOnClickListener(new ActionClickListener3(this, 21));
        findViewById(R.id.messenger).setOnClickListener(new ViewClickListener(this, 20));
        findViewById(R.id.twitter).setOnClickListener(new ButtonClickListener(this, 21));
        findViewById(R.id.instagram).setOnClickListener(new SwitchClickListener(this, 20));
        findViewById(R.id.share).setOnClickListener(new ClickHandler(this, 20));
        findViewById(R.id.friendsCommission).setOnClickListener(new ActionClickListener2(this, 20));
    }
}
