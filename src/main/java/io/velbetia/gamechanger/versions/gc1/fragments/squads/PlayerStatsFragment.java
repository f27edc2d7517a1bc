/*
 * Fetches one player's stats for a team from the API and shows them as a sectioned list.
 * onActivityCreated reads the PLAYER and TEAM_ID arguments, looks up the first season name of the
 * matching saved team, prepares the RecyclerView and calls loadPlayerDetails. A Volley GET request
 * returns JSON whose "body" string Gson turns into a Player, and addDataToScreen builds the
 * section adapter from its stat groups and the season name. The progress view appears when the
 * request starts and is hidden only after a parse succeeds.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.squads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Season;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.adapters.PlayerStatSectionAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PlayerStatsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PlayerStatsFragment";
    private View view;

    private Context mContext;
    private Player player;
    private String teamID;
    /**
     * Null when no saved team matches or the team has no seasons; it is passed to the adapter as
     * is.
     */
    private String seasonName;

    private RecyclerView mRecyclerView;
    private PlayerStatSectionAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private RelativeLayout progressContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_player_stats, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();

        // Get incoming team data such as teamID
        Bundle args = getArguments();
        if (args != null) {
            player = (Player) args.getSerializable("PLAYER");
            teamID = args.getString("TEAM_ID");

            // Returning here leaves the list without a layout manager and starts no request.
            if (player == null || teamID == null) {
                return;
            }
            seasonName = getPlayerSeasonName(teamID);
        }

        mRecyclerView = view.findViewById(R.id.players_stats_recycler);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        progressContainer = view.findViewById(R.id.progress_container);

        loadPlayerDetails(player.getPlayerID(), teamID);
    }

    /**
     * Returns the name of the first season of the first saved team whose ID equals teamID.
     * Example: a matching team with seasons [A, B] gives A's name; no match gives null.
     */
    private String getPlayerSeasonName(String teamID) {
        List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        for (Team team : teams) {
            if (team.getTeamID().equals(teamID)) {
                if (team.getSeasons() != null && team.getSeasons().size() > 0) {
                    return ((Season) team.getSeasons().get(0)).getSeasonName();
                }
            }
        }
        return null;
    }

    private void addDataToScreen(Player playerData) {
        // Without position stats no adapter is set, so the list stays empty, although the caller
        // still hides the progress view.
        if (playerData.getPositionStats() != null) {
            mAdapter = new PlayerStatSectionAdapter(mContext, playerData.getPositionStats().getStatGroups(), seasonName);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onRefresh() {

    }

    private void loadPlayerDetails(String playerID, String teamID) {
        progressContainer.setVisibility(View.VISIBLE);

        // The concatenated base URL and endpoint go in as an already-encoded path, so they are
        // used verbatim, while appendQueryParameter encodes each value. Example: playerID "12" and
        // teamID "7" give "...?playerID=12&teamID=7".
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.player_get_single_url));
        builder.appendQueryParameter("playerID", playerID);
        builder.appendQueryParameter("teamID", teamID);
        String requestURL = builder.build().toString();
        Log.d(TAG, requestURL);

        JsonObjectRequest stringRequest = new JsonObjectRequest(
                Request.Method.GET,
                requestURL,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG,response.toString());
                        try {
                            // The response's "body" field is itself a JSON string and is parsed a
                            // second time. A missing body throws JSONException, which is only
                            // printed, leaving the progress view visible.
                            Player playerData = new Gson().fromJson(response.getString("body"), Player.class);
                            addDataToScreen(playerData);
                            progressContainer.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the progress view stays visible and no retry happens
                // beyond the policy below.
                Log.d(TAG, error.toString());
            }
        });
        // Sets a 5000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(stringRequest);
    }
}
