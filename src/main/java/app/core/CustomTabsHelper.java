package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.mjm.earnmoney.smartearn.R;

import ads.internal.an0;
import ads.internal.at;
import ads.internal.av;
import ads.internal.c9;
import ads.internal.e70;
import ads.internal.h9;
import ads.internal.r0_2;
import ads.internal.tf;
import ads.internal.vy;
import ads.internal.w00;
import ads.internal.yo0;
import ads.internal.z70;
import ads.internal.zs;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

import unnamed.a0_2;
import unnamed.p1$d1;
import unnamed.z_2;

public class CustomTabsHelper implements a0_2, c9, w00, an0, l6.i {
    public static final r0_2 FACTORY_B = new r0_2(0);
    public static final c9 INSTANCE_C = new CustomTabsHelper();
    public static final zs FACTORY_D = new zs(0);
    public static final w00 INSTANCE_E = new CustomTabsHelper();
    public static final av FACTORY_F = new av(1);
    public static final e70 ENCODER_G = new e70();
    public static final at FACTORY_H = new at(2);
    public static final an0 INSTANCE_I = new CustomTabsHelper();
    public static final z70 CONFIG_J = new z70(2);
    /**
     * null means either not yet computed or no candidate found. In both cases the next call runs
     * the full lookup again.
     */
    public static String cachedPackageName;
    /**
     * volatile makes a replaced reference visible to other threads without locking.
     */
    public static volatile yo0 cachedState;
    public static final int[] DRAWABLE_ATTRS;
    public static final int[] ITEM_ATTRS;
    public static final int[] TRANSITION_ATTRS;
    public static final int[] ANIMATED_ATTRS;

    static {
        cachedState = new yo0((ConstructorTag) null);
        int[] iArr = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
        DRAWABLE_ATTRS = iArr;
        ITEM_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
        TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
        ANIMATED_ATTRS = new int[]{R.attr.freezesAnimation, R.attr.loopCount};
    }

    public CustomTabsHelper() {
    }

    /**
     * Falls back to i2 when the theme does not resolve attribute i.
     */
    public static int resolveThemeInt(Context context, int i, int i2) {
        TypedValue a = m4.b_2.a(context, i);
        return a != null ? a.data : i2;
    }

    public static int resolveViewAttr(View view, int i) {
        return m4.b_2.c(view.getContext(), i, view.getClass().getCanonicalName());
    }

    // Picks a browser package that supports Custom Tabs, preferring the default browser
    // unless it has specialized handlers, then known Chrome builds.
    public static String getCustomTabsPackage(Context context) {
        // There is no locking, so concurrent first calls may each run the lookup and write the
        // same field.
        String str2 = cachedPackageName;
        if (str2 != null) {
            return str2;
        }
        PackageManager packageManager = context.getPackageManager();
        // Any https URL works here. It serves only to list the activities that handle web links.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
        boolean hasSpecializedHandler = false;
        // The package of the default handler, or null when nothing resolves.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String str;
        if (resolveActivity != null) {
            str = resolveActivity.activityInfo.packageName;
        } else {
            str = null;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList<>();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            // Only packages that also expose the Custom Tabs service become candidates.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        // With no candidate, null is cached, so the lookup repeats on the next call.
        if (arrayList.isEmpty()) {
            cachedPackageName = null;
        } else if (arrayList.size() == 1) {
            cachedPackageName = (String) arrayList.get(0);
        } else {
            // The default browser is weighed only when there are two or more candidates.
            if (!TextUtils.isEmpty(str)) {
                try {
                    // 64 = PackageManager.GET_RESOLVED_FILTER
                    List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 64);
                    if (queryIntentActivities2.size() != 0) {
                        for (ResolveInfo resolveInfo : queryIntentActivities2) {
                            IntentFilter intentFilter = resolveInfo.filter;
                            // A filter declaring both data authorities and data paths counts as a
                            // specialized handler. Finding one disqualifies the default browser.
                            if (intentFilter == null || intentFilter.countDataAuthorities() == 0 || intentFilter.countDataPaths() == 0
                                    || resolveInfo.activityInfo == null) {
                                continue;
                            }
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                } catch (RuntimeException unused) {
                    // A failed query is logged and treated as finding no specialized handler.
                    Log.e("CustomTabsHelper", "Runtime Exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && arrayList.contains(str)) {
                    cachedPackageName = str;
                    return cachedPackageName;
                }
            }
            // Preference order is stable, beta, dev, then the legacy package. If none of these is
            // installed, the result stays null even though candidates exist.
            if (arrayList.contains("com.android.chrome")) {
                cachedPackageName = "com.android.chrome";
            } else if (arrayList.contains("com.chrome.beta")) {
                cachedPackageName = "com.chrome.beta";
            } else if (arrayList.contains("com.chrome.dev")) {
                cachedPackageName = "com.chrome.dev";
            } else if (arrayList.contains("com.google.android.apps.chrome")) {
                cachedPackageName = "com.google.android.apps.chrome";
            }
        }
        return cachedPackageName;
    }

    /**
     * -1 and 0 are the two success codes. Codes 1, 9, 11, 12 and any unlisted code produce text
     * instead. Capacity 32 is the 21-character prefix plus up to 11 characters for an int, as in
     * "-2147483648".
     */
    public static String statusMessage(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 1:
            case 9:
            case 11:
            case 12:
            default:
                return TextHelper.concatWithInt(32, "unknown status code: ", i);
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
        }
    }

    public static int blendColor(int i, int i2, float f) {
        // The alpha of i2 is scaled by f and rounded. With alpha 255 and f 0.5 this gives
        // Math.round(127.5) = 128.
        return z.a_2.a(z.a_2.c(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * An existing hint is never replaced, and a null connection is returned unchanged.
     */
    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        // The walk stops at the first parent that is not a View. Only the nearest p1$d1 supplies
        // the hint.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof p1$d1) {
                editorInfo.hintText = ((p1$d1) parent).a();
                return inputConnection;
            }
        }
        return inputConnection;
    }

    @Override
    public Object a() {
        return new z_2<>();
    }

    @Override
    public Object e() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object f(JSONObject jSONObject) {
        Charset charset = h9.a_5;
        // Serialises the JSON text with charset h9.a_5 into an in-memory stream.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(h9.a_5));
    }

    @Override
    public void x(Object obj) {
        ((vy) obj).onRewardedVideoCompleted();
    }

    public CustomTabsHelper(Object obj) {
    }

    @Override
    public void c(Object obj) throws RemoteException {
        ((tf) obj).onRewardedVideoAdOpened();
    }
}
