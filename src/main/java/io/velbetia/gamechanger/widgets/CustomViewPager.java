/*
 * Adds two switches to ViewPager: one stops swipe paging by refusing touch events, and one fixes
 * what canScrollHorizontally reports. Both constructors run postInitViewPager, which uses
 * reflection to replace ViewPager's private scroller with a ScrollerCustomDuration built on the
 * pager's own interpolator. setScrollDurationFactor later passes a duration factor to that
 * scroller.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import io.velbetia.gamechanger.helpers.ScrollerCustomDuration;

import java.lang.reflect.Field;

/**
 * CustomViewPager includes option to enable/disable sliding pages (CustomViewPager.setPagingEnabled)
 * and to alter the animation duration when sliding between pages (CustomViewPager.setScrollDurationFactor).
 */
public class CustomViewPager extends ViewPager {
    private boolean isPagingEnabled = true;
    private boolean isScrollHorizontallyEnabled = true;
    /**
     * Set only when the reflective swap in postInitViewPager succeeds.
     */
    private ScrollerCustomDuration mScroller = null;

    public CustomViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returns the flag whatever the direction, so any view asking whether this pager can
        // scroll gets the same answer; it is true by default.
        return isScrollHorizontallyEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With paging off, super is never called and false is returned, so drags neither move
        // pages nor are consumed here.
        return isPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when paging is off means the pager never intercepts, and child views
        // keep the whole touch stream.
        return isPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        isPagingEnabled = pagingEnabled;
    }

    public void setCanScrollHorizontally(boolean enabled) {
        isScrollHorizontallyEnabled = enabled;
    }

    /**
     * The field names must match ViewPager's private fields, and sInterpolator is static, hence
     * get(null). Any exception is swallowed, leaving the default scroller in place and mScroller
     * null.
     */
    private void postInitViewPager() {
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = viewpager.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(CustomViewPager.this, mScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Set the factor by which the duration will change when scrolling
     */
    public void setScrollDurationFactor(double scrollFactor) {
        // Has no effect when postInitViewPager failed to install the scroller, because mScroller
        // stays null then.
        if (mScroller == null) {
            return;
        }
        mScroller.setScrollDurationFactor(scrollFactor);
    }
}
