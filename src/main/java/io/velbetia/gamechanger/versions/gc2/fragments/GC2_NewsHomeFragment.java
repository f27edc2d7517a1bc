/*
 * Builds a news screen with one pager page and one tab per saved news category, after a leading
 * "All" entry, plus a toolbar search box and back button. onCreateView inflates and keeps the root
 * view, and onActivityCreated then looks up every widget from it, so it depends on onCreateView
 * having run first. The same category array feeds both the pager adapter and the tab labels, so
 * tab i and page i refer to the same entry. A submitted search query goes to the adapter and the
 * pager jumps to page 0. Closing the search calls the adapter's cancelSearch.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.NewsCategory;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_NewsTabsAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GC2_NewsHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view kept from onCreateView; onActivityCreated and setTabLayout find all their widgets
     * through it.
     */
    private View view;
    private static final String TAG = "GC2_NewsHomeFragment";
    private Context mContext;

    private SearchView searchView;
    private CustomTabLayout tabLayout;
    private HorizontalScrollView tabScroller;
    private AppCompatImageButton backButton;

    private ViewPager viewPager;
    private GC2_NewsTabsAdapter pagerAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_news_home, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();

        backButton = view.findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);

        searchView = view.findViewById(R.id.tab_search);
        searchView.setQueryHint(mContext.getString(R.string.search_hint));

        // Make up news tabs and search
        List<String> tabCats = new ArrayList<>();
        // "All" is always entry 0, so saved category k lands at index k+1. For example, saved
        // [Football, Rugby] gives ["All", "Football", "Rugby"] and three tabs.
        tabCats.add("All");
        StorageUtil storage = StorageUtil.getInstance(mContext);
        List<NewsCategory> newsCats = storage.getSavedNewsCategories();
        // With no saved categories the screen still has the single "All" tab.
        if(newsCats != null){
            for(NewsCategory newsCategory : newsCats) {
                tabCats.add(newsCategory.getNewsCategory());
            }
        }

        String[] catArray = tabCats.toArray(new String[0]);
        Log.d(TAG, "News Cats");
        Log.d(TAG, Arrays.toString(catArray));


        // The same array goes to the adapter and to setTabLayout so that page count and tab labels
        // line up.
        pagerAdapter = new GC2_NewsTabsAdapter(getChildFragmentManager(), catArray);
        setTabLayout(catArray, pagerAdapter);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "SEARCH Submit: " + query);



                pagerAdapter.submitSearch(query);
                // Move to the first page of search results
                viewPager.setCurrentItem(0);

                // Returning false leaves SearchView to carry out its default submit action after
                // the adapter has been told.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d(TAG, "SEARCH: " + newText);
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                pagerAdapter.cancelSearch();
                // Returning false lets SearchView go on to clear and close itself as usual.
                return false;
            }
        });

        // Override the style of the search view
        searchView.setBackground(null);
        // These ids belong to the SearchView's internal layout; each lookup is null-checked, so
        // the restyling is simply skipped if a part is not found.
        View searchPlate = searchView.findViewById(R.id.search_plate);
        if(searchPlate != null){

            AutoCompleteTextView searchText = searchPlate.findViewById(R.id.search_src_text);
            if(searchText != null){
                searchText.setMaxLines(1);
                searchText.setSingleLine(true);
                searchText.setBackgroundResource(R.drawable.tab_search_background);
            }
        }

    }


    /**
     * Rebuilds the tabs, binds the pager to the adapter and gives each tab a custom label view
     * taken from tabNames.
     */
    private void setTabLayout(String[] tabNames, FragmentStatePagerAdapter tabAdapter) {
        tabLayout = view.findViewById(R.id.tabs);
        // Clears any earlier tabs so a repeated call does not stack duplicates.
        tabLayout.removeAllTabs();

        // Create tabs
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(tabAdapter);
        // Swiping the pager moves the tab selection and indicator along with it.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);

        // Scrollable mode keeps long category lists from being squeezed into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // setupWithViewPager rebuilds the tabs from the adapter's pages, so this count comes from
        // the adapter, and tabNames[i] relies on the adapter having no more pages than tabNames
        // has entries.
        for(int i = 0; i < tabLayout.getTabCount(); i++){
            // Create custom tab layouts
            LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
            // attachToRoot is false because setCustomView attaches the view to the tab.
            View sportTabView = inflater.inflate(R.layout.gc2_news_category_tab, tabLayout, false);
            AppCompatTextView tabText = sportTabView.findViewById(R.id.tab_text);
            tabText.setText(tabNames[i]);

            // Assign views to tabs
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(sportTabView);

        }

        // Click on tab changes the view pager
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same index, keeping both in step in that
                // direction too.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

    }


    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered with this listener.
        if(v.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }
}
