/*
 * Sets up the TV toolbar, with the title set, the logo hidden and the account button shown, then
 * fills a ViewPager with two pages owned by the child fragment manager and labels them with a
 * TabLayout. The titles array decides the page count and labels, while TVTabs.getItem picks each
 * page's fragment by position, so the two must stay in the same order.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.Gc2FragmentTvBinding;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_AccountActivity;

/**
 * The TV tab: the club's videos and, on the second tab, the live streaming page. The toolbar's
 * account button opens the account screen.
 */
public class GC2_TVFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Gc2FragmentTvBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Gc2FragmentTvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbarTitle.setText(R.string.title_tv);
        binding.toolbarTvLogo.setVisibility(View.GONE);
        binding.toolbarAccount.setVisibility(View.VISIBLE);
        // Opens the account screen, sliding it in from the right.
        binding.toolbarAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), GC2_AccountActivity.class));
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });

        // Index 0 must be the videos title and index 1 the live title, to match getItem.
        String[] titles = {getString(R.string.tv_tab_videos), getString(R.string.tv_tab_live)};
        // The child fragment manager ties the pages to this fragment's lifecycle.
        binding.viewpager.setAdapter(new TVTabs(getChildFragmentManager(), titles));
        // Builds one tab for each page, labelled by getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Fixed mode shares the width between both tabs instead of scrolling.
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private static class TVTabs extends FragmentStatePagerAdapter {
        private String[] mTitles;

        TVTabs(FragmentManager fm, String[] titles) {
            // Only the visible page reaches RESUMED; the other page stops at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTitles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every position except 0 gives the streaming page; with two titles that is position
            // 1. The pager asks for a new fragment only when it holds no instance for that
            // position.
            return position == 0 ? new GC2_VideoHomeFragment() : new GC2_StreamingFragment();
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
