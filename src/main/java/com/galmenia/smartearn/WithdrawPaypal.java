/*
 * Sets up a second withdrawal screen with the same structure as the Paytm one. It fixes the font
 * scale at 1, applies the stored night-mode flag, shows the coin balance cached in the hold
 * preferences, and attaches numbered click listeners to the back, wh, Paytm and nine redeem tiles.
 * A live listener on Updates/WithDrawUpdate compares the stored version string with the hard-coded
 * one, showing a non-cancellable must-update dialog on any difference and closing it on a match.
 * onDestroy unregisters that listener.
 */
package com.galmenia.smartearn;

import app.ads.ActionClickListener;
import app.ads.GameMenuClickListener;
import app.ads.GameNavClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.ads.NavigationClickListener;
import app.ads.RewardClickListener;
import app.ads.SpinToWheelClickListener;
import app.ads.SurpriseClickListener;
import app.ads.ToolbarClickListener;
import app.callbacks.BannerClickListener;
import app.callbacks.WithdrawClickListener;
import app.callbacks.WithdrawOptionClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BaseActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.galmenia.smartearn.Models.UpdateModel;
import com.mjm.earnmoney.smartearn.R;


public class WithdrawPaypal extends BaseActivity {
    /**
     * This shows the balance read once in onCreate, and coins holds that same value as an int.
     */
    public TextView coinsView;
    public int coins;
    public Dialog updateDialog;
    public String currentVersion;
    /**
     * The coins entry falls back to this value when it is absent, so a new install shows 0.
     */
    public static final int defaultValue = 0;
    /**
     * These fields pair the reference with its listener so onDestroy can remove the exact
     * registration made in onCreate.
     */
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1; //0.85 small size, 1 normal size, 1,15 bigger etc
        //adjust USER font size
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // When a window manager is available, the metrics are filled from the default display.
        // Otherwise the resource metrics stay as they were.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // This makes scaled text track plain density only. For example, a density of 3.0 with
        // fontScale 1 gives a scaledDensity of 3.0 regardless of the system font size.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        boolean theme = MyApplication.getInstance().nightMode; // false is light theme true dark theme
        // AppCompatDelegate mode 2 is night and mode 1 is day, so the app flag replaces the system
        // theme choice here.
        if (theme) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.withdraw_paypal);
        updateDialog = new Dialog(this, R.style.Dialog);//dialog for update apk
        RelativeLayout paytmWithdraw = findViewById(R.id.paytmWithdraw);
        paytmWithdraw.setOnClickListener(new SurpriseClickListener(this,5));
        // Any difference from this exact string, including a lower or differently formatted
        // version, makes the update check show the dialog.
        currentVersion = "1.1.1"; //variable for currentversion
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("Updates").child("WithDrawUpdate"); //getting all vlues in Updates child
        ValueEventListener get = new WithdrawCallback() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This fires once at registration and then on each change. A null model or null
                // version leaves the dialog as it is.
                UpdateModel update = dataSnapshot.getValue(UpdateModel.class);
                if(update !=null) {
                    String versionFirebase = update.getV();
                    String urlFirebase = update.getUrl();
                    String aboutFirebase = update.getAbout();

                    if (versionFirebase != null) {
                        if (!versionFirebase.equals(currentVersion)) {

                            // The dialog content is rebuilt on each mismatch from the latest about
                            // text, version and link, and it cannot be dismissed by back or an
                            // outside tap.
                            updateDialog.setContentView(R.layout.must_update);
                            updateDialog.setCanceledOnTouchOutside(false);
                            updateDialog.setCancelable(false);
                            TextView about = updateDialog.findViewById(R.id.about_update);
                            TextView version = updateDialog.findViewById(R.id.version);
                            CardView updateButton = updateDialog.findViewById(R.id.update);
                            about.setText(aboutFirebase);
                            version.setText(versionFirebase);
                            updateButton.setOnClickListener(new BannerClickListener(this,urlFirebase,2));
                            updateDialog.show();
                        } else {
                            // A match closes the dialog if an earlier mismatch showed it, and
                            // cancel also triggers any attached cancel listener.
                            updateDialog.dismiss();
                            updateDialog.cancel();
                        }
                    }
                }
            }

            // Failures are ignored, so the dialog keeps its last state and nothing is logged.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // The listener stays registered until onDestroy, so the check keeps running while the
        // screen is alive.
        myRef.addValueEventListener(get);
        updateRef = myRef;
        updateListener = get;
        RelativeLayout whatsapp = findViewById(R.id.wh);
        whatsapp.setOnClickListener(new ListClickListener(this,13));
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new WithdrawOptionClickListener(this,1));
        RelativeLayout redeem2 = findViewById(R.id.redeem0);
        RelativeLayout redeem50 = findViewById(R.id.redeem50);
        RelativeLayout redeem100 = findViewById(R.id.redeem100);
        RelativeLayout redeem200 = findViewById(R.id.redeem200);
        RelativeLayout redeem500 = findViewById(R.id.redeem500);
        RelativeLayout redeem1000 = findViewById(R.id.redeem1000);
        RelativeLayout redeem2500 = findViewById(R.id.redeem2500);
        RelativeLayout redeem5000 = findViewById(R.id.redeem5000);
        RelativeLayout redeem10000 = findViewById(R.id.redeem10000);
        coinsView = findViewById(R.id.totalCoins);
        // The balance comes from the private hold preferences only, so it reflects the last value
        // written to its coins key.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        int defCoins = sharedPreferences.getInt("coins", defaultValue);
        coinsView.setText(String.valueOf(defCoins));
        coins = defCoins;
        // Each redeem tile is paired with a listener class and a number, and the three belong
        // together.
        redeem2.setOnClickListener(new WithdrawClickListener(this,3));
        redeem50.setOnClickListener(new GameNavClickListener(this,9));
        redeem100.setOnClickListener(new ActionClickListener(this,12));
        redeem200.setOnClickListener(new SpinToWheelClickListener(this,4));
        redeem500.setOnClickListener(new ToolbarClickListener(this,5));
        redeem1000.setOnClickListener(new GameMenuClickListener(this,6));
        redeem2500.setOnClickListener(new RewardClickListener(this,7));
        redeem5000.setOnClickListener(new NavigationClickListener(this,7));
        redeem10000.setOnClickListener(new LoginCheckClickListener(this,12));
    }


    @Override
    protected void onDestroy() {
        if (updateRef != null && updateListener != null) {
            // Unregistering here keeps database updates from reaching the dialog of a finished
            // activity.
            updateRef.removeEventListener(updateListener);
        }
        super.onDestroy();
    }

    // The database listener for the update check; the update button's listener reaches the screen through it.
    public abstract class WithdrawCallback implements ValueEventListener {
        /**
         * This is bound to the enclosing instance when the anonymous listener is created in
         * onCreate.
         */
        public final WithdrawPaypal outer = WithdrawPaypal.this;
    }
}
