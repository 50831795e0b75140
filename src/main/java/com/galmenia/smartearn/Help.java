package com.galmenia.smartearn;

import android.os.Bundle;

import com.mjm.earnmoney.smartearn.R;

import app.base.BaseActivity;

/**
 * Help screen opened from the Profile tab: how coins are earned and withdrawn.
 */
public class Help extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_layout);
    }
}
