package io.velbetia.gamechanger.versions.shared.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.ShopCategory;

/**
 * Shop category tiles; heroes (view type 0) take the full row.
 */
public class ShopMenuAdapter extends RowsAdapter<ShopCategory, ShopMenuAdapter.CategoryViewHolder> {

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
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final ShopCategory category = mData.get(position);
        holder.title.setText(category.getCategory());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCategorySelected(category);
            }
        });
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;

        CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
        }
    }
}
