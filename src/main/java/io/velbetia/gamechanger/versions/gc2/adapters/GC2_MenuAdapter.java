/*
 * Turns menu options into tiles through the shared MenuTilesAdapter. This subclass supplies each
 * tile's title from the option and forwards every tile click to the listener given at
 * construction.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;

import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.versions.shared.adapters.MenuTilesAdapter;

public class GC2_MenuAdapter extends MenuTilesAdapter<MenuOption> {

    public interface OnClickListener {
        void onMenuOptionClicked(MenuOption option);
    }

    private OnClickListener mCallback;

    public GC2_MenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    @Override
    protected String titleOf(MenuOption option) {
        return option.getTitle();
    }

    @Override
    protected void onTileClicked(MenuOption option) {
        mCallback.onMenuOptionClicked(option);
    }
}
