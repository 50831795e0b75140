/*
 * Shows the confirmation layout and sends both its home button and the back key through one
 * NavigationClickListener with kind 4.
 */
package com.galmenia.smartearn;

import android.os.Bundle;
import android.view.View;

import com.mjm.earnmoney.smartearn.R;

import app.ads.NavigationClickListener;
import app.base.BaseActivity;

/**
 * Shown after a redeem request was saved; its button, like back, returns to MainActivity.
 */
public class RedeemSuccessful extends BaseActivity {
    public static final int defaultValue = 0;
    public View homeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_successful);
        homeButton = findViewById(R.id.goHome);
        // The same listener serves the back key, which simulates a click on this button.
        homeButton.setOnClickListener(new NavigationClickListener(this, 4));
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the button, so the default back handling is never called and both
        // paths behave alike.
        homeButton.performClick();
    }
}
