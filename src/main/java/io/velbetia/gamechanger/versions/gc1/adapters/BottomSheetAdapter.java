package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.MenuOption;

import java.util.List;

/**
 * The grid of the bottom-sheet menu: one tile per option, a tap hands the option to the listener.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.MenuViewHolder> {

    public interface BottomSheetClickListener {
        void onBottomSheetItemClick(MenuOption option);
    }

    private Context mContext;
    private List<MenuOption> mOptions;
    private BottomSheetClickListener mListener;

    public BottomSheetAdapter(Context context, List<MenuOption> options, BottomSheetClickListener listener) {
        mContext = context;
        mOptions = options;
        mListener = listener;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gc2_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        final MenuOption option = mOptions.get(position);
        holder.title.setText(option.getTitle());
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

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;

        MenuViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
        }
    }
}
