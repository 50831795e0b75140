/*
 * Holds styleable attribute arrays and Material theme lookups. Chooses a browser package for
 * Custom Tabs and caches the choice in a static field. Also maps status codes to names, blends
 * colors, and passes a parent's hint to an input connection. The package choice narrows all
 * browsers to those that expose the Custom Tabs service. It then prefers the default browser, and
 * falls back to a fixed list of Chrome package names.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.mjm.earnmoney.smartearn.R;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsHelper {
    /**
     * This is a process-wide cache. Once it is non-null, later calls return it without querying
     * PackageManager. A null result is not remembered, so the lookup runs again on the next call.
     */
    public static String cachedPackageName;
    public static final int[] DRAWABLE_ATTRS;
    public static final int[] ITEM_ATTRS;
    public static final int[] TRANSITION_ATTRS;
    public static final int[] ANIMATED_ATTRS;

    static {
        int[] iArr = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
        DRAWABLE_ATTRS = iArr;
        ITEM_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
        TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
        ANIMATED_ATTRS = new int[]{R.attr.freezesAnimation, R.attr.loopCount};
    }

    public CustomTabsHelper() {
    }

    public static int resolveThemeInt(Context context, int i, int i2) {
        // The resolved TypedValue's raw data is returned; when the theme lacks the attribute, the
        // fallback i2 is returned instead.
        TypedValue a = MaterialAttributes.resolve(context, i);
        return a != null ? a.data : i2;
    }

    public static int resolveViewAttr(View view, int i) {
        // The view's canonical class name is passed so that a missing theme attribute raises an
        // error naming the calling component.
        return MaterialAttributes.resolveOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
    }

    // Picks a browser package that supports Custom Tabs, preferring the default browser
    // unless it has specialized handlers, then known Chrome builds.
    public static String getCustomTabsPackage(Context context) {
        String str2 = cachedPackageName;
        if (str2 != null) {
            return str2;
        }
        PackageManager packageManager = context.getPackageManager();
        // Any https URL serves as a probe, because only the activities that can view web links are
        // wanted.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
        boolean hasSpecializedHandler = false;
        // The default handler's package becomes the candidate default browser; it is null when
        // nothing resolves.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String str;
        if (resolveActivity != null) {
            str = resolveActivity.activityInfo.packageName;
        } else {
            str = null;
        }
        // Only browsers whose package also resolves the Custom Tabs service action are kept, so
        // the candidate list can be shorter than the list of web viewers.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList<>();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        // No capable package leaves the cache null, and exactly one is taken as is. A choice among
        // several is made only when there are two or more.
        if (arrayList.isEmpty()) {
            cachedPackageName = null;
        } else if (arrayList.size() == 1) {
            cachedPackageName = (String) arrayList.get(0);
        } else {
            if (!TextUtils.isEmpty(str)) {
                try {
                    // 64 = PackageManager.GET_RESOLVED_FILTER
                    List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 64);
                    if (queryIntentActivities2.size() != 0) {
                        for (ResolveInfo resolveInfo : queryIntentActivities2) {
                            IntentFilter intentFilter = resolveInfo.filter;
                            // A resolved filter counts as specialized only when it declares both a
                            // data authority and a data path and has activity info. One such
                            // handler, for example an app claiming a specific site path, blocks
                            // the default browser from being chosen.
                            if (intentFilter == null || intentFilter.countDataAuthorities() == 0 || intentFilter.countDataPaths() == 0
                                    || resolveInfo.activityInfo == null) {
                                continue;
                            }
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                } catch (RuntimeException unused) {
                    // On a query failure hasSpecializedHandler stays false, so the default browser
                    // can still be chosen.
                    Log.e("CustomTabsHelper", "Runtime Exception while getting specialized handlers");
                }
                // The default browser wins only if it also passed the Custom Tabs service check.
                if (!hasSpecializedHandler && arrayList.contains(str)) {
                    cachedPackageName = str;
                    return cachedPackageName;
                }
            }
            // The fallback order is the stable, beta, dev and then the last package name. If none
            // is present, the cache stays null.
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
     * This method and findCustomTabsPackage are plain aliases and share the same cache.
     */
    public static String getPackageNameToUse(Context context) {
        return getCustomTabsPackage(context);
    }

    public static String findCustomTabsPackage(Context context) {
        return getCustomTabsPackage(context);
    }

    public static String statusMessage(int i) {
        // Codes 1, 9, 11 and 12 fall into the default branch with any unlisted value. For example,
        // 9 yields "unknown status code: 9"; 32 only presizes the builder.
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
        // i2's alpha is scaled by f and the result is composited over i. For example, an opaque
        // overlay with f 0.5 gets alpha round(127.5) = 128, giving roughly a half blend.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // A null connection or an editor that already has a hint is returned untouched, so an
        // existing hint is never overwritten.
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        // The walk stops at the first parent that is not a View. Only the nearest WithHint supplies
        // the hint.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return inputConnection;
            }
        }
        return inputConnection;
    }

    public CustomTabsHelper(Object obj) {
    }
}
