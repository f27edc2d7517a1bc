/*
 * Shows a list of Videos2Filter entries as RecyclerView rows, each with a name and a spinner of
 * that filter's choices. Filters enter only through addFilter, which records each index in a set
 * of positions. getItemViewType maps positions in that set to TYPE_FILTER, and onCreateViewHolder
 * inflates the row layout for it. onBindViewHolder then passes the filter at that position to the
 * holder's bind.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.videos2.models.Videos2Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class Videos2BrowseFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Videos2BrowseFilterAdap";

    public static final int TYPE_FILTER = 0;

    private Context mContext;

    private List<Videos2Filter> mData = new ArrayList<>();
    /**
     * Holds the indices whose row is a filter. addFilter adds each new index, so the first filter
     * adds 0, and every position is present while addFilter is the only way in.
     */
    private TreeSet<Integer> TYPE_FILTER_SET = new TreeSet<>();

    private ClickListener mCallback;

    public Videos2BrowseFilterAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addFilter(Videos2Filter filter) {
        mData.add(filter);
        TYPE_FILTER_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (i){
            case TYPE_FILTER:
                convertView = inflater.inflate(R.layout.videos2_filter_item, viewGroup, false);
                return new FilterItemViewHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's own view type, which matches the type given for this
        // position.
        int viewHolderType = viewHolder.getItemViewType();
        switch (viewHolderType) {
            case TYPE_FILTER:
                ((FilterItemViewHolder)viewHolder).bind(mData.get(i));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (TYPE_FILTER_SET.contains(position)) {
            return TYPE_FILTER;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class FilterItemViewHolder extends RecyclerView.ViewHolder {
        View view;

        AppCompatTextView filterName;
        AppCompatSpinner filterSpinner;

        public FilterItemViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            filterName = (AppCompatTextView) itemView.findViewById(R.id.videos2_filter_item_name);
            filterSpinner = (AppCompatSpinner) itemView.findViewById(R.id.videos2_filter_item_spinner);
        }

        public void bind(Videos2Filter filter) {
            filterName.setText(filter.getName());
            // Builds a fresh ArrayAdapter on every bind. When given only a layout id, ArrayAdapter
            // needs that layout to be a single TextView, and it shows each item's toString().
            ArrayAdapter dataAdapter = new ArrayAdapter<>(mContext, R.layout.videos2_filter_spinner_dropdown_item, filter.getFilterItemList());
            dataAdapter.setDropDownViewResource(R.layout.videos2_filter_spinner_dropdown_item);
            // Setting a new adapter resets the spinner, so a recycled row keeps no earlier
            // selection.
            filterSpinner.setAdapter(dataAdapter);
        }
    }

    /**
     * The callback supplied by whoever creates the adapter for filter taps; it carries no
     * arguments.
     */
    public interface ClickListener {
        void onFilterClicked();
    }
}
