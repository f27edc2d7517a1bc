package io.velbetia.gamechanger.versions.gc1.fragments;

import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_LatestFragment;

/**
 * The aggregated home feed as the latest tab of the bottom navigation.
 */
public class AggregatedLatestFragment extends GC2_LatestFragment {

    /**
     * Tapping the tab again goes back to the top of the feed.
     */
    public void onNavigationReselected() {
        if (getView() != null) {
            ((RecyclerView) getView().findViewById(R.id.latest_recycler)).smoothScrollToPosition(0);
        }
    }
}
