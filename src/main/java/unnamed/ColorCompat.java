package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup through ContextCompat. The Object fields are markers that callers read and
 * ignore.
 */
public final class ColorCompat {
    public static final Object INSTANCE = new Object();
    public static final Object LOCK = INSTANCE;
    public static final Object DEFAULT = INSTANCE;
    public static final Object value = INSTANCE;
    public static final Object token = INSTANCE;

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class Impl {
        public static final Object token = INSTANCE;
    }
}
