/*
 * Binds a list of menu options to shared MenuTileHolder tiles, showing each option's title and
 * passing a tap anywhere on the tile to the BottomSheetClickListener given at construction.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.versions.shared.adapters.MenuTileHolder;

import java.util.List;

/**
 * The grid of the bottom-sheet menu: one tile per option, a tap hands the option to the listener.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<MenuTileHolder> {

    /**
     * Receives the MenuOption bound to the tile that was tapped.
     */
    public interface BottomSheetClickListener {
        void onBottomSheetItemClick(MenuOption option);
    }

    private List<MenuOption> mOptions;
    private BottomSheetClickListener mListener;

    public BottomSheetAdapter(Context context, List<MenuOption> options, BottomSheetClickListener listener) {
        mOptions = options;
        mListener = listener;
    }

    @NonNull
    @Override
    public MenuTileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuTileHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuTileHolder holder, int position) {
        final MenuOption option = mOptions.get(position);
        holder.title.setText(option.getTitle());
        // The listener is set again on every bind because holders are recycled. The final local
        // captures this position's option, so a reused tile reports its current option and not an
        // earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBottomSheetItemClick(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
}
