/*
 * Inflates the menu tile layout into the parent without attaching it, as RecyclerView requires,
 * and keeps the title view so binding does not search for it again.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;

/**
 * A titled tile of the menus and the shop.
 */
public class MenuTileHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView title;

    public MenuTileHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_menu_item, parent, false));
        title = itemView.findViewById(R.id.menu_option_title);
    }
}
