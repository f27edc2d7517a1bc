// Stand-in for BottomSheetUtils (biz.laenger.android.vpbs): lets a bottom sheet holding a ViewPager scroll with the
// page on screen. Material's behaviour takes the first nested-scrolling view it finds, so only the shown page keeps
// nested scrolling on, and the sheet is laid out again to look once more.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class BottomSheetUtils {

    public static void setupViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private View mShownPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffsetPixels != 0) {
                    return;
                }
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View page = viewPager.getChildAt(i);
                    if (page != mShownPage && page.getLeft() - viewPager.getPaddingLeft() == viewPager.getScrollX()) {
                        mShownPage = page;
                        for (int j = 0; j < viewPager.getChildCount(); j++) {
                            View other = viewPager.getChildAt(j);
                            setNestedScrolling(other, other == page);
                        }
                        viewPager.requestLayout();
                        return;
                    }
                }
            }
        });
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
    }
}
