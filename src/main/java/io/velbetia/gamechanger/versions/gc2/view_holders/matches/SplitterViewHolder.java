/*
 * Wraps a list row that takes no data: there is no bind step, so the inflated layout alone decides
 * what is shown.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.matches;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SplitterViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    public SplitterViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }
}
