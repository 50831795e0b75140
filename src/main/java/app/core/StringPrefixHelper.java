/*
 * Supplies StringBuilders seeded with a prefix, a five-part string concatenation, and one shared
 * object that acts as both Volley success listener and error listener while doing nothing with
 * either.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * String builders that start with a given prefix, and a listener that ignores Volley replies and
 * errors.
 */
public final class StringPrefixHelper implements Response.Listener<String>, Response.ErrorListener {
    /**
     * One stateless instance. responseListener and errorListener are this same object, so passing
     * either one to a Volley request discards both its reply and its error.
     */
    public static final StringPrefixHelper INSTANCE = new StringPrefixHelper();
    public static final StringPrefixHelper responseListener = INSTANCE;
    public static final StringPrefixHelper errorListener = INSTANCE;

    /**
     * Each of these builder methods returns a new builder holding the prefix, so no builder is
     * ever shared between callers. A null prefix throws NullPointerException.
     */
    public static StringBuilder prefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder addPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder prefixed(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder getPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Concatenates the five parts in order with no separator. A null part becomes the text "null",
     * as Java string concatenation does, so ("a", null, "b", "c", "d") gives "anullbcd".
     */
    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatParts(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
