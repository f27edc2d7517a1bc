/*
 * Binds each row added through RowsAdapter to a tile showing titleOf(item) and sends taps to
 * onTileClicked; subclasses supply only those two methods.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Titled tiles; heroes (view type 0) take the full row.
 */
public abstract class MenuTilesAdapter<T> extends RowsAdapter<T, MenuTileHolder> {

    /**
     * Both types use the same holder; the type only lets getItemViewType tell heroes apart from
     * items.
     */
    private static final int TYPE_HERO = 0;
    private static final int TYPE_ITEM = 1;

    protected abstract String titleOf(T item);

    protected abstract void onTileClicked(T item);

    public void addHero(T item) {
        addRow(item, TYPE_HERO);
    }

    public void addItem(T item) {
        addRow(item, TYPE_ITEM);
    }

    @NonNull
    @Override
    public MenuTileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuTileHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuTileHolder holder, int position) {
        final T item = mData.get(position);
        holder.title.setText(titleOf(item));
        // The listener captures this row's item, so a recycled holder gets a new listener for its
        // new row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTileClicked(item);
            }
        });
    }
}
