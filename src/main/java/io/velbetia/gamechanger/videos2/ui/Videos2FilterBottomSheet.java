/*
 * Shows a dialog listing the video filters held by the shared videos provider. onCreateView
 * inflates the layout and keeps its root, and onActivityCreated, which runs afterwards, finds the
 * RecyclerView in that root, gives it a vertical LinearLayoutManager and fills a
 * Videos2BrowseFilterAdapter with every filter before attaching it. The fragment passes itself to
 * the adapter as its click listener.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.onboarding.BasePromptDialogFragment;
import io.velbetia.gamechanger.videos2.VideosManager;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.videos2.models.Videos2Filter;

import java.util.List;

public class Videos2FilterBottomSheet extends BasePromptDialogFragment implements Videos2BrowseFilterAdapter.ClickListener {

    private static final String TAG = "Videos2FilterBottomShee";
    private Context mContext;
    private View view;
    private LinearLayoutManager mLinearLayoutManager;
    private Videos2BrowseFilterAdapter mAdapter;
    private RecyclerView filterRecyler;

    /**
     * Arguments start as an empty bundle, and nothing in this class reads from it.
     */
    public static Videos2FilterBottomSheet newInstance() {
        Videos2FilterBottomSheet fragment = new Videos2FilterBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videos2_browse_filter, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // Relies on the root stored in onCreateView, and the id must exist in
        // videos2_browse_filter or setLayoutManager below fails on null.
        filterRecyler = view.findViewById(R.id.videos2_browse_filter_recycler);

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        filterRecyler.setLayoutManager(mLinearLayoutManager);
        mAdapter = new Videos2BrowseFilterAdapter(mContext, this);

        VideosProvider videosProvider = VideosManager.getInstance(mContext).getVideosProvider();
        List<Videos2Filter> videoFilters = videosProvider.getVideoFilters();
        // When the provider returns null the adapter is never set, so the list shows nothing; an
        // empty list still attaches an adapter with no rows.
        if(videoFilters != null){
            for(Videos2Filter filter : videoFilters){
                mAdapter.addFilter(filter);
            }
            filterRecyler.setAdapter(mAdapter);
        }
    }

    @Override
    public void onFilterClicked() {

    }
}
