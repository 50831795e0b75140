package enums;

/**
 * The values of an enum kept as ints: 1 to count (0 stands for null).
 */
public final class EnumValues {
    public static int[] of(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
