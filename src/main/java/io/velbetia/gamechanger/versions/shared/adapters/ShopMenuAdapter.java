package io.velbetia.gamechanger.versions.shared.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.velbetia.gamechanger.models.ShopCategory;

/**
 * Shop category tiles; heroes (view type 0) take the full row.
 */
public class ShopMenuAdapter extends RowsAdapter<ShopCategory, MenuTileHolder> {

    private static final int TYPE_HERO = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnClickListener {
        void onCategorySelected(ShopCategory category);
    }

    private OnClickListener mCallback;

    public ShopMenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    public void addHero(ShopCategory category) {
        addRow(category, TYPE_HERO);
    }

    public void addItem(ShopCategory category) {
        addRow(category, TYPE_ITEM);
    }

    @NonNull
    @Override
    public MenuTileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuTileHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuTileHolder holder, int position) {
        final ShopCategory category = mData.get(position);
        holder.title.setText(category.getCategory());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCategorySelected(category);
            }
        });
    }
}
