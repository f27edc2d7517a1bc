/*
 * Shows a horizontal, snapping carousel of at most three of a team's fixtures, centred on either
 * the stored featured match or the first upcoming one. When the team in the arguments is the side
 * the featured match was stored for, the cached fixture list is used; otherwise the list is
 * fetched from the fixtures API and then shown. Taps come back from the adapter through the
 * ClickListener methods: each one logs an analytics event, then opens an article, a video, an
 * external match centre page or, after a single-match request, the in-app match centre.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.efc.activities.EFC_MatchCentreActivity;
import io.velbetia.gamechanger.versions.efc.activities.EFC_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_LatestMatchesAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class EFC_LatestMatchesTabFragment extends Fragment implements EFC_LatestMatchesAdapter.ClickListener {
    private static final String TAG = "LatestMatchesTabFragmen";
    private View view;
    private Context mContext;
    RecyclerView recycler;
    ProgressBar progressBar;
    /**
     * Read from the "TEAM" argument; its team ID decides whether the cached or the fetched fixture
     * list is shown.
     */
    private Team teamData;
    private List<Fixture> fixtureList;
    private Fixture featuredMatch;
    /**
     * True only when a featured match is stored and this tab's team ID equals that match's home
     * team ID (when its HomeOrAway is "Home") or its away team ID (otherwise); it stays false when
     * no featured match exists.
     */
    private boolean isFirstTeam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The inflated view is kept because onActivityCreated and setData look up their widgets in
        // it.
        view = inflater.inflate(R.layout.v2_latest_matches, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        recycler = view.findViewById(R.id.latest_matches_recycler);
        progressBar = view.findViewById(R.id.progress_bar);
        Bundle data = getArguments();
        if(data != null){
            teamData = (Team) data.getSerializable("TEAM");
            featuredMatch = StorageUtil.getInstance(mContext).getFeaturedMatch();
            if(featuredMatch != null){
                isFirstTeam = teamData.getTeamID().equals(featuredMatch.getHomeOrAway().equals("Home") ? featuredMatch.getHomeTeamID() : featuredMatch.getAwayTeamID());
            }
            if(isFirstTeam){
                setData(StorageUtil.getInstance(mContext).getFixtureList());
            }else{
                getFixturesData(teamData.getTeamID());
            }

        }
    }

    /**
     * Picks an anchor index, keeps the fixture before it and the one after it, and hands them to
     * the adapter by kind. With ten fixtures and the anchor at 4, the window is indexes 3 to 5;
     * with the anchor at 0 it is 0 to 1; an empty list gives an empty window and position 0.
     */
    private void setData(List<Fixture> fixtures){
        EFC_LatestMatchesAdapter adapter = new EFC_LatestMatchesAdapter(mContext, this);
        new LinearSnapHelper().attachToRecyclerView(recycler);
        int oneBefore = 0;
        int oneAfter = 0;
        int defaultMatch = 0;
        // The anchor is the featured match for the first team and the first "PreMatch" fixture
        // otherwise; if neither is found it stays at 0.
        if(featuredMatch != null && isFirstTeam){
            for(int j=0; j < fixtures.size(); j++){
                Fixture fixture = fixtures.get(j);
                if(featuredMatch.getMatchID().equals(fixture.getMatchID())){
                    defaultMatch = j;
                    break;
                }
            }
        }else{
            for(int j=0; j < fixtures.size(); j++){
                Fixture fixture = fixtures.get(j);
                if("PreMatch".equals(fixture.getPeriod())){
                    defaultMatch = j;
                    break;
                }
            }
        }
        oneBefore = defaultMatch - 1;
        // The end bound of subList is exclusive, so adding 2 keeps the fixture just after the
        // anchor.
        oneAfter = defaultMatch + 2;

        if(oneBefore < 0){
            oneBefore = 0;
        }
        if(oneAfter > fixtures.size()){
            oneAfter = fixtures.size();
        }

        // subList is a view backed by the passed list, not a copy.
        List<Fixture> finalList = fixtures.subList(oneBefore, oneAfter);
        int position = 0;
        for(int i=0; i < finalList.size(); i++){
            Fixture fixture = finalList.get(i);
            if(featuredMatch != null && isFirstTeam){
                if(featuredMatch.getMatchID().equals(fixture.getMatchID())){
                    // A featured match kicking off today is not added to the adapter, so the
                    // scroll position is set one below its index in the window. Any other day it
                    // is added as the featured card and the carousel starts on it.
                    if(DateUtil.matchIsToday(mContext, featuredMatch.getKickOffUTC())){
                        if(i > 0){
                            position = i - 1;
                        }else{
                            position = 0;
                        }
                    }else{
                        position = i;
                        adapter.addFeatured(fixture);
                    }
                    // Skips the fixture/result step so the featured match is not added a second
                    // time.
                    continue;
                }
            }else{
                // Without a featured match the carousel starts on the second card, which is the
                // anchor whenever a fixture exists before it.
                position = 1;
            }
            // Fixtures with no period are left out of the adapter altogether.
            if(fixture.getPeriod() != null){
                if(fixture.getPeriod().equals("PreMatch") || fixture.getPeriod().equals("Postponed") || fixture.getPeriod().equals("Abandoned")){
                    adapter.addFixture(fixture);
                }else{
                    adapter.addResult(fixture);
                }
            }
        }

        // Removes the fling listener the snap helper installed, so a fling scrolls freely; the
        // helper still snaps to a card through its scroll listener once scrolling stops.
        recycler.setOnFlingListener(null);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler.scrollToPosition(position);
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) view.findViewById(R.id.indicator);
        indicator.attachToRecyclerView(recycler);
        // The indicator is set to the same position as the scroll so both show the same card.
        indicator.setCurrentPosition(position);

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Fetches up to 100 fixtures for the given team and passes them to setData on the response.
     */
    private void getFixturesData(String teamId){
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixtures_list_url));
        builder.appendQueryParameter("clientMatches", "true");
        builder.appendQueryParameter("teamID",teamId);
        builder.appendQueryParameter("pageSize", "100");
        String url = builder.build().toString();
        Log.d(TAG, url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG,response.toString());
                Gson gson = new Gson();
                try {
                    // The "body" field is read as a string and parsed by Gson into the fixture
                    // list; if the field is missing, the JSONException is only printed and setData
                    // does not run.
                    fixtureList = gson.fromJson(response.getString("body"),
                            new TypeToken<List<Fixture>>() {
                            }.getType());
                    setData(fixtureList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request nothing else happens, so setData is not called and the
                // progress bar is not hidden.
                Log.d(TAG, error.toString());
            }
        });


        // Access the RequestQueue through your singleton class.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
        // Volley retry: 5 s timeout on the first try and one retry, whose timeout the 1.0
        // multiplier raises to 10 s.
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }


    @Override
    public void onMatchCentre(Fixture f) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Match_ID", f.getMatchID());
        // The title is built from the first two entries of the fixture's team data.
        params.put("Match_Title", f.getTeamData().get(0).getTeamName() + " v " +f.getTeamData().get(1).getTeamName());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Match_List_Selected" , params);
        if(f.getMediaAssets() != null && f.getMediaAssets().getExternalMatchCentre() != null){
            // An external match centre link takes precedence and opens in a Chrome tab, whatever
            // the match state.
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(f.getMediaAssets().getExternalMatchCentre()));
        }else{
            // Without that link, hidden, postponed and abandoned matches open nothing.
            if(f.getHideAppMatchCentre() || f.getPeriod().equals("Postponed") || f.getPeriod().equals("Abandoned")){
                return;
            }
            getSingleMatch(f);
        }

    }

    @Override
    public void onMatchReport(News news) {
        HashMap<String, String> params = new HashMap<>();
        params.put("News_ID", news.getPostID());
        params.put("News_Title", news.getPostTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Top_Story_Selected" , params);
        Intent i = new Intent(getActivity(), NativeNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_ITEM", news);
        i.putExtras(bundle);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onMatchHighlights(StreamAMGVideoData video) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Video_Entry_ID", video.getMediaData().getEntryId());
        params.put("Video_Title", video.getMetaData().getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_TV_Selected" , params);
        Intent i = new Intent(getActivity(), EFC_VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIDEO_DATA", video);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Requests the full record of one match by match, season and team ID, then opens it in the
     * match centre.
     */
    private void getSingleMatch(Fixture fixture){
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixture_single_url));
        // Same home/away rule as in onActivityCreated: "Home" selects the home team ID, anything
        // else the away one.
        String teamId = fixture.getHomeOrAway().equals("Home") ? fixture.getHomeTeamID() : fixture.getAwayTeamID();
        builder.appendQueryParameter("matchID",fixture.getMatchID());
        builder.appendQueryParameter("seasonID", String.valueOf(fixture.getSeasonID()));
        builder.appendQueryParameter("teamID",teamId);
        String url = builder.build().toString();
        Log.d(TAG, url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG,response.toString());
                Gson gson = new Gson();
                try {
                    // This parsed fixture replaces the tapped one for the rest of the callback.
                    Fixture fixture = gson.fromJson(response.getString("body"),
                            Fixture.class);
                    sendToMatchCentre(fixture);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        });


        // Access the RequestQueue through your singleton class.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    private void sendToMatchCentre(Fixture fixture){
        // Gson returns null for a JSON null body, and then nothing is opened. Nor is anything
        // opened once the fragment has left its activity before the answer came.
        if(fixture != null && getActivity() != null){
            Intent i = new Intent(mContext, EFC_MatchCentreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("FIXTURE_DATA", fixture);
            i.putExtras(bundle);
            startActivity(i);
        }

    }
}
