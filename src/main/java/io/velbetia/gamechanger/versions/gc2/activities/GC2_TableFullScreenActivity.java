/*
 * Fetches the league table through TableDataService and shows it full screen in a RecyclerView
 * with pull-to-refresh. The activity is both the service's callback and the refresh listener.
 * onRefresh starts a request, and notifyTableData or notifyError stops the spinner when the answer
 * arrives.
 */
package io.velbetia.gamechanger.versions.gc2.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_TableAdapter;
import io.velbetia.gamechanger.versions.gc2.data.TableDataService;

/**
 * The whole league table on its own screen, opened from the Team "Table" tab with the team's id
 * as "TEAM_ID". The header's button closes it.
 */
public class GC2_TableFullScreenActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TableDataService.Callback {

    private static final String TAG = "GC2_TableFullScreenActi";

    private String teamID;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TableDataService tableDataService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc2_activity_table_full_screen);
        // Read once, then reused for every request and for the table adapter.
        teamID = getIntent().getStringExtra("TEAM_ID");

        mRecyclerView = findViewById(R.id.tables_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The activity itself receives the results, so notifyTableData or notifyError follows each
        // onRefresh call.
        tableDataService = new TableDataService(this, this);
        // The first load takes the same path as a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        tableDataService.getTablesData(teamID);
    }

    @Override
    public void notifyTableData(TableData tableData) {
        swipeRefreshLayout.setRefreshing(false);
        // A new adapter for each answer, so a refresh replaces the table rather than appending
        // rows.
        GC2_TableAdapter adapter = new GC2_TableAdapter(this, teamID, GC2_TableAdapter.MODE_FULL_SCREEN);
        mRecyclerView.setAdapter(adapter);
        adapter.addTable(tableData);
    }

    @Override
    public void notifyError(VolleyError error) {
        swipeRefreshLayout.setRefreshing(false);
        Log.d(TAG, String.valueOf(error));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
