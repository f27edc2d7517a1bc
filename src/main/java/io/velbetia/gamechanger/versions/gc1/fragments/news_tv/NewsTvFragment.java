/*
 * Shows two tabs, news and club TV, in a ViewPager. The pager creates LatestFragment for page 0
 * and VideoSectionsFragment for page 1 as its children. The tab asked for through selectTabIndex
 * is kept in tabIndex and applied whenever the view is created.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.news_tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.LatestFragment;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

/**
 * News and club TV under two tabs.
 */
public class NewsTvFragment extends BaseFragment {

    private ViewPager viewPager;
    private int tabIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_tv, container, false);
        // Its length sets the page count, so a third tab needs a name here and a case in getItem.
        final String[] tabNames = {"News", getString(R.string.title_tv)};
        viewPager = view.findViewById(R.id.viewpager);
        // With this behaviour only the page on screen reaches the resumed state; the page beside
        // it is created but not resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the TV page, which is position 1 given the page
                // count of two.
                return position == 0 ? new LatestFragment() : new VideoSectionsFragment();
            }

            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });
        ((CustomTabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // Applies the tab stored by selectTabIndex, or the news tab when none was asked for.
        viewPager.setCurrentItem(tabIndex);
        return view;
    }

    /**
     * Shows the tab at tabIndex (0 news, 1 TV); before the view exists, the tab shown first.
     */
    public void selectTabIndex(int tabIndex) {
        // Stored even when the view exists, so a view created again later opens on the same tab.
        this.tabIndex = tabIndex;
        if (viewPager != null) {
            viewPager.setCurrentItem(tabIndex);
        }
    }
}
