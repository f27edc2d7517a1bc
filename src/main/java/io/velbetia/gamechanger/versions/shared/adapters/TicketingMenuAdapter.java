/*
 * Holds an append-only list of ticketing links and shows each one as a tile, or as a row when it
 * was added through addHamburgerItem. The indexes of row items are kept in a sorted set, so
 * getItemViewType can pick the layout from the position alone, and onCreateViewHolder inflates
 * that layout. Each add reports a full data change. A tap on any item passes its link to the
 * callback given at construction.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.TicketingLink;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Ticketing links, as tiles (the tickets screen) or as rows of the wallet's drawer.
 */
public class TicketingMenuAdapter extends RecyclerView.Adapter<TicketingMenuAdapter.ItemViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HAMBURGER_ITEM = 1;

    public interface OnClickListener {
        void onCategorySelected(TicketingLink category);
    }

    private OnClickListener mCallback;
    private List<TicketingLink> mData = new ArrayList<>();
    /**
     * Holds indexes into mData, not links. A stored index keeps naming the same link only because
     * the shown methods append to mData and never remove or reorder.
     */
    private TreeSet<Integer> TYPE_HAMBURGER_ITEM_SET = new TreeSet<>();

    public TicketingMenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    public void addItem(TicketingLink ticketingLink) {
        mData.add(ticketingLink);
        notifyDataSetChanged();
    }

    public void addHamburgerItem(TicketingLink ticketingLink) {
        mData.add(ticketingLink);
        // After the add, the new item sits at size minus one. For example, adding to a list of two
        // items stores index 2.
        TYPE_HAMBURGER_ITEM_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HAMBURGER_ITEM gets the tile layout.
        int layout = viewType == TYPE_HAMBURGER_ITEM ? R.layout.ticketing_menu_row : R.layout.ticketing_menu_tile;
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_HAMBURGER_ITEM_SET.contains(position) ? TYPE_HAMBURGER_ITEM : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        View view;
        AppCompatTextView name;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            name = view.findViewById(R.id.ticketing_menu_item_name);
        }

        void bind(final TicketingLink ticketingLink) {
            name.setText(ticketingLink.getCategory());
            // The listener is set again on every bind. A recycled holder therefore reports the
            // link it now shows, not the one it was first bound to.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onCategorySelected(ticketingLink);
                }
            });
        }
    }
}
