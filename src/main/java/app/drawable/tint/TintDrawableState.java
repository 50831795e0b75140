/*
 * Shared constant state for tint-wrapping drawables. It holds the wrapped drawable's state, the
 * tint list and mode, and change flags. newDrawable builds a WrappedTintDrawableV21 on API 21 and
 * above, or a WrappedTintDrawable below that, each backed by this same state.
 */
package app.drawable.tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintDrawableState extends Drawable.ConstantState {
    public Drawable.ConstantState wrappedState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = WrappedTintDrawable.DEFAULT_TINT_MODE;
    public int changingFlags;

    /**
     * Copy constructor. Passing null keeps the defaults, which are a null tint list and
     * DEFAULT_TINT_MODE. The wrapped state and the tint list are shared by reference.
     */
    public TintDrawableState(TintDrawableState orig) {
        if (orig != null) {
            changingFlags = orig.changingFlags;
            wrappedState = orig.wrappedState;
            tintList = orig.tintList;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // ORs this wrapper's flags with the wrapped state's, so a change affecting either one is
        // reported. For example, 0x1 | 0x4 gives 0x5.
        return changingFlags
                | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        // Delegates with null resources, so the new wrapper is built without a Resources object.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new WrappedTintDrawableV21(this, res);
        } else {
            return new WrappedTintDrawable(this, res);
        }
    }

}
