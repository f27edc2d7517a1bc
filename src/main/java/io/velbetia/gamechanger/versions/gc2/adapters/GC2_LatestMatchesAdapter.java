/*
 * Shows the Latest screen's match cards from one mixed row list kept by RowsAdapter. Each add
 * method stores an item with a type constant, and onCreateViewHolder picks the layout and holder
 * from that type. Fixtures and results both hold a Fixture and differ only in the card used, while
 * the table row holds TableData. Binding casts the stored item by the holder's class, so each
 * row's item must match the type it was added with.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.FixtureViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.ResultViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.TableViewHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;


/**
 * Cards of the matches scroller on the Latest screen: upcoming fixtures, results (and live
 * matches) and the mini league table.
 */
public class GC2_LatestMatchesAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * These are the row types passed to addRow, and their values must stay distinct. Any value
     * other than fixture or result is built as a table card.
     */
    private static final int TYPE_FIXTURE = 0;
    private static final int TYPE_RESULT = 1;
    private static final int TYPE_TABLE = 2;

    public interface ClickListener {
        void MatchClicked(Fixture fixture);

        void onMatchReportClicked(News news);
    }

    private Context mContext;
    private ClickListener mCallback;

    public GC2_LatestMatchesAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addFixture(Fixture fixture) {
        addRow(fixture, TYPE_FIXTURE);
    }

    /**
     * This stores the same Fixture model as addFixture, and only the result layout and holder tell
     * the two apart.
     */
    public void addResult(Fixture fixture) {
        addRow(fixture, TYPE_RESULT);
    }

    public void addTable(TableData tableData) {
        addRow(tableData, TYPE_TABLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FIXTURE:
                return new FixtureViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_matches_fixture, parent, false), mCallback);
            case TYPE_RESULT:
                return new ResultViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_matches_result, parent, false), mCallback);
            default:
                // The table holder is built without the click listener, so table cards raise no
                // callbacks from this adapter.
                return new TableViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_matches_table, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast follows the holder class, not the item. A TableData row must therefore come
        // from addTable, and a Fixture row from addFixture or addResult, or the cast throws
        // ClassCastException.
        Object item = mData.get(position);
        if (holder instanceof FixtureViewHolder) {
            ((FixtureViewHolder) holder).bind((Fixture) item);
        } else if (holder instanceof ResultViewHolder) {
            ((ResultViewHolder) holder).bind((Fixture) item);
        } else {
            ((TableViewHolder) holder).bind((TableData) item);
        }
    }
}
