package com.galmenia.smartearn;

import app.core.CustomTabsHelper;
import app.core.IntentHelper;
import app.core.TabsBuilderHelper;
import app.listeners.SwitchRunnable;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.mjm.earnmoney.smartearn.R;

import java.util.concurrent.Executors;

import unnamed.ColorCompat;
import unnamed.NotificationContent;
import app.base.BaseActivity;

public class NotificationQureka extends BaseActivity {
    public static final int zero = 0x00;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_qureka);
    }

    @Override
    public void onStart() {
        super.onStart();
        Toast.makeText(this, "Start", Toast.LENGTH_SHORT).show();
        if (!TextUtils.isEmpty(NotificationContent.link)) {
            Executors.newSingleThreadExecutor().execute(new SwitchRunnable(this, 21));
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            l.a_2 params = TabsBuilderHelper.putExtraAndCreate(intent1, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            params.a = getResources().getColor(R.color.colorPrimaryDark) | 0xff000000;
            intent1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent1.hasExtra("android.support.customtabs.extra.SESSION")) {
                IntentHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent1);
            }
            intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            Integer intentToolbarColor = params.a;
            Bundle colourParamBundle = new Bundle();
            if (intentToolbarColor != null) {
                colourParamBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", intentToolbarColor);
            }
            intent1.putExtras(colourParamBundle);

            intent1.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
            l.b_2 mIntent = new l.b_2(intent1, null);
            Uri uri = Uri.parse(NotificationContent.link);
            String packageName = CustomTabsHelper.getCustomTabsPackage(this);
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
                mIntent.a.setPackage(packageName);
                mIntent.a.setData(uri);
                Intent launchIntent = mIntent.a;
                Object compatToken = ColorCompat.Impl.token;
                startActivity(launchIntent, null);
            }
        }
    }
}
