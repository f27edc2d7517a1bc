package io.velbetia.gamechanger.versions.gc2.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.versions.gc2.fragments.GC2_VideoFragment;

/**
 * One GC2_VideoFragment per tab title; tab 0 is "All", the others are video sections. Each page
 * gets its index and the whole title array, from which it finds its section by name.
 */
public class GC2_VideoTabsAdapter extends FragmentStatePagerAdapter {

    private String[] mTabs;

    public GC2_VideoTabsAdapter(FragmentManager fm, String[] tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("TAB_INDEX", position);
        args.putStringArray("TAB_TITLES", mTabs);
        GC2_VideoFragment fragment = new GC2_VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs[position];
    }
}
