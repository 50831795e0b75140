/*
 * Lookup table, filled once when the class loads, that turns the position of an AdFormats.Type
 * value into a case number from 1 to 7.
 */
package ads.internal;

public final class AdFormatIndexMap {
    /**
     * Sized to the number of AdFormats.Type values, and any position not assigned below stays 0.
     * For example, indexMap[2] is 3 and indexMap[0] is 6.
     */
    public static final int[] indexMap = new int[AdFormats.Type.allValues().length];

    static {
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }

}
