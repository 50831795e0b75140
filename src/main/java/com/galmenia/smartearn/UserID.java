/*
 * Displays the profile saved in the "user" preferences: name, email, uid, and a creation stamp
 * built from separate date and time strings. The font scale is pinned first, so the system text
 * size has no effect on this screen.
 */
package com.galmenia.smartearn;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mjm.earnmoney.smartearn.R;

import app.ads.GameNavClickListener;
import app.base.BaseActivity;

public class UserID extends BaseActivity {
    public TextView userName, userEmail, userID, createdOn;
    public static final int defaultValue = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //disable the text scaling
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale =  (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied to the base context before setContentView so the inflated text views use the
        // fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.userid);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new GameNavClickListener(this, 7));
        //init views
        userName = findViewById(R.id.userName);
        userEmail = findViewById(R.id.userEmail);
        userID = findViewById(R.id.userID);
        createdOn = findViewById(R.id.createdON);
        //getting data
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        String UserName = user.getString("name", "");
        String UserEmail = user.getString("email", "");
        String Date = user.getString("date","");
        String Time = user.getString("time", "");
        String UID = user.getString("uid", "");
        //setting views content
        userName.setText(UserName);
        userEmail.setText(UserEmail);
        userID.setText(UID);
        // With both parts missing the label reads just " at "; the two strings are shown exactly
        // as stored, with no reformatting.
        createdOn.setText(Date+" at "+Time);
    }
}
