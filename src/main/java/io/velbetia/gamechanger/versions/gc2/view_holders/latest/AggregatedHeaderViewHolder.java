/*
 * Header row holding a "View all" button that reports taps to the list's click callback through
 * onNewsViewAll.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestAdapter;

public class AggregatedHeaderViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "AggregatedHeader";

    Context mContext;
    GC2_LatestAdapter.ClickListener mCallback;
    View view;

    AppCompatButton viewAllButton;

    public AggregatedHeaderViewHolder(Context context, View itemView, GC2_LatestAdapter.ClickListener callback) {
        super(itemView);

        mContext = context;
        mCallback = callback;
        view = itemView;

        viewAllButton = view.findViewById(R.id.agg_header_view_all);
        // The callback is called without a null check, so the constructor must receive a non-null
        // callback.
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onNewsViewAll();
            }
        });
    }
}
