/*
 * Keeps two parallel lists, items and view types. addRow, the only method here that adds, appends
 * to both together, so position i reads one from each.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose rows are appended one by one, each with its own view type.
 */
public abstract class RowsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData = new ArrayList<>();
    protected List<Integer> mTypes = new ArrayList<>();

    protected int addRow(T item, int type) {
        mData.add(item);
        mTypes.add(type);
        // The new row's index is the size minus one, e.g. the third row gets 2, which is also
        // returned to the caller.
        notifyItemInserted(mData.size() - 1);
        return mData.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
