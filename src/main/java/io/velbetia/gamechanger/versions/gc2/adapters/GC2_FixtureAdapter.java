/*
 * Holds a team's match rows, each added item stored with its view type, and creates and binds a
 * holder for each type. Results, the live match and fixtures share Fixture data and the same
 * ClickListener. Headers carry a string map, and splitters carry nothing.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.FixtureViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.LiveMatchViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.MatchesHeaderViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.ResultViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.SplitterViewHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;

import java.util.HashMap;

/**
 * A team's season list: results, the live match or a splitter, upcoming fixtures and month
 * headers, each row shown in the order it was added.
 */
public class GC2_FixtureAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    private static final int TYPE_RESULT = 0;
    private static final int TYPE_LIVE_MATCH = 1;
    private static final int TYPE_SPLITTER = 2;
    private static final int TYPE_FIXTURE = 3;
    private static final int TYPE_HEADER = 4;

    public interface ClickListener {
        void MatchClicked(Fixture fixture);
    }

    private Context mContext;
    private ClickListener mCallback;

    public GC2_FixtureAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addResult(Fixture fixture) {
        addRow(fixture, TYPE_RESULT);
    }

    public void addLiveMatch(Fixture fixture) {
        addRow(fixture, TYPE_LIVE_MATCH);
    }

    public void addSplitter() {
        // A splitter has no data, so null is stored and onBindViewHolder binds nothing for it.
        addRow(null, TYPE_SPLITTER);
    }

    public void addFixture(Fixture fixture) {
        addRow(fixture, TYPE_FIXTURE);
    }

    public void addHeader(HashMap<String, String> header) {
        // The map is handed unchanged to MatchesHeaderViewHolder when the row is bound.
        addRow(header, TYPE_HEADER);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_RESULT:
                // The three match holders all receive the adapter's listener.
                return new ResultViewHolder(mContext, inflater.inflate(R.layout.gc2_matches_result, parent, false), mCallback);
            case TYPE_LIVE_MATCH:
                return new LiveMatchViewHolder(mContext, inflater.inflate(R.layout.gc2_matches_live_match, parent, false), mCallback);
            case TYPE_FIXTURE:
                return new FixtureViewHolder(mContext, inflater.inflate(R.layout.gc2_matches_fixture, parent, false), mCallback);
            case TYPE_HEADER:
                return new MatchesHeaderViewHolder(inflater.inflate(R.layout.gc2_matches_header, parent, false));
            // Any type without its own case, including the splitter, gets a splitter holder.
            default:
                return new SplitterViewHolder(mContext, inflater.inflate(R.layout.gc2_matches_splitter, parent, false));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are bound by position, in the order they were added.
        Object item = mData.get(position);
        // Switching on the holder's own type keeps each cast in step with the holder created for
        // it. The splitter needs no case because it shows no data.
        switch (holder.getItemViewType()) {
            case TYPE_RESULT:
                ((ResultViewHolder) holder).bind((Fixture) item);
                break;
            case TYPE_LIVE_MATCH:
                ((LiveMatchViewHolder) holder).bind((Fixture) item);
                break;
            case TYPE_FIXTURE:
                ((FixtureViewHolder) holder).bind((Fixture) item);
                break;
            // The map cast is unchecked because generic types are erased at run time, which is why
            // the warning is suppressed on this method.
            case TYPE_HEADER:
                ((MatchesHeaderViewHolder) holder).bind((HashMap<String, String>) item);
                break;
        }
    }
}
