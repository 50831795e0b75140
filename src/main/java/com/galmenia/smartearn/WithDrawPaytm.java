/*
 * Sets up the withdrawal screen for one payout method. It pins the font scale to 1, applies the
 * app's night-mode choice, shows the coin balance saved in the hold preferences, and wires the
 * back, wh, PayPal and ten redeem tiles to numbered click listeners. It also keeps a live listener
 * on Updates/WithDrawUpdate. Whenever the stored version differs from the hard-coded current
 * version, a non-cancellable must-update dialog is shown, and a match closes it. onDestroy removes
 * that listener, which onCreate must have registered first.
 */
package com.galmenia.smartearn;

import app.ads.ActionClickListener;
import app.ads.DynamicLinkClickListener;
import app.ads.GameMenuClickListener;
import app.ads.GameNavClickListener;
import app.ads.GameRewardClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.ads.MultiActionClickListener;
import app.ads.NavigationClickListener;
import app.ads.RewardClickListener;
import app.ads.SpinToWheelClickListener;
import app.ads.ToolbarClickListener;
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


public class WithDrawPaytm extends BaseActivity {
    /**
     * Holds the balance read at creation, and coins keeps the same number as an int.
     */
    public TextView coinsView;
    public int coins;
    public Dialog updateDialog;
    /**
     * This dialog is built and its OK button wired in onCreate, but onCreate itself does not show
     * it.
     */
    public Dialog disabledDialog;
    public String currentVersion;
    /**
     * This is the balance used when the hold preferences have no coins entry, so a first run shows
     * 0.
     */
    public static final int defaultValue = 0;
    /**
     * These are kept so onDestroy can unregister exactly the listener added in onCreate. Otherwise
     * the live listener would outlive the screen and keep acting on its dialog.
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
        // The window manager refreshes the metrics from the real display. If it is absent, the
        // resource metrics are used as they are.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // Recomputing scaledDensity from density makes text sizes ignore the system font setting.
        // For example, a density of 2.0 gives a scaledDensity of 2.0 whatever the user chose.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        boolean theme = MyApplication.getInstance().nightMode; // false is light theme true dark theme
        // In AppCompatDelegate, mode 2 forces night and mode 1 forces day, so the stored flag
        // overrides the system theme.
        if (theme) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        setContentView(R.layout.withdraw_paytm);
        // The dialog is made non-cancellable and ignores outside taps, so back presses and stray
        // touches leave it open. Its OK button gets a navigation listener.
        disabledDialog = new Dialog(this, R.style.Dialog);
        disabledDialog.setContentView(R.layout.disabled);
        disabledDialog.setCancelable(false);
        disabledDialog.setCanceledOnTouchOutside(false);
        RelativeLayout okDisabled = disabledDialog.findViewById(R.id.ok);
        okDisabled.setOnClickListener(new NavigationClickListener(this,6));
        updateDialog = new Dialog(this, R.style.Dialog); //dialog for update apk
        // This is compared by exact string equality with the database version. Any textual
        // difference, not only a higher number, therefore brings up the update dialog.
        currentVersion = "1.1.1";
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("Updates").child("WithDrawUpdate"); //getting all values in Updates child
        ValueEventListener get = new ClickHandler() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // This runs when the listener is registered and again on every change, so the
                // dialog follows the stored version while the screen lives. A missing node or a
                // null version changes nothing.
                UpdateModel update = dataSnapshot.getValue(UpdateModel.class);
                if (update != null) {
                    String versionFirebase = update.getV();
                    String urlFirebase = update.getUrl();
                    String aboutFirebase = update.getAbout();

                    if (versionFirebase != null) {
                        if (!versionFirebase.equals(currentVersion)) {

                            // The content is set again on each mismatch, so a later change
                            // rebuilds the dialog with the latest about text, version and link.
                            updateDialog.setContentView(R.layout.must_update);
                            updateDialog.setCanceledOnTouchOutside(false);
                            updateDialog.setCancelable(false);
                            TextView about = updateDialog.findViewById(R.id.about_update);
                            TextView version = updateDialog.findViewById(R.id.version);
                            CardView updateButton = updateDialog.findViewById(R.id.update);
                            about.setText(aboutFirebase);
                            version.setText(versionFirebase);
                            updateButton.setOnClickListener(new app.listeners3.ActionClickListener(this,urlFirebase,2));
                            updateDialog.show();
                        } else {
                            // A matching version closes a dialog that an earlier mismatch had
                            // opened, and cancel also fires any cancel listener attached to it.
                            updateDialog.dismiss();
                            updateDialog.cancel();
                        }
                    }
                }
            }

            // Read failures are ignored, so the update dialog keeps whatever state it had.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // The listener is registered before it is stored in the fields, and both fields are set
        // here, so the check in onDestroy finds them once onCreate has reached this point.
        myRef.addValueEventListener(get);
        updateRef = myRef;
        updateListener = get;
        RelativeLayout whatsapp = findViewById(R.id.wh);
        whatsapp.setOnClickListener(new GameNavClickListener(this,8));
        FirebaseDatabase.getInstance().getReference("User");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new ActionClickListener(this,11));
        RelativeLayout withdrawPaypal = findViewById(R.id.paypalWithdraw);
        withdrawPaypal.setOnClickListener(new SpinToWheelClickListener(this,3));
        RelativeLayout redeem50 = findViewById(R.id.redeem50);
        RelativeLayout redeem100 = findViewById(R.id.redeem100);
        RelativeLayout redeem200 = findViewById(R.id.redeem200);
        RelativeLayout redeem500 = findViewById(R.id.redeem500);
        RelativeLayout redeem1000 = findViewById(R.id.redeem1000);
        RelativeLayout redeem2500 = findViewById(R.id.redeem2500);
        RelativeLayout redeem5000 = findViewById(R.id.redeem5000);
        RelativeLayout redeem10000 = findViewById(R.id.redeem10000);
        RelativeLayout redeem25000 = findViewById(R.id.redeem25000);
        RelativeLayout redeem50000 = findViewById(R.id.redeem50000);
        coinsView = findViewById(R.id.totalCoins);
        // Only the cached balance from the private hold file is shown. The number is as current as
        // the last write to its coins key.
        SharedPreferences sharedPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        int defCoins = sharedPreferences.getInt("coins", defaultValue);
        coinsView.setText(String.valueOf(defCoins));
        coins = defCoins;
        // Each redeem tile gets its own listener built with this activity and a number, and the
        // tile, class and number go together as a set.
        redeem50.setOnClickListener(new ToolbarClickListener(this,4));
        redeem100.setOnClickListener(new GameMenuClickListener(this,5));
        redeem200.setOnClickListener(new RewardClickListener(this,6));
        redeem500.setOnClickListener(new GameRewardClickListener(this,13));
        redeem1000.setOnClickListener(new DynamicLinkClickListener(this,11));
        redeem2500.setOnClickListener(new MultiActionClickListener(this,10));
        redeem5000.setOnClickListener(new LoginCheckClickListener(this,11));
        redeem10000.setOnClickListener(new ListClickListener(this,12));
        redeem25000.setOnClickListener(new WithdrawOptionClickListener(this,0));
        redeem50000.setOnClickListener(new WithdrawClickListener(this,2));
    }

    @Override
    protected void onDestroy() {
        if (updateRef != null && updateListener != null) {
            // Removing the listener stops database callbacks from reaching a destroyed activity
            // and its dialogs.
            updateRef.removeEventListener(updateListener);
        }
        super.onDestroy();
    }


    // The database listener for the update check; the update button's listener reaches the screen through it.
    public abstract class ClickHandler implements ValueEventListener {
        /**
         * This is set when the anonymous listener is created inside onCreate, so it points at the
         * instance that registered it.
         */
        public final WithDrawPaytm activity = WithDrawPaytm.this;
    }
}
