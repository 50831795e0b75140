/*
 * Static lookups that turn small integer codes into label strings for JSON tokens, ad errors and
 * hash types, plus parity and code-shift helpers. Each label method returns the string "null" for
 * codes outside its range. INSTANCE serves as a Volley error listener that does not examine the
 * error.
 */
package app.core;

import com.galmenia.smartearn.FlipCardActivity;

import enums.EnumValues;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EnumNames implements Response.ErrorListener {
    public static final EnumNames INSTANCE = new EnumNames();

    public static int[] tenValues() {
        return EnumValues.of(10);
    }

    public static int[] thirteenValues() {
        return EnumValues.of(13);
    }

    public static int[] sixValues() {
        return EnumValues.of(6);
    }

    public static boolean isEven(int i) {
        // Testing the low bit also works for negatives: -3 & 1 is 1, so -3 is reported as odd.
        return (i & 1) == 0;
    }

    public static int shiftCode(int i) {
        // 0 to 4 map to one more than their value, and any other input gives 0. For example, 2
        // yields 3 and 7 yields 0.
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        return i != 4 ? 0 : 5;
    }

    /**
     * Valid codes start at 1, not 0; 0 and anything above 10 return the text "null".
     */
    public static String tokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Codes 1 to 13 are named in order; 0, negatives and values above 13 return the string "null".
     */
    public static String adErrorName(int i) {
        if (i == 1) {
            return "INTERNAL_ERROR";
        }
        if (i == 2) {
            return "INVALID_REQUEST";
        }
        if (i == 3) {
            return "NO_FILL";
        }
        if (i == 4) {
            return "APP_ID_MISSING";
        }
        if (i == 5) {
            return "NETWORK_ERROR";
        }
        if (i == 6) {
            return "INVALID_AD_UNIT_ID";
        }
        if (i == 7) {
            return "INVALID_AD_SIZE";
        }
        if (i == 8) {
            return "MEDIATION_SHOW_ERROR";
        }
        if (i == 9) {
            return "NOT_READY";
        }
        if (i == 10) {
            return "AD_REUSED";
        }
        if (i == 11) {
            return "APP_NOT_FOREGROUND";
        }
        if (i == 12) {
            return "INTERNAL_SHOW_ERROR";
        }
        if (i == 13) {
            return "MEDIATION_NO_FILL";
        }
        return "null";
    }

    /**
     * Code 6 is the catch-all "UNRECOGNIZED", but codes outside 1 to 6 still return "null".
     */
    public static String hashName(int i) {
        if (i == 1) {
            return "UNKNOWN_HASH";
        }
        if (i == 2) {
            return "SHA1";
        }
        if (i == 3) {
            return "SHA384";
        }
        if (i == 4) {
            return "SHA256";
        }
        if (i == 5) {
            return "SHA512";
        }
        if (i == 6) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error argument is ignored; the method only reads a static field into a local.
        int value = FlipCardActivity.coinAmount;
    }
}
