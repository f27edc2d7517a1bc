/*
 * Reads maxWidth and maxHeight once, at construction. On every measure pass it narrows the
 * parent's width and height specs to those caps before LinearLayout measures its children.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout that never measures wider than android:maxWidth or taller than android:maxHeight,
 * so its content keeps a readable size on tablets.
 */
public class BoundedLinearLayout extends LinearLayout {
    private final int mMaxWidth;
    private final int mMaxHeight;

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight});
        // A missing attribute reads as 0, and bound treats 0 as no cap.
        mMaxWidth = a.getDimensionPixelSize(0, 0);
        mMaxHeight = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(bound(widthMeasureSpec, mMaxWidth), bound(heightMeasureSpec, mMaxHeight));
    }

    private static int bound(int measureSpec, int max) {
        // A spec that already fits within max passes unchanged. An UNSPECIFIED spec is always
        // capped, because its size carries no limit. With max 800: AT_MOST 1200 becomes AT_MOST
        // 800, while EXACTLY 600 stays as it is.
        if (max <= 0 || (MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max)) {
            return measureSpec;
        }
        // EXACTLY stays EXACTLY at the cap. AT_MOST and UNSPECIFIED become AT_MOST, so the content
        // may still measure smaller than the cap.
        int mode = MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        return MeasureSpec.makeMeasureSpec(max, mode);
    }
}
