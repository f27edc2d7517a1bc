package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.versions.shared.adapters.MenuTileHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;


/**
 * Menu tiles; heroes (view type 0) take the full row.
 */
public class GC2_MenuAdapter extends RowsAdapter<MenuOption, MenuTileHolder> {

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
    public MenuTileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuTileHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuTileHolder holder, int position) {
        final MenuOption option = mData.get(position);
        holder.title.setText(option.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onMenuOptionClicked(option);
            }
        });
    }
}
