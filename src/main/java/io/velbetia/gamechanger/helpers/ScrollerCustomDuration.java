package io.velbetia.gamechanger.helpers;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scroll duration is scaled by a factor; CustomViewPager installs it in place of
 * ViewPager's own scroller.
 */
public class ScrollerCustomDuration extends Scroller {
    private double mScrollFactor = 1;

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }
}
