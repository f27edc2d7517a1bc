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

import java.util.ArrayList;
import java.util.List;

/**
 * Shop category tiles; heroes (view type 0) take the full row.
 */
public class ShopMenuAdapter extends RecyclerView.Adapter<ShopMenuAdapter.CategoryViewHolder> {

    private static final int TYPE_HERO = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnClickListener {
        void onCategorySelected(ShopCategory category);
    }

    private OnClickListener mCallback;
    private List<ShopCategory> mData = new ArrayList<>();
    private List<Integer> mTypes = new ArrayList<>();

    public ShopMenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    public void addHero(ShopCategory category) {
        addCategory(category, TYPE_HERO);
    }

    public void addItem(ShopCategory category) {
        addCategory(category, TYPE_ITEM);
    }

    private void addCategory(ShopCategory category, int type) {
        mData.add(category);
        mTypes.add(type);
        notifyItemInserted(mData.size() - 1);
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

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;

        CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
        }
    }
}
