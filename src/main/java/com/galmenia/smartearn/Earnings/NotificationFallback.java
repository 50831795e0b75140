/*
 * Opens a fixed web page in a Custom Tab, or in a browser when no Custom Tabs provider is found,
 * and rewards coins based on how long the user stayed away from this screen. onPause stores a
 * timestamp and flags in the "QuizTimeN" preferences. The next onResume reads them, adds 20, 50 or
 * 100 to both "coins" and "lte" in "hold" by the time elapsed, then clears the flags. Once the
 * screen has been paused, onResume sends the user to MainActivity and finishes, which back press
 * also does.
 */
package com.galmenia.smartearn.Earnings;

import app.core.TextHelper;
import app.core.CustomTabsHelper;
import app.core.IntentHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseActivity;

import com.galmenia.smartearn.MainActivity;
import com.mjm.earnmoney.smartearn.R;

import app.launch.ToolbarOptions;
import app.launch.UriIntentLauncher;

public class NotificationFallback extends BaseActivity {

    /**
     * Plays when a reward is granted and is released in onDestroy.
     */
    public MediaPlayer chimePlayer;
    /**
     * Becomes true at the first onPause, which happens when the opened page covers this screen;
     * onResume then leaves for MainActivity.
     */
    public boolean wasPaused = false;

    @Override
    public void onBackPressed() {
        // Back press always opens MainActivity with the slide animation and finishes this screen.
        Intent startMain=new Intent(getApplicationContext(), MainActivity.class);
        startActivity(startMain);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.notification_fallback);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }

        chimePlayer = MediaPlayer.create(getApplicationContext(), R.raw.cc);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        ToolbarOptions intentBuilder = TextHelper.putBooleanExtra(intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        // Sets the alpha byte to 0xff so the toolbar is opaque; for example, 0x00123456 becomes
        // 0xff123456.
        intentBuilder.toolbarColor = 0xff000000 | getResources().getColor(R.color.colorPrimaryDark);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Puts a session extra even with a null binder, because the Custom Tabs protocol expects
        // the extra to be present.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            IntentHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Integer toolbarColor = intentBuilder.toolbarColor;
        Bundle colorExtras = new Bundle();
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        // The toolbar color is added through a Bundle merged into the same intent.
        intent.putExtras(colorExtras);

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);

        UriIntentLauncher intentCustomTabs = new UriIntentLauncher(intent, null);
        String url = "https://327.win.qureka.com";
        Uri uri = Uri.parse(url);
        // A null package means no app offers Custom Tabs, so a plain VIEW intent is used instead.
        String packageName = CustomTabsHelper.getCustomTabsPackage(this);
        if (packageName == null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://327.win.qureka.com/"));
            // Prefer Chrome; fall back to any browser if it is missing
            browserIntent.setPackage("com.android.chrome");
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException ex) {
                // If the preferred package cannot handle the intent, the package is cleared so any
                // app that handles VIEW can open the page.
                browserIntent.setPackage(null);
                startActivity(browserIntent);
            }
        }
        else {
            // The Custom Tabs intent is sent to the chosen provider and given the page URI only at
            // this point.
            intentCustomTabs.intent.setPackage(packageName);
            intentCustomTabs.intent.setData(uri);
            startActivity(intentCustomTabs.intent, null);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks that the user left, so the next onResume leaves this screen.
        wasPaused = true;

        // Records when the user left; onResume measures the time away from this value.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isResumed", true);
        editor.putBoolean("backPress", true);
        editor.putLong("time", System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE);
        boolean isResumed = preferences.getBoolean("isResumed",false);
        boolean fromBackPress = preferences.getBoolean("backPress",false);

        // Coins are awarded only when onPause has stored a timestamp since the flags were last
        // cleared.
        if(isResumed) {

            // Reward coins depending on how long the user stayed away
            long currentResumeTime = System.currentTimeMillis();
            long pauseResumeTime = preferences.getLong("time", 0);
            // Elapsed milliseconds since onPause; below 90,000 nothing is awarded, but the flags
            // are still cleared.
            long aFewSecondsOfTimeSpent = currentResumeTime - pauseResumeTime;

            // Exactly 180,000 ms matches this first branch, because the else-if is never reached,
            // so it earns 20 coins, not 50.
            if (aFewSecondsOfTimeSpent >= 90 * 1000 && aFewSecondsOfTimeSpent <= 180 * 1000) {

                chimePlayer.start();

                SharedPreferences preferences2 = getSharedPreferences("hold", Context.MODE_PRIVATE);
                int currentCoins = preferences2.getInt("coins", 0);
                int currentLTE = preferences2.getInt("lte", 0);
                SharedPreferences.Editor editor2 = getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                // The same amount goes to both coins and lte; for example, coins 10 and lte 40
                // become 30 and 60.
                int newCoins = currentCoins + 20;
                editor2.putInt("coins", newCoins);
                int newLTE = currentLTE + 20;
                editor2.putInt("lte", newLTE);
                editor2.apply();

                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            }

            else if (aFewSecondsOfTimeSpent >= 180 * 1000 && aFewSecondsOfTimeSpent <= 300 * 1000) {

                chimePlayer.start();

                SharedPreferences preferences2 = getSharedPreferences("hold", Context.MODE_PRIVATE);
                int currentCoins = preferences2.getInt("coins", 0);
                int currentLTE = preferences2.getInt("lte", 0);
                SharedPreferences.Editor editor2 = getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                int newCoins = currentCoins + 50;
                editor2.putInt("coins", newCoins);
                int newLTE = currentLTE + 50;
                editor2.putInt("lte", newLTE);
                editor2.apply();

                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            }

            else if (aFewSecondsOfTimeSpent >= 300 * 1000) {

                chimePlayer.start();

                SharedPreferences preferences2 = getSharedPreferences("hold", Context.MODE_PRIVATE);
                int currentCoins = preferences2.getInt("coins", 0);
                int currentLTE = preferences2.getInt("lte", 0);
                SharedPreferences.Editor editor2 = getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                int newCoins = currentCoins + 100;
                editor2.putInt("coins", newCoins);
                int newLTE = currentLTE + 100;
                editor2.putInt("lte", newLTE);
                editor2.apply();

                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            }
            // The flags and time are always cleared after a reward check, so the same absence
            // cannot pay out twice.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isResumed", false);
            editor.putBoolean("backPress", false);
            editor.putLong("time", 0);
            editor.apply();
        }

        else{

            // Without a pending pause, any leftover state is reset so stale values cannot later
            // produce a reward.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
            editor.putBoolean("backPress", false);
            editor.putBoolean("isResumed", false);
            editor.putLong("time", 0);
            editor.apply();

        }

        // On the first resume after creation wasPaused is still false, so the screen stays open;
        // after any pause it returns to MainActivity.
        if (wasPaused) {
            Intent startMain = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(startMain);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The player is set to null after release so it cannot be used again.
        if (chimePlayer != null) {
            chimePlayer.release();
            chimePlayer = null;
        }
        super.onDestroy();
    }
}
