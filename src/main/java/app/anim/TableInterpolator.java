/*
 * Maps an input in 0..1 to a curve sampled at evenly spaced points by blending the two samples
 * around it. Inputs outside the range clamp to 0 and 1.
 */
package app.anim;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.f) {
            return 1.f;
        }
        if (input <= 0.f) {
            return 0.f;
        }
        // With 5 values, step is 0.25. Input 0.6 gives position 2 and weight 0.4. The min keeps
        // position+1 inside the array.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        return MathUtils.lerp(values[position + 1], values[position], weight, values[position]);
    }
}
