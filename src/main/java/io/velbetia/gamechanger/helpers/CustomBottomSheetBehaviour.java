/*
 * Adds one switch to the Material bottom sheet behavior. While mEnableCollapse is false, touch
 * interception, touch handling and the start of a nested scroll all answer false without calling
 * the base class, so neither drags on the sheet nor scrolls inside it move the sheet. State
 * changes made in code are not gated.
 */
package io.velbetia.gamechanger.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet that the user can stop from being dragged: with collapse disabled, touches and
 * nested scrolls no longer move it, so it stays in its state.
 */
public class CustomBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts true, so the sheet drags normally until setEnableCollapse(false) is called.
     */
    private boolean mEnableCollapse = true;

    public CustomBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableCollapse(boolean enableCollapse) {
        mEnableCollapse = enableCollapse;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Short-circuit: when disabled, the base class is never called, so it does not start
        // tracking the gesture.
        return mEnableCollapse && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return mEnableCollapse && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Declining the nested scroll lets an inner scrolling view scroll on its own without the
        // sheet following it.
        return mEnableCollapse && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
