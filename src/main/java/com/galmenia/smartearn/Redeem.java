/*
 * Sets up the withdrawal screen. It pins the font scale and picks the day or night theme, then
 * shows the amount and cashback strings from the launching Intent beside the balance stored under
 * the "hold" preferences. The values filled here are public fields: uid, email, the captured date
 * and time, the three input fields and a loading dialog. The listeners on the back, share and
 * withdraw views can reach them once the user taps, and onCreate must run before any of them is
 * usable.
 */
package com.galmenia.smartearn;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.DynamicLinkClickListener;
import app.ads.GameRewardClickListener;
import app.ads.MultiActionClickListener;

import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.mjm.earnmoney.smartearn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Redeem extends BaseActivity {
    public Dialog loadingDialog;
    public TextView totalCoins;
    public String money, uid, method, date, time, userName;
    public String cashBack, email;
    public int coins, cashBackCoins;
    public EditText paytmName, activeEmail, activePaytmNo;
    public static final int defaultValue = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //disable the text scaling
        Configuration configuration = getResources().getConfiguration();
        // Pinning fontScale to 1.0 and making scaledDensity equal density makes sp units render
        // like dp, so the system text-size setting cannot resize the layout; it happens before
        // setContentView so the inflated views use it.
        configuration.fontScale =  (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
//night mode checker
        if(MyApplication.getInstance().nightMode){
            // 2 is AppCompatDelegate.MODE_NIGHT_YES and the else branch passes 1, MODE_NIGHT_NO,
            // so the app-wide nightMode flag decides the theme whatever the system setting is.
            AppCompatDelegate.setDefaultNightMode(
                    2);
        }else{
            AppCompatDelegate.setDefaultNightMode(
                    1);
        }
        setContentView(R.layout.redeem);
        Intent intent = getIntent();
        // String extras come back null when the launcher omits them, while the two int extras
        // below fall back to 0.
        money = intent.getStringExtra("money");
        method = intent.getStringExtra("method");
        cashBack = intent.getStringExtra("cashBack");
        coins = intent.getIntExtra("coins", 0);
        cashBackCoins = intent.getIntExtra("cashBackCoins", 0);
        TextView cashBackCoin = findViewById(R.id.cashBackCoin);
        TextView mon = findViewById(R.id.money);
        mon.setText(money);
        cashBackCoin.setText(cashBack);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new GameRewardClickListener(this, 10));
        ImageView share = findViewById(R.id.share);
        share.setOnClickListener(new DynamicLinkClickListener(this, 8));
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat d = new SimpleDateFormat("MMM dd, yyyy");
        // Date and time are captured once, when the screen is created, in the device's default
        // locale; "hh:mm a" gives a 12-hour clock with an AM/PM marker, so they reflect the
        // screen's opening, not the moment withdraw is tapped.
        date = d.format(calendar.getTime());
        SimpleDateFormat t = new SimpleDateFormat("hh:mm a");
        time = t.format(calendar.getTime());
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.progress_layout);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Neither back presses nor outside touches dismiss the loading dialog, so whatever shows
        // it must also dismiss it.
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        totalCoins = findViewById(R.id.totalCoins);
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences hold = getSharedPreferences("hold", MODE_PRIVATE);
        int Coins = user.getInt("coins", defaultValue);
        uid = user.getString("uid", "");
        email = user.getString("email", "");
        // The displayed balance comes from the "hold" store, not from the coins value in the
        // "user" store read just above; a missing key shows 0.
        totalCoins.setText(String.valueOf(hold.getInt("coins", defaultValue)));
        activeEmail = findViewById(R.id.activeEmail);
        paytmName = findViewById(R.id.paytmName);
        activePaytmNo = findViewById(R.id.activePaytmNo);
        RelativeLayout withdraw = findViewById(R.id.withdraw);
        withdraw.setOnClickListener(new MultiActionClickListener(this, 7));
    }

}
