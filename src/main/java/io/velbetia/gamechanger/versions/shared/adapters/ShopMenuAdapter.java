/*
 * Shop categories as tiles, each titled with its category name; a tap passes the category to the
 * listener given to the constructor.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import android.content.Context;

import io.velbetia.gamechanger.models.ShopCategory;

public class ShopMenuAdapter extends MenuTilesAdapter<ShopCategory> {

    public interface OnClickListener {
        void onCategorySelected(ShopCategory category);
    }

    /**
     * Receives every tile tap.
     */
    private OnClickListener mCallback;

    public ShopMenuAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    @Override
    protected String titleOf(ShopCategory category) {
        return category.getCategory();
    }

    @Override
    protected void onTileClicked(ShopCategory category) {
        mCallback.onCategorySelected(category);
    }
}
