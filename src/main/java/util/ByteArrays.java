/*
 * Joins byte chunks taken from the head of a queue into one array of the requested length.
 */
package util;

import java.io.OutputStream;
import java.util.Queue;

public final class ByteArrays {
    public static final int ZERO = 0;
    private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

    public static byte[] drain(Queue<byte[]> queue, int length) {
        byte[] result = new byte[length];
        int remaining = length;
        // Length 5 with chunks of 3 and 4 copies 3 bytes, then 2. The last chunk is removed whole.
        // If the queue empties first, remove throws NoSuchElementException.
        while (remaining > 0) {
            byte[] chunk = queue.remove();
            int min = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, length - remaining, min);
            remaining -= min;
        }
        return result;
    }
}
