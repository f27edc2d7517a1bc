/*
 * Fetches one team's squad from the API with Volley and shows it in a two-column grid through
 * GC2_SquadAdapter. onActivityCreated reads the team argument, builds the grid and the refresh
 * listener, then starts the first load. onRefresh runs again on each swipe, and every successful
 * response goes to showSquad, which builds a fresh adapter. The list that adapter returns is kept
 * so that a tap can pass it, together with the tapped player and the team, to the profile screen.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_PlayerProfileActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_SquadAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Team "Squad" tab: the squad of the team given as the "TEAM" argument, grouped by position in
 * the order the positions first appear, with players out on loan last. A tap opens the player's
 * profile, which pages through the squad in the order shown.
 */
public class GC2_SquadFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, GC2_SquadAdapter.ClickListener {

    private static final String TAG = "GC2_SquadFragment";

    /**
     * Kept from onCreateView so onActivityCreated can find the child views.
     */
    private View view;
    private Context mContext;
    private Team teamData;
    private RecyclerView mRecyclerView;
    private GC2_SquadAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The list returned by the adapter's addSquad, sent as the PLAYER_LIST extra; it stays null
     * until a load succeeds.
     */
    private ArrayList<Player> playerList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_squad, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // Precondition: the fragment needs arguments with a "TEAM" entry; requireArguments throws
        // if there are none, and onRefresh reads teamData's ID.
        teamData = (Team) requireArguments().getSerializable("TEAM");

        mRecyclerView = view.findViewById(R.id.squad_recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // Player cards share a row; headers and loaned-out rows take the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A player card takes one of the two columns, so two cards share a row; every
                // other view type takes both. The lookup reads mAdapter, which showSquad assigns
                // before attaching it.
                return mAdapter.getItemViewType(position) == GC2_SquadAdapter.TYPE_PLAYER ? 1 : 2;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load starts at once, without a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for the initial call as well; setRefreshing does not call this
        // listener again.
        swipeRefreshLayout.setRefreshing(true);

        Uri.Builder builder = new Uri.Builder();
        // encodedPath takes the joined base and path as written, while appendQueryParameter
        // encodes the team ID, e.g. ID 12 adds "?teamID=12".
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.squad_list_url));
        builder.appendQueryParameter("teamID", teamData.getTeamID());
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner stops before parsing, so it also stops when parsing fails.
                swipeRefreshLayout.setRefreshing(false);
                try {
                    // The squad arrives as a JSON string under "body" and is parsed a second time
                    // by Gson; the TypeToken keeps the List<Player> element type. A missing "body"
                    // throws JSONException, which is printed, and the shown squad stays as it was.
                    List<Player> players = new Gson().fromJson(response.getString("body"), new TypeToken<List<Player>>() {}.getType());
                    showSquad(players);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeRefreshLayout.setRefreshing(false);
                Log.d(TAG, error.toString());
            }
        });
        // 20-second timeout with at most one retry; Volley grows the timeout by the backoff
        // multiplier for that retry.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through the app's shared request queue.
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    private void showSquad(List<Player> players) {
        // A new adapter on every load, so a refresh replaces the squad instead of adding to it.
        mAdapter = new GC2_SquadAdapter(mContext, this);
        // The returned list is the one the profile screen receives for paging.
        playerList = mAdapter.addSquad(players);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPlayerClicked(Player player) {
        Intent intent = new Intent(getActivity(), GC2_PlayerProfileActivity.class);
        intent.putExtra("PLAYER", player);
        intent.putExtra("TEAM_DATA", teamData);
        intent.putExtra("PLAYER_LIST", playerList);
        startActivity(intent);
        // Slides the profile in from the right.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
