/*
 * Row view holder that lays out a horizontal, snapping list of featured news and relays a featured
 * item tap to the outer list's onNewsItemClicked, so featured and regular news taps reach the same
 * handler.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestAdapter;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestFeaturedAdapter;

import java.util.List;

public class FeaturedScrollerViewHolder extends RecyclerView.ViewHolder implements GC2_LatestFeaturedAdapter.ClickListener {
    Context mContext;
    GC2_LatestAdapter.ClickListener mCallback;
    View view;

    RecyclerView recycler;

    public FeaturedScrollerViewHolder(Context context, View itemView, GC2_LatestAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;
        view = itemView;

        recycler = view.findViewById(R.id.featured_recycler);
    }

    public void bind(List<News> newsList) {
        if (newsList != null) {
            // Each bind builds a new adapter, so a recycled row is refilled from scratch; a null
            // list leaves it untouched.
            GC2_LatestFeaturedAdapter adapter = new GC2_LatestFeaturedAdapter(mContext, this);
            SnapHelper snapHelper = new LinearSnapHelper();
            // Removes the fling listener from a previous bind so attaching the snap helper again
            // does not throw.
            recycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recycler);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            for (News n : newsList) {
                adapter.addFeaturedItem(n);
            }
        }
    }

    @Override
    public void onFeaturedItemClicked(View imageView, News news) {
        // The outer callback is called without a null check, so it must be set.
        mCallback.onNewsItemClicked(imageView, news);
    }
}
