/*
 * Installs a single page transformer at construction. It reads the three fields the setters write,
 * so a setter call takes effect on the next transform pass.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages can shrink (animation) and fade (by the fade factor) as they move away
 * from the centre.
 */
public class KKViewPager extends ViewPager {
    private static final float MIN_SCALE = 0.85f;

    private boolean mAnimationEnabled;
    private boolean mFadeEnabled;
    private float mFadeFactor;

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The offset is clamped to 1, so pages further than one page away get the same
                // treatment as direct neighbours.
                float offset = Math.min(Math.abs(position), 1f);
                // Position 0.5 gives a scale of 1 - 0.5 × 0.15 = 0.925. A full offset gives
                // MIN_SCALE, 0.85.
                float scale = mAnimationEnabled ? 1f - offset * (1f - MIN_SCALE) : 1f;
                page.setScaleX(scale);
                page.setScaleY(scale);
                // The fade factor defaults to 0, so enabling the fade without setting a factor
                // leaves pages opaque. With a factor of 0.6, a neighbour's alpha is 0.4.
                page.setAlpha(mFadeEnabled ? 1f - offset * mFadeFactor : 1f);
            }
        });
    }

    public void setAnimationEnabled(boolean enabled) {
        mAnimationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        mFadeEnabled = enabled;
    }

    public void setFadeFactor(float fadeFactor) {
        mFadeFactor = fadeFactor;
    }
}
