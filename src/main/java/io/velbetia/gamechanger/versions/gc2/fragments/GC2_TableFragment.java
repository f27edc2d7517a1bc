/*
 * Asks TableDataService for the league table of the team in the "TEAM" argument and shows it in a
 * vertical list. Both the first load and every swipe go through onRefresh. The service answers
 * through notifyTableData or notifyError, and both stop the spinner. One service instance, made in
 * onActivityCreated before the first onRefresh, is reused for every request.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_TableAdapter;
import io.velbetia.gamechanger.versions.gc2.data.TableDataService;

/**
 * Team "Table" tab: the league table of the team given as the "TEAM" argument, with that team's
 * row marked.
 */
public class GC2_TableFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, TableDataService.Callback {

    private static final String TAG = "GC2_TableFragment";

    /**
     * Kept from onCreateView so onActivityCreated can find the child views.
     */
    private View view;
    private Context mContext;
    private Team teamData;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TableDataService tableDataService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_table, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // Precondition: the arguments must hold a "TEAM" entry, whose ID every request uses.
        teamData = (Team) requireArguments().getSerializable("TEAM");

        mRecyclerView = view.findViewById(R.id.table_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Must exist before onRefresh, which runs on the next line and on each swipe.
        tableDataService = new TableDataService(this, mContext);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        tableDataService.getTablesData(teamData.getTeamID());
    }

    @Override
    public void notifyTableData(TableData tableData) {
        swipeRefreshLayout.setRefreshing(false);
        // A new adapter for each result, given the team's ID and tab mode, so a refresh replaces
        // the table.
        GC2_TableAdapter adapter = new GC2_TableAdapter(mContext, teamData.getTeamID(), GC2_TableAdapter.MODE_TAB);
        mRecyclerView.setAdapter(adapter);
        // The adapter is attached before the table is added, so the rows are inserted into a list
        // that is already showing.
        adapter.addTable(tableData);
    }

    @Override
    public void notifyError(VolleyError error) {
        swipeRefreshLayout.setRefreshing(false);
        // Errors are only logged; whatever table is shown stays on screen.
        Log.d(TAG, String.valueOf(error));
    }
}
