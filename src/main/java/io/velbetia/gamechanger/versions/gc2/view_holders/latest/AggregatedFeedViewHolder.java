/*
 * Row view holder that shows a mixed feed in a snapping nested RecyclerView. bind builds a fresh
 * GC2_AggregatedFeedAdapter, picks a column count from device type and orientation, then sorts
 * each feed item into the adapter by its content type. Clicks raised by the nested adapter come
 * back through AggregatedListener and are passed on to the outer GC2_LatestAdapter.ClickListener
 * when one was supplied.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_AggregatedFeedAdapter;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestAdapter;

import java.util.List;

public class AggregatedFeedViewHolder extends RecyclerView.ViewHolder implements GC2_AggregatedFeedAdapter.AggregatedListener {
    private static final String TAG = "AggFeedVH";

    Context mContext;
    GC2_LatestAdapter.ClickListener mCallback;
    View view;

    GC2_AggregatedFeedAdapter mAdapter;
    RecyclerView mRecyclerView;
    GridLayoutManager mGridLayoutManager;

    public AggregatedFeedViewHolder(Context context, View itemView, GC2_LatestAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;
        view = itemView;

        mRecyclerView = view.findViewById(R.id.aggregated_recycler);
    }

    public void bind(List<AggregatedFeedItem> aggList) {
        // A null list leaves the row as it was last bound.
        if (aggList != null) {
            // A new adapter per bind means a recycled row never shows items from its previous
            // binding.
            mAdapter = new GC2_AggregatedFeedAdapter(mContext, this);
            SnapHelper snapHelper = new LinearSnapHelper();
            // Clears the fling listener left by an earlier bind;
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if one is already
            // set.
            mRecyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(mRecyclerView);
            mRecyclerView.setAdapter(mAdapter);

            //Define the layout manager for the recycler
            int columnCount = 1;
            if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    columnCount = 3;
                } else {
                    columnCount = 2;
                }
            }
            Log.d(TAG, "COLUMSN - " + columnCount);

            mGridLayoutManager = new GridLayoutManager(mContext, columnCount);
            mRecyclerView.setLayoutManager(mGridLayoutManager);

            addAggregatedDataToScreen(aggList);
        }
    }

    /**
     * Promos carry no content type; such an item is added only when it has a promo ID and is not
     * hidden in the app, and other untyped items are skipped.
     */
    private void addAggregatedDataToScreen(List<AggregatedFeedItem> aggList) {
        for (AggregatedFeedItem a : aggList) {
            // Items reach the adapter in list order; a type not matched below is logged and
            // dropped.
            if (a.getContentType() != null) {
                Log.d(TAG, "Adding - " + a.getContentType());
                switch (a.getContentType()) {
                    case "news":
                        mAdapter.addNews(a);
                        break;
                    case "streamVid":
                        mAdapter.addStreamVid(a);
                        break;
                    case "match":
                        mAdapter.addMatch(a);
                        break;
                    case "twitterTemp":
                        mAdapter.addTwitter(a);
                        break;
                    case "instagramTemp":
                        mAdapter.addInstagram(a);
                        break;

                    default:
                        Log.d(TAG, "UNHANDLED TYPE: " + a.getContentType());
                        break;
                }
            } else if (a.getAgcPromoID() != null && !a.getHideInApp()) {
                //Items without a content type are promos
                mAdapter.addPromo(a);
            }
        }
    }

    //LISTENERS
    @Override
    public void onNewsItemClicked(View imageView, News news) {
        // Each forwarder skips the call when no outer callback was supplied.
        if (mCallback != null) {
            mCallback.onNewsItemClicked(imageView, news);
        }
    }

    @Override
    public void onVideoItemClicked(String streamId) {
        if (mCallback != null) {
            mCallback.onVideoItemClicked(streamId);
        }
    }

    @Override
    public void onPromoItemClicked(AggregatedFeedItem promo) {
        if (mCallback != null) {
            mCallback.onPromoItemClicked(promo);
        }
    }

    @Override
    public void SponsorClicked(String url) {

    }

    @Override
    public void onMatchItemClicked(Fixture match) {
        if (mCallback != null) {
            mCallback.onMatchItemClicked(match);
        }
    }

    @Override
    public void onSocialClicked(String url) {
        if (mCallback != null) {
            mCallback.onSocialClicked(url);
        }
    }
}
