/*
 * Static helpers that map small integer codes to numbers or label strings, join strings into
 * presized builders, log a throwable, and show a random number in a TextView. INSTANCE is a
 * stateless singleton that can be passed wherever an OnFailureListener is required.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;

import enums.EnumValues;

import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

public final class AppHelper implements OnFailureListener {
    public static final AppHelper INSTANCE = new AppHelper();

    public static int[] threeValues() {
        return EnumValues.of(3);
    }

    /**
     * Only 1 and 2 are accepted and returned unchanged; any other value reaches `throw null`,
     * which throws a NullPointerException.
     */
    public static int toNumber(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            throw null;
        }
        return 2;
    }

    public static String concatWithCapacity(int capacity, String str, String str2) {
        return new StringBuilder(capacity).append(str).append(str2).toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * The throwable is logged at error level under the tag "AppHelper" with its stack trace; the
     * context is not read.
     */
    public static void reportException(Throwable throwable, Context context) {
        Log.e("AppHelper", "exception", throwable);
    }

    /**
     * nextInt(bound) yields 0 to bound-1, so the result lies in [offset, offset+bound-1]. For
     * example, bound 10 and offset 1 give 1 to 10. A bound of zero or less makes nextInt throw
     * before the text is changed.
     */
    public static int setRandomNumber(Random random, int bound, int offset, TextView textView) {
        int number = random.nextInt(bound) + offset;
        textView.setText(String.valueOf(number));
        return number;
    }

    /**
     * An unmatched code returns the four-letter string "null", not a null reference.
     */
    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        return "null";
    }

    /**
     * Failures passed to this listener are discarded.
     */
    @Override
    public void onFailure(Exception exc) {
    }
}
