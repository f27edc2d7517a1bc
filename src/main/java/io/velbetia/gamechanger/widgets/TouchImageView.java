/*
 * Passes every touch to a ScaleGestureDetector. Each scale step multiplies a running scale, clamps
 * it, and applies it as the view's own scale about the gesture's focus point.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView the user can pinch to zoom, around the pinch, between its laid-out size and MAX_SCALE
 * times it.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // At 3 with a step factor of 1.5, the product 4.5 clamps to 4. At 1, a step of 0.8
                // stays at 1.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                // The pivot follows each step's focus, so zooming centres on the fingers' current
                // midpoint.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view. super is not called,
        // so the base class's click handling does not run.
        return true;
    }
}
