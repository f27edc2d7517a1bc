package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;


/**
 * Menu tiles; heroes (view type 0) take the full row.
 */
public class GC2_MenuAdapter extends RowsAdapter<MenuOption, GC2_MenuAdapter.MenuViewHolder> {

    private static final int TYPE_HERO = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnClickListener {
        void onMenuOptionClicked(MenuOption option);
    }

    private OnClickListener mCallback;

    public GC2_MenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    public void addHero(MenuOption option) {
        addRow(option, TYPE_HERO);
    }

    public void addItem(MenuOption option) {
        addRow(option, TYPE_ITEM);
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        final MenuOption option = mData.get(position);
        holder.title.setText(option.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onMenuOptionClicked(option);
            }
        });
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;

        MenuViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
        }
    }
}
