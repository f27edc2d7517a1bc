package io.velbetia.gamechanger.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J05: the main screen's tab bar and pager. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final String[] TITLES = {"Latest", "Team", "TV"};

    @Test
    public void tabsFollowPageTitlesAndPagingOffIgnoresSwipe() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        CustomTabLayout tabs = new CustomTabLayout(activity);
        activity.setContentView(pager);
        tabs.setupWithViewPager(pager);

        assertEquals(TITLES.length, tabs.getTabCount());
        for (int i = 0; i < TITLES.length; i++) {
            TextView text = (TextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i)).getChildAt(1);
            assertEquals(TITLES[i], text.getText().toString());
            assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        }

        pager.setPagingEnabled(false);
        long t = SystemClock.uptimeMillis();
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0)));
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 50, 0)));
        assertEquals(0, pager.getCurrentItem());
    }
}
