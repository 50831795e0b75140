/*
 * Lists nine surprise-gift rows above the balance kept in the "hold" preferences. Each row is
 * wired to its own click listener, built from this activity and an integer code. The balance is
 * read in onCreate and again in onResume, so a value changed while another screen was on top shows
 * when the user comes back.
 */
package com.galmenia.smartearn;

import app.base.BaseActivity;
import app.callbacks.WithdrawClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ActivityActionListener;

import com.mjm.earnmoney.smartearn.R;

import app.ads.DynamicLinkClickListener;
import app.ads.GameRewardClickListener;
import app.ads.LoginCheckClickListener;
import app.ads.ListClickListener;
import app.ads.MultiActionClickListener;
import app.ads.NavigationClickListener;
import app.ads.AdRewardClickListener;
import app.ads.SurpriseClickListener;

public class SupriseGiftList extends BaseActivity {
    public static final int defaultValue = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suprise_gift_list);
        TextView totalCoins = findViewById(R.id.totalCoins);
        // "hold" is a separate store from "user"; a missing key shows 0.
        SharedPreferences hold = getSharedPreferences("hold", MODE_PRIVATE);
        int HoldCoins = hold.getInt("coins", defaultValue);
        totalCoins.setText(String.valueOf(HoldCoins));
        ImageView back = findViewById(R.id.back);
        // The same listener classes appear on other screens with different integers
        // (GameRewardClickListener gets 10 in Redeem and 11 here), so each binding is identified
        // by the class and the number together.
        back.setOnClickListener(new GameRewardClickListener(this, 11));
        LinearLayout gift1 = findViewById(R.id.gift1);
        gift1.setOnClickListener(new DynamicLinkClickListener(this, 9));
        LinearLayout gift2 = findViewById(R.id.gift2);
        gift2.setOnClickListener(new MultiActionClickListener(this, 8));
        LinearLayout gift3 = findViewById(R.id.gift3);
        gift3.setOnClickListener(new AdRewardClickListener(this, 4));
        LinearLayout gift4 = findViewById(R.id.gift4);
        gift4.setOnClickListener(new SurpriseClickListener(this, 2));
        LinearLayout gift5 = findViewById(R.id.gift5);
        gift5.setOnClickListener(new NavigationClickListener(this, 5));
        LinearLayout gift6 = findViewById(R.id.gift6);
        gift6.setOnClickListener(new LoginCheckClickListener(this, 10));
        LinearLayout gift7 = findViewById(R.id.gift7);
        gift7.setOnClickListener(new ListClickListener(this, 11));
        LinearLayout gift8 = findViewById(R.id.gift8);
        gift8.setOnClickListener(new ActivityActionListener(this, 29));
        LinearLayout gift9 = findViewById(R.id.gift9);
        gift9.setOnClickListener(new WithdrawClickListener(this, 1));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The view is looked up again rather than kept in a field; since onResume also runs right
        // after onCreate, the first read is repeated once.
        TextView totalCoins = findViewById(R.id.totalCoins);
        SharedPreferences hold = getSharedPreferences("hold", MODE_PRIVATE);
        int HoldCoins = hold.getInt("coins", defaultValue);
        totalCoins.setText(String.valueOf(HoldCoins));
    }


}
