/*
 * Animation listener that feeds each animated float value to setInterpolation on the behavior's
 * MaterialShapeDrawable, doing nothing while that drawable is null.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

            public final BottomSheetBehavior behavior;

            public SheetAnimatorListener(BottomSheetBehavior behavior) {
                this.behavior = behavior;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast assumes the animator produces Float values, as one built with
                // ValueAnimator.ofFloat does.
                final float value = ((Float) animation.getAnimatedValue()).floatValue();

                MaterialShapeDrawable shape = behavior.h;
                if (shape != null)
                    shape.setInterpolation(value);
            }
        }
