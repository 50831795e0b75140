/*
 * Bundles small static helpers for ad code with a Volley response listener that hands each
 * response, cast to a String, to a static banner-click handler on EarnsFragment. The helpers turn
 * integer codes into indexes or names, copy extras into an intent before parsing a URI, add a view
 * to a FrameLayout at a given size, and append a number to a label.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.Response;

import com.galmenia.smartearn.Fragments.EarnsFragment;

import enums.EnumValues;

public final class AdHelpers implements Response.Listener {
    /**
     * One shared instance, usable wherever a Response.Listener is needed; it keeps no state of its
     * own.
     */
    public static final AdHelpers INSTANCE = new AdHelpers();

    public static int[] createFourSlotArray() {
        return EnumValues.of(4);
    }

    /**
     * Codes 1, 2 and 3 map to 0, 1 and 2, and code 4 maps to 1000; any other code throws a
     * NullPointerException.
     */
    public static int codeToIndex(int code) {
        if (code == 1) {
            return 0;
        } else if (code == 2) {
            return 1;
        } else if (code == 3) {
            return 2;
        } else if (code == 4) {
            return 1000;
        } else {
            throw null;
        }
    }

    /**
     * The intent is changed in place, with both extras written before the URI is parsed, and only
     * the parsed URI is returned.
     */
    public static Uri buildUriWithExtras(Intent intent, Bundle extras, String key, int value, String uri) {
        intent.putExtras(extras);
        intent.putExtra(key, value);
        return Uri.parse(uri);
    }

    public static void addViewToLayout(int width, int height, FrameLayout layout, View view) {
        layout.addView(view, new FrameLayout.LayoutParams(width, height));
    }

    public static void appendValueToText(String text, int value, TextView view) {
        view.setText(text + value);
    }

    /**
     * Only 1 and 2 are accepted; any other reason throws a NullPointerException.
     */
    public static String resetReasonName(int reason) {
        if (reason == 1) {
            return "SERVER_RESET";
        } else if (reason == 2) {
            return "OTHER";
        }
        throw null;
    }

    public static String videoAdTypeName(int type) {
        if (type == 1) {
            return "VIDEO_AD";
        } else if (type == 2) {
            return "VIDEO_AD_ASYNC";
        } else if (type == 3) {
            return "VIDEO_REWARDED_AD";
        } else if (type == 4) {
            return "VIDEO_REWARDED_AD_ASYNC";
        } else {
            throw null;
        }
    }

    /**
     * An unknown priority returns the four-character text "null" instead of throwing.
     */
    public static String priorityName(int priority) {
        if (priority == 1) {
            return "LOW";
        } else if (priority == 2) {
            return "NORMAL";
        } else if (priority == 3) {
            return "HIGH";
        } else if (priority == 4) {
            return "IMMEDIATE";
        } else {
            return "null";
        }
    }

    @Override
    public void onResponse(Object object) {
        // A response that is not a String throws ClassCastException here.
        EarnsFragment.onBannerClicked((String) object);
    }
}
