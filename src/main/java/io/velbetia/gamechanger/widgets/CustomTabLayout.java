/*
 * After the normal ViewPager hookup, setupWithViewPager rebuilds every tab from the adapter's page
 * titles and applies one typeface to each tab's text view by reaching into the tab strip's child
 * views. The font comes from setCustomFont when that was called beforehand, otherwise from the
 * asset path in the tab_font string.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;

/**
 * TabLayout that allows the use of Custom Fonts via a setCustomFont() method.
 */
public class CustomTabLayout extends TabLayout {
    /**
     * Null until setCustomFont is called or the first setupWithViewPager loads the default, which
     * later calls then reuse.
     */
    private Typeface mTypeface;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Affects only tabs built by a later setupWithViewPager call, while existing tab text keeps
     * its font.
     */
    public void setCustomFont(Typeface typeface) {
        mTypeface = typeface;
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.tab_font));
        }

        super.setupWithViewPager(viewPager);

        if (mTypeface != null) {
            // Clears the tabs super just created so each can be re-added with its title and
            // restyled in the same loop.
            this.removeAllTabs();
            // Child 0 is taken as the strip holding one view per tab, and child 1 of each tab view
            // as its text, so the casts fail if that layout differs. The adapter must already be
            // set on viewPager, or getCount fails on null.
            ViewGroup vg = (ViewGroup) this.getChildAt(0);
            ViewGroup vgTab;
            PagerAdapter adapter = viewPager.getAdapter();
            AppCompatTextView tabTextView;
            for (int i = 0, j = adapter.getCount(); i < j; ++i) {
                this.addTab(this.newTab().setText(adapter.getPageTitle(i)));
                vgTab = (ViewGroup) vg.getChildAt(i);
                tabTextView = (AppCompatTextView) vgTab.getChildAt(1);
                tabTextView.setTypeface(mTypeface, Typeface.NORMAL);
            }
        }
    }
}
