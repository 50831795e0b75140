/*
 * Gathers small static helpers for the flip card screen together with a shared Volley listener
 * that only logs each response. Two lookup methods turn a 1-based position into a numeric code
 * through chained comparisons, and two more turn a platform number into a label. The throwing
 * variants end in throw null, so input outside their range raises a NullPointerException. The rest
 * disable or enable a flip view while opening a preferences editor, and join two strings.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import enums.EnumValues;
import com.android.volley.Response;

public final class FlipCardHelper implements Response.Listener {

    /**
     * A single shared instance works because onResponse ignores the body and only writes a log
     * line.
     */
    public static final FlipCardHelper INSTANCE = new FlipCardHelper();

    @Override
    public void onResponse(Object o) {
        Log.d("Response", "True");
    }

    /**
     * Returns whatever EnumValues.of produces for 4; nothing else is done here.
     */
    public static final int[] buildIntArray() {
        return EnumValues.of(4);
    }

    // Maps an enum position to its numeric code
    public static final int mapTierToCode(int tier) {
        // Positions 1 to 5 map to 0, 2, 4, 5 and 6; for example, tier 3 gives 4, and any other
        // value, 0 included, reaches throw null.
        if (tier == 1)
            return 0;
        if (tier == 2)
            return 2;
        if (tier == 3)
            return 4;
        if (tier == 4)
            return 5;
        if (tier == 5)
            return 6;
        throw null;
    }

    // Maps an enum position to its numeric code
    public static final int mapIdToCode(int id) {
        // Positions 1 to 48 are covered, and the codes do not rise steadily: 18 gives 19, then 19
        // and 20 give 3 and 4, and later positions jump to blocks starting at 100, 1000, 1100 and
        // 10000.
        if (id == 1)
            return 0;
        if (id == 2)
            return 1;
        if (id == 3)
            return 2;
        if (id == 4)
            return 5;
        if (id == 5)
            return 6;
        if (id == 6)
            return 7;
        if (id == 7)
            return 8;
        if (id == 8)
            return 9;
        if (id == 9)
            return 10;
        if (id == 10)
            return 11;
        if (id == 11)
            return 12;
        if (id == 12)
            return 13;
        if (id == 13)
            return 14;
        if (id == 14)
            return 15;
        if (id == 15)
            return 16;
        if (id == 16)
            return 17;
        if (id == 17)
            return 18;
        if (id == 18)
            return 19;
        if (id == 19)
            return 3;
        if (id == 20)
            return 4;
        if (id == 21)
            return 100;
        if (id == 22)
            return 101;
        if (id == 23)
            return 102;
        if (id == 24)
            return 103;
        if (id == 25)
            return 104;
        if (id == 26)
            return 105;
        if (id == 27)
            return 1000;
        if (id == 28)
            return 1001;
        if (id == 29)
            return 1002;
        if (id == 30)
            return 1003;
        if (id == 31)
            return 1004;
        if (id == 32)
            return 1005;
        if (id == 33)
            return 1006;
        if (id == 34)
            return 1007;
        if (id == 35)
            return 1100;
        if (id == 36)
            return 1101;
        if (id == 37)
            return 1102;
        if (id == 38)
            return 1103;
        if (id == 39)
            return 1104;
        if (id == 40)
            return 1105;
        if (id == 41)
            return 1106;
        if (id == 42)
            return 1107;
        if (id == 43)
            return 1108;
        if (id == 44)
            return 10000;
        if (id == 45)
            return 10001;
        if (id == 46)
            return 10002;
        if (id == 47)
            return 10003;
        if (id == 48)
            return 10004;
        // Any id outside 1 to 48 raises a NullPointerException here.
        throw null;
    }

    public static final SharedPreferences.Editor setFlipAndOpenPrefs(EasyFlipView view, boolean flipEnabled, FlipCardActivity activity, String prefsName, int mode) {
        // The view changes before the editor exists; the caller must apply or commit the returned
        // editor for anything to be saved.
        view.setFlipEnabled(flipEnabled);
        return activity.getSharedPreferences(prefsName, mode).edit();
    }

    public static final String concat(String a, String b) {
        return a + b;
    }

    public static final String platformLabel(int platform) {
        // Only 1 and 2 are recognized; every other value raises a NullPointerException.
        if (platform == 1) {
            return "UNKNOWN";
        }
        if (platform == 2) {
            return "ANDROID";
        }
        throw null;
    }

    public static final String platformLabelOrNull(int platform) {
        // Same mapping without throwing: other values give the four-letter string "null", not a
        // null reference.
        return platform == 1 ? "UNKNOWN" : (platform == 2 ? "ANDROID" : "null");
    }
}
