/*
 * Static helpers that build intents with extras, attach a binder through a Bundle, log a
 * three-part warning, and name a two-value result code.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import enums.EnumValues;

public final class IntentHelper {
    public static int[] fourValues() {
        return EnumValues.of(4);
    }

    /**
     * The created intent's action is str. The given intent is nested under key str2, and a string
     * extra maps str3 to str4.
     */
    public static Intent createIntent(String str, String str2, Intent intent, String str3, String str4) {
        Intent intent2 = new Intent(str);
        intent2.putExtra(str2, intent);
        intent2.putExtra(str3, str4);
        return intent2;
    }

    public static void logWarning(int capacity, String str, String str2, String str3, String tag) {
        // The tag comes last in the parameter list. capacity only presizes the builder and does
        // not limit the message.
        Log.w(tag, new StringBuilder(capacity).append(str).append(str2).append(str3).toString());
    }

    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        // Extras are merged into the intent, so an existing extra with the same key is replaced.
        intent.putExtras(bundle);
    }

    /**
     * Only 1 and 2 are named; every other code returns the text "null".
     */
    public static String resultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i != 2) {
            return "null";
        }
        return "BAD_CONFIG";
    }
}
