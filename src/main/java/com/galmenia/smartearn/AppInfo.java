package com.galmenia.smartearn;

import android.os.Bundle;

import com.mjm.earnmoney.smartearn.R;

import app.base.BaseActivity;

/**
 * App information screen opened from the Profile tab.
 */
public class AppInfo extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_info_layout);
    }
}
