/*
 * Shows one ViewPager page per team saved in StorageUtil, with tabs titled by team name, and fills
 * each page with that team's squad fetched over Volley. The pager adapter inflates a page and
 * hands it to loadSquad, which wires the page's list and pull-to-refresh and sends the first
 * request. requestSquad stops the spinner and sets a fresh GC2_SquadAdapter on each response.
 * squadAdapter keeps the player list the adapter returns, so a tap can open SquadActivity at that
 * player with the whole list.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.squads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.SquadActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_SquadAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The squads of the saved teams, one tab each, players grouped by position. A player opens the
 * squad screen, which steps through the team's players from there.
 */
public class SquadsTabsFragment extends BaseFragment {

    private static final String TAG = "SquadsTabsFragment";

    /**
     * Set in onCreateView before the pager exists, then used by every page and every request
     * afterwards.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View view = inflater.inflate(R.layout.fragment_squad_tab, container, false);
        ((AppCompatTextView) view.findViewById(R.id.toolbar_title)).setText("Squad");
        final List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        // With no saved teams the pager gets no adapter and the tabs are never linked, so the
        // screen shows only its title.
        if (teams != null) {
            ViewPager viewPager = view.findViewById(R.id.viewpager);
            viewPager.setAdapter(new PagerAdapter() {
                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                    // Inflated against the pager but not attached, because instantiateItem adds
                    // the page itself below.
                    View page = LayoutInflater.from(mContext).inflate(R.layout.fragment_squad, pager, false);
                    // Loading starts as soon as the pager builds the page, so a page rebuilt after
                    // being destroyed fetches its squad again.
                    loadSquad(page, teams.get(position));
                    pager.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object page) {
                    // The page view itself is the key that instantiateItem returned, so it can be
                    // removed directly.
                    pager.removeView((View) page);
                }

                @Override
                public int getCount() {
                    return teams.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                    // The keys are the page views, so identity decides the match.
                    return view == page;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return teams.get(position).getTeamName();
                }
            });
            ((CustomTabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        }
        return view;
    }

    private void loadSquad(View page, final Team team) {
        final RecyclerView recycler = page.findViewById(R.id.players_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        final SwipeRefreshLayout swipeRefreshLayout = page.findViewById(R.id.swipe_refresh);
        // The refresh listener captures this page's team, list and spinner, so each page refreshes
        // only its own squad.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestSquad(team, recycler, swipeRefreshLayout);
            }
        });
        requestSquad(team, recycler, swipeRefreshLayout);
    }

    private void requestSquad(final Team team, final RecyclerView recycler, final SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(true);
        Uri.Builder builder = new Uri.Builder();
        // The squad path is appended to the base API URL, and the team id goes in the "teamID"
        // query parameter.
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.squad_list_url));
        builder.appendQueryParameter("teamID", team.getTeamID());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                try {
                    // The player array is read from the response's "body" field as text and parsed
                    // by Gson. If that field is missing, the JSONException is only printed and the
                    // list keeps its old adapter, although the spinner has already stopped.
                    List<Player> players = new Gson().fromJson(response.getString("body"), new TypeToken<List<Player>>() {}.getType());
                    recycler.setAdapter(squadAdapter(players, team));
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
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    private GC2_SquadAdapter squadAdapter(List<Player> players, final Team team) {
        // Filled only after the adapter is built, but the click listener reads it at tap time, so
        // by then it holds the players.
        final ArrayList<Player> playerList = new ArrayList<>();
        GC2_SquadAdapter adapter = new GC2_SquadAdapter(mContext, new GC2_SquadAdapter.ClickListener() {
            @Override
            public void onPlayerClicked(Player player) {
                Intent intent = new Intent(getActivity(), SquadActivity.class);
                intent.putExtra("PLAYER_LIST", playerList);
                // The tapped player's position in the list that addSquad returned, which is the
                // list the squad screen steps through.
                intent.putExtra("PLAYER_INDEX", playerList.indexOf(player));
                intent.putExtra("TEAM_ID", team.getTeamID());
                startActivity(intent);
            }
        });
        // The squad screen receives the list that addSquad returns rather than the raw response
        // list.
        playerList.addAll(adapter.addSquad(players));
        return adapter;
    }
}
