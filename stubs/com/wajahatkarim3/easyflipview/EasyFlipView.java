// Stand-in for EasyFlipView (not served): a FrameLayout with two faces, the first child the back
// and the second the front (the front shows first). A tap, while flipping is enabled, swaps the
// shown face at once (no animation) and tells the flip listener the side now shown.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private boolean flipEnabled = true;
    private OnFlipAnimationListener onFlipListener;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> flipTheView());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    // Taps go to this view, not to the faces, while it can flip.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flipEnabled;
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showFace();
        if (onFlipListener != null) {
            onFlipListener.onViewFlipCompleted(this, flipState);
        }
    }

    private void showFace() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : GONE);
        getChildAt(1).setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : GONE);
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }
}
