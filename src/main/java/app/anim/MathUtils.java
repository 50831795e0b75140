/*
 * Static helpers: an offset linear blend used by table-driven interpolation, and logging an
 * exception's message after the builder's text.
 */
package app.anim;

import android.util.Log;

public final class MathUtils {

    public static float lerp(float a, float b, float t, float d) {
        //linear interpolation d+t(a-b)
        return (a - b) * t + d;
    }
    public static void logException(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        Log.d(logTag, builder.toString());
    }
}
