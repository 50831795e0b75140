/*
 * Opens the link held in NotificationContent, at most once per activity instance, when the
 * activity starts. It prefers a Custom Tab; with no Custom Tabs provider it falls back to a plain
 * browser intent for a fixed quiz address. A SwitchRunnable is run on a background thread just
 * before the page opens.
 */
package com.galmenia.smartearn;

import app.core.CustomTabsHelper;
import app.listeners.SwitchRunnable;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.mjm.earnmoney.smartearn.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.NotificationContent;
import app.base.BaseActivity;

public class NotificationQureka extends BaseActivity {
    public static final int zero = 0x00;
    /**
     * Prevents a repeat open: returning to this activity calls onStart again, and this flag stops
     * the link from reopening.
     */
    private boolean linkOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_qureka);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown on every start, including returns from the opened page.
        Toast.makeText(this, "Start", Toast.LENGTH_SHORT).show();
        if (!linkOpened && !TextUtils.isEmpty(NotificationContent.link)) {
            linkOpened = true;
            // A single-thread executor runs the task off the main thread. shutdown lets the queued
            // task finish but accepts no new ones.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new SwitchRunnable(this, 21));
            executor.shutdown();
            CustomTabsIntent.Builder params = new CustomTabsIntent.Builder();
            params.addDefaultShareMenuItem();
            // OR-ing with 0xff000000 forces full alpha, so the toolbar colour is opaque.
            params.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark) | 0xff000000);
            params.setShowTitle(true);
            params.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            CustomTabsIntent mIntent = params.build();
            Uri uri = Uri.parse(NotificationContent.link);
            String packageName = CustomTabsHelper.getCustomTabsPackage(this);
            // The fallback opens a fixed address rather than the parsed link. It tries one browser
            // package first, then clears the package so any handler can open it.
            if (packageName == null) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://327.win.qureka.com/"));
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            } else {
                mIntent.intent.setPackage(packageName);
                mIntent.intent.setData(uri);
                Intent launchIntent = mIntent.intent;
                startActivity(launchIntent, null);
            }
        }
    }
}
