package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that only changes page through setCurrentItem, never by a swipe.
 */
public class NonSwipeableViewPager extends CustomViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(false);
    }
}
