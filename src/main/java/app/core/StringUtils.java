/*
 * Small string helpers: measure a string's length plus an offset, append to or start a builder,
 * and wrap one pair in a map.
 */
package app.core;

import enums.EnumValues;

import java.util.HashMap;

public final class StringUtils {
    public static int[] threeValues() {
        return EnumValues.of(3);
    }

    public static int lengthPlus(String str, int i) {
        // String.valueOf turns a null string into "null", so null counts as length 4:
        // lengthPlus(null, 2) returns 6.
        return String.valueOf(str).length() + i;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        // The caller's builder is mutated, and the returned string is a snapshot after both
        // appends.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder concatPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static HashMap singletonMap(String str, String str2) {
        // The map is a mutable HashMap, so callers may add further entries.
        HashMap hashMap = new HashMap<>();
        hashMap.put(str, str2);
        return hashMap;
    }
}
