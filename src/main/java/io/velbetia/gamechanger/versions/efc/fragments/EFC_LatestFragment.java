/*
 * Builds a home feed screen: a swipe-to-refresh list whose sections are added to an adapter that
 * is rebuilt on each presentation. The sections are a featured match or match tabs, top stories,
 * Rover experiences, StreamPlay, favourite players, videos and sponsor adverts. Loading is one
 * sequential Volley chain: fixtures, then featured news, videos, StreamPlay, Rover experiences and
 * homepage sponsors. Each success handler starts the next request, and the last step calls
 * presentLatestData. Results pass between steps through fields and through StorageUtil, which
 * presentLatestData reads back to pick a season-ended, match-day or non-match-day layout. While
 * resumed, a Handler polls the featured match every minute, local broadcasts refresh the unread
 * badge or restart the load, and adapter taps come back here to log analytics and open the
 * matching screen.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rover.sdk.ui.containers.RoverActivity;
import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.RoverExperience;
import io.velbetia.gamechanger.models.Sponsor;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.rover.kotlin.RoverManager;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.efc.activities.EFC_MatchCentreActivity;
import io.velbetia.gamechanger.versions.efc.activities.EFC_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_LatestAdapter;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as swipe refresh listener, adapter click listener and toolbar button listener,
 * so the views and the adapter are all handed this fragment.
 */
public class EFC_LatestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                EFC_LatestAdapter.ClickListener,
                                                                View.OnClickListener {

    /**
     * Used for log lines and as the Volley tag on the featured-match, StreamPlay, Rover and
     * sponsor requests.
     */
    private static final String TAG = "EFC_LatestFragment";

    /**
     * Root view stored by onCreateView; setupViews and the unread badge look up their children
     * from it, so both need onCreateView to have run.
     */
    private View view;
    /**
     * Context for every StorageUtil, Volley, analytics and broadcast call in this class.
     */
    private Context mContext;
    private FragmentActivity mActivity;
    private RecyclerView mRecyclerView;
    private EFC_LatestAdapter mAdapter;
    /**
     * Layout manager state taken just before a new adapter replaces the old one and restored after
     * the sections are added, so a refresh keeps the scroll position.
     */
    private Parcelable recyclerViewState;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Fixtures parsed from the last successful fixtures response; the raw JSON body is also
     * written to StorageUtil.
     */
    private List<Fixture> upcomingFixtureList;
    /**
     * Reassigned by the news response and again by each layout method, which reloads it from
     * StorageUtil, so the stored copy is what is shown.
     */
    private List<News> featuredNewsList;
    /**
     * Held only in memory, not saved; if a Rover or StreamPlay step fails, the value from an
     * earlier load stays and the sections are built from it.
     */
    private List<RoverExperience> roverExperiences;
    private StreamPlayFeed streamPlayFeed;
    /**
     * Set from the video response, then overwritten in presentLatestData by the copy read back
     * from StorageUtil.
     */
    private VideoFeed videoFeed;
    /**
     * Advert slots rebuilt by each sponsors response; each one is added only when non-null and
     * enabled, so no advert shows before the first sponsors response.
     */
    private Sponsor sponsorTV;
    private Sponsor sponsorTopStories;
    private Sponsor sponsorFavouritePlayers;
    private AppCompatImageButton accountButton;
    /**
     * Read from StorageUtil on each presentation; updateFeaturedMatch keeps that stored copy
     * current once a minute.
     */
    private Fixture featuredMatch;
    /**
     * Loaded in presentLatestData and passed whole to the player bottom sheet when a favourite
     * player is tapped.
     */
    private List<Player> favouritePlayers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.v2_fragment_latest, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replaces any application context set in onAttach with the host context returned by
        // getContext().
        mContext = getContext();
        mActivity = getActivity();

        // Get rover unread message count
        RoverManager roverManager = RoverManager.Companion.getInstance(mContext);
        // Only starts the lookup; the count comes back as the unread-count broadcast that
        // mMessageReceiver handles.
        roverManager.getUnreadMessageCount();

        // Register broadcast receivers
        registerBroadcastReceivers();

        // initUI also runs on login and logout broadcasts, so each of those rebinds the views and
        // reloads every section.
        initUI();

    }

    private void initUI(){

        // Views must be bound before the chain starts, because its final step writes to the
        // recycler and the refresh layout.
        setupViews();

        // Load data from fixtures on, so the club side's fixture list is stored before the match
        // tabs read it
        getFixturesData();

    }


    /**
     * Runs on every initUI, so a login or logout sets the same listeners on the same views again;
     * setting a listener replaces the previous one.
     */
    private void setupViews(){

        // Swipe refresh layout
        swipeRefreshLayout = view.findViewById(R.id.latest_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Recycler View
        mRecyclerView = view.findViewById(R.id.latest_recycler);
        // presentLatestData relies on this layout manager being present to save and restore the
        // scroll state.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        accountButton = view.findViewById(R.id.latest_toolbar_account);
        accountButton.setOnClickListener(this);

    }

    /**
     * Rebuilds the whole list: a new adapter is made each time, so sections never pile up across
     * refreshes, and the order of add calls is the on-screen order. Choice of layout: season ended
     * in storage, or no stored featured match, gives the season-ended sections. A featured match
     * kicking off today gives the match-day sections, and any other stored match gives the
     * non-match-day sections. Favourite players, their sponsor, the first video section and the TV
     * sponsor follow in every case.
     */
    private void presentLatestData(){

        // Save state for scroll position
        recyclerViewState = mRecyclerView.getLayoutManager().onSaveInstanceState();

        // Show swipe refresh progress indicator
        swipeRefreshLayout.setRefreshing(true);

        // Create new adapter
        mAdapter = new EFC_LatestAdapter(mActivity.getSupportFragmentManager(),mContext, this);

        // The scroll state saved above is restored only after all sections have been added to this
        // adapter.
        mRecyclerView.setAdapter(mAdapter);

        // Written by updateFeaturedMatch; true when the last featured-match answer reported the
        // season as ended.
        boolean seasonEnded = StorageUtil.getInstance(mContext).getSeasonEnded();
        // Check featured match and adapt layout accordingly
        featuredMatch = StorageUtil.getInstance(mContext).getFeaturedMatch();

        if(seasonEnded){
            addSeasonEnded();
        }
        else{

            // A missing featured match falls back to the season-ended layout even when the stored
            // flag is false.
            if (featuredMatch != null) {

                // Check if the date is today
                if (DateUtil.matchIsToday(mContext, featuredMatch.getKickOffUTC())) {
                    // Day of match layout
                    addDayOfMatchViews(featuredMatch);
                }
                else {
                    // Non match day layout
                    addNonMatchDayViews();

                }

            }
            else{
                addSeasonEnded();
            }

        }

        // Add Favourite Players
        favouritePlayers = StorageUtil.getInstance(mContext).getFavouritePlayers();
        // An empty list adds no section, the same as null.
        if(favouritePlayers != null && favouritePlayers.size() > 0){
            mAdapter.addFavPlayers(favouritePlayers);
        }

        // Add Fav Players sponsor
        if(sponsorFavouritePlayers != null && sponsorFavouritePlayers.isEnabled()){
            mAdapter.addSponsor(sponsorFavouritePlayers);
        }

        // Add Top Video
        videoFeed = StorageUtil.getInstance(mContext).getVideoSections();
        // Only the section at index 0 of the stored feed is shown; a feed with three sections
        // shows just the first. The TV advert is added only when a feed exists.
        if(videoFeed != null){
            mAdapter.addTopVideos(videoFeed.getSections().get(0));

            // Add TV sponsor
            if(sponsorTV != null && sponsorTV.isEnabled()){
                mAdapter.addSponsor(sponsorTV);
            }
        }

        // Restore state for scroll position
        mRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        // Hide swipe refresh progress indicator
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Shared by a finished season and by the no-featured-match case. Top stories come from
     * StorageUtil, so the last saved list still shows when this load never reached the news step,
     * as on the fixtures error path.
     */
    private void addSeasonEnded(){

        Log.d(TAG, "addSeasonEnded");

        // Add top Stories
        featuredNewsList = StorageUtil.getInstance(mContext).getFeaturedNewsList();
        if(featuredNewsList != null){
            mAdapter.addTopStories(featuredNewsList);

            // Add top Stories sponsor
            if(sponsorTopStories != null && sponsorTopStories.isEnabled()){
                mAdapter.addSponsor(sponsorTopStories);
            }

        }

        // Rover experiences
        if(roverExperiences != null){
            mAdapter.addRoverExperiences(roverExperiences);
        }

        // Add StreamPlay feed
        if(streamPlayFeed != null && streamPlayFeed.getStreamFixtures().size() > 0){
            mAdapter.addStreamPlay(streamPlayFeed);
        }

    }

    /**
     * Same sections as the season-ended layout, with the match tabs added last.
     */
    private void addNonMatchDayViews(){

        Log.d(TAG, "addNonMatchDayViews");

        // Add top Stories
        featuredNewsList = StorageUtil.getInstance(mContext).getFeaturedNewsList();
        if(featuredNewsList != null){
            mAdapter.addTopStories(featuredNewsList);

            // Add top Stories sponsor
            if(sponsorTopStories != null && sponsorTopStories.isEnabled()){
                mAdapter.addSponsor(sponsorTopStories);
            }

        }

        // Rover experiences
        if(roverExperiences != null){
            mAdapter.addRoverExperiences(roverExperiences);
        }

        // Add StreamPlay feed
        if(streamPlayFeed != null && streamPlayFeed.getStreamFixtures().size() > 0){
            mAdapter.addStreamPlay(streamPlayFeed);
        }

        // Add next match
        List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        if(teams != null){
            mAdapter.addMatchesTabs(teams);
        }

    }

    /**
     * Match-day order puts the featured match first, then StreamPlay and match tabs, with top
     * stories and Rover experiences below. The fixture passed in is the stored featured match,
     * already checked for null.
     */
    private void addDayOfMatchViews(Fixture featuredMatch){

        Log.d(TAG, "addDayOfMatchViews");

        // Add Featured Match
        mAdapter.addFeaturedMatch(featuredMatch);

        // Add StreamPlay feed
        if(streamPlayFeed != null && streamPlayFeed.getStreamFixtures().size() > 0){
            mAdapter.addStreamPlay(streamPlayFeed);
        }

        // Add next match
        List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        if(teams != null){
            mAdapter.addMatchesTabs(teams);
        }

        // Add top Stories
        featuredNewsList = StorageUtil.getInstance(mContext).getFeaturedNewsList();
        if(featuredNewsList != null){
            mAdapter.addTopStories(featuredNewsList);

            // Add top Stories sponsor
            if(sponsorTopStories != null && sponsorTopStories.isEnabled()){
                mAdapter.addSponsor(sponsorTopStories);
            }

        }

        // Rover experiences
        if(roverExperiences != null){
            mAdapter.addRoverExperiences(roverExperiences);
        }

    }

    /**
     * Polled once a minute while resumed. It refreshes storage and, when the adapter already shows
     * a featured match, updates that row in place; a switch between layouts appears only at the
     * next presentLatestData. Example: seasonEnded true with no showSeasonSummary saves ended=true
     * and summary=true and removes the stored match. A response without seasonEnded counts as
     * false, and its body is parsed as a Fixture.
     */
    private void updateFeaturedMatch(){

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.featured_match_url));
            String url = builder.build().toString();
            Log.d(TAG, url);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.d(TAG, response.toString());
                    Gson gson = new Gson();

                    boolean seasonEnded = response.optBoolean("seasonEnded", false);

                    if(!seasonEnded){
                        // A missing body key gives the null fallback, so neither storage nor the
                        // adapter changes.
                        String matchString = response.optString("body", null);

                        if(matchString != null){

                            Fixture fixture = gson.fromJson(response.optString("body", null), Fixture.class);

                            // mAdapter is null until the first presentation, so an early poll only
                            // writes storage.
                            if(mAdapter != null && mAdapter.featuredMatchAdded()){
                                mAdapter.updateFeaturedMatch(fixture);
                            }

                            // Stored as JSON re-serialised from the parsed Fixture, so only fields
                            // the Fixture model maps are kept.
                            StorageUtil.getInstance(mContext).saveFeaturedMatch(gson.toJson(fixture));
                            StorageUtil.getInstance(mContext).saveSeasonEnded(false);

                        }

                    }
                    else{
                        // Defaults to true when the key is absent.
                        boolean showSeasonSummary = response.optBoolean("showSeasonSummary", true);
                        StorageUtil.getInstance(mContext).saveSeasonEnded(true);
                        StorageUtil.getInstance(mContext).saveShowSeasonSummary(showSeasonSummary);
                        StorageUtil.getInstance(mContext).removeFeaturedMatch();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, error.toString());
                }
            });

            // Every request in this class uses a 5000 ms timeout with Volley's default retry count
            // and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The tag lets the queue cancel this request by tag together with the StreamPlay,
            // Rover and sponsor requests; the fixtures, news, video and single-match requests
            // carry no tag.
            request.setTag(TAG);
            VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * First step of the chain. On success it continues to news; a JSON error or a network error
     * skips the rest and presents straight away from stored and in-memory data. Example URL: base
     * path plus fixtures path, then ?clientMatches=true&teamID=first saved team's ID&pageSize=100,
     * asking for up to 100 fixtures in one page.
     */
    private void getFixturesData(){

        List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        // Only the first saved team is queried.
        String teamID = teams.get(0).getTeamID();

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixtures_list_url));
        builder.appendQueryParameter("clientMatches", "true");
        builder.appendQueryParameter("teamID", teamID);
        builder.appendQueryParameter("pageSize", "100");
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());

                Gson gson = new Gson();

                try {

                    // Create memory object from JSON
                    upcomingFixtureList = gson.fromJson(response.getString("body"), new TypeToken<List<Fixture>>(){}.getType());

                    // Save fixture list data
                    StorageUtil.getInstance(mContext).saveFixtureList(response.getString("body"));

                    // Only a parsed fixtures response moves on to news. A JSON error presents
                    // the list with the data available.
                    loadFeaturedNewsList();

                } catch (JSONException e) {
                    e.printStackTrace();

                    // Present view with the data available
                    presentLatestData();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure presents at once, so the list still appears from stored news
                // and video and from earlier in-memory feeds.
                Log.d(TAG, error.toString());

                // Present view with the data available
                presentLatestData();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Second step. It asks for page 0 with 20 featured stories, giving the query
     * ?pageNumber=0&pageSize=20&featured=true, and moves on to the video feed on success.
     */
    private void loadFeaturedNewsList(){

        boolean featured = true;
        int page = 0;
        int pageSize = 20;

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_list_url));
        builder.appendQueryParameter("pageNumber", String.valueOf(page));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        builder.appendQueryParameter("featured", String.valueOf(featured));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());

                try {

                    Gson gson = new Gson();

                    // Create memory object from JSON
                    featuredNewsList = gson.fromJson(response.getString("body"), new TypeToken<List<News>>(){}.getType());

                    // Save featured news list data
                    StorageUtil.getInstance(mContext).saveFeaturedNewsList(response.getString("body"));

                    getVideosFeed();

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
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Third step. A single string resource forms the whole path with no base API URL in front, and
     * the whole response object, not a body field, maps onto VideoFeed.
     */
    private void getVideosFeed(){

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.stream_amg_video_sections));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {

                Log.d(TAG, response.toString());
                Gson gson = new Gson();
                videoFeed = gson.fromJson(response.toString(), VideoFeed.class);

                // Save video data
                StorageUtil.getInstance(mContext).saveVideoFeed(gson.toJson(videoFeed));

                loadStreamPlay();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());

            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Fourth step. The feed is kept only in streamPlayFeed and never written to StorageUtil, so
     * the StreamPlay section shows only what this fragment instance has loaded.
     */
    private void loadStreamPlay(){

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.stream_amg_stream_play_url));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());
                Gson gson = new Gson();
                // As with the video feed, the whole response maps onto the model with no body
                // field.
                streamPlayFeed = gson.fromJson(response.toString(), StreamPlayFeed.class);

                loadRoverExperiences();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Fixtures, StreamPlay, Rover and sponsor failures still present the list with
                // whatever data is held. Failures in the news and video steps end the chain without
                // presenting.
                Log.d(TAG, error.toString());

                // Present view with the data available
                presentLatestData();

            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag(TAG);
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Fifth step. A JSON error in the body still moves on to sponsors and leaves roverExperiences
     * as it was, while a network error presents at once and skips sponsors.
     */
    private void loadRoverExperiences(){

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.rover_web_api));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());
                Gson gson = new Gson();

                try {

                    // Create memory object from JSON
                    roverExperiences = gson.fromJson(response.getString("body"), new TypeToken<List<RoverExperience>>(){}.getType());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Placed outside the try, so a malformed body doesn't stop the chain.
                loadHomepageSponsors();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());

                // Present view with the data available
                presentLatestData();

            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag(TAG);
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Last step; both its response and error handlers present the list. If the built URL is empty,
     * no request is queued and presentLatestData is not called from here, so the list stays as it
     * was.
     */
    private void loadHomepageSponsors(){

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.home_page_sponsors_api));
        String url = builder.build().toString();
        Log.d(TAG, url);

        if(!url.isEmpty()){

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.d(TAG, response.toString());

                    try {

                        // Reads the homepage.customFields object, then the top stories, favourite
                        // players and TV advert objects in that order. Because they are assigned
                        // one after another, a missing favourite players object keeps the new top
                        // stories sponsor but leaves the other two at their previous values.
                        JSONObject customFields = response.getJSONObject("homepage").getJSONObject("customFields");

                        sponsorTopStories = getHomepageSponsor("topstories", customFields.getJSONObject("advert_topstories"));
                        sponsorFavouritePlayers  = getHomepageSponsor("favouriteplayers", customFields.getJSONObject("advert_favouriteplayers"));
                        sponsorTV = getHomepageSponsor("evertontv", customFields.getJSONObject("advert_evertontv"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Present view now that we have all required data
                    presentLatestData();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, error.toString());

                    // Present view with the data available
                    presentLatestData();

                }
            });

            request.setRetryPolicy(new DefaultRetryPolicy(
                    5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            request.setTag(TAG);
            VolleyRequest.getInstance(mContext).addToRequestQueue(request);

        }

    }

    /**
     * Field names are built from the key: key topstories reads topstories_enabled,
     * topstories_imagepath and topstories_link. An enabled value of true sets active to 1 and
     * false sets it to 0. If a field is missing, the sponsor is still returned with its name and
     * with whatever was set before the failing field.
     */
    private Sponsor getHomepageSponsor(String key, JSONObject json){

        Sponsor sponsor = new Sponsor();

        try {
            sponsor.setName(key);
            sponsor.setActive(json.getBoolean(key + "_enabled") ? 1 : 0);
            sponsor.setImageKey(json.getString(key + "_imagepath"));
            sponsor.setLink(json.getString(key + "_link"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sponsor;

    }

    /**
     * All three actions share one receiver, so the single unregister call in onDestroy removes
     * every registration. Through LocalBroadcastManager, only broadcasts sent within this app
     * arrive.
     */
    private void registerBroadcastReceivers(){

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                                                                    new IntentFilter("rover-campaigns-unread-message-count"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                new IntentFilter("login-successful"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                new IntentFilter("logout-successful"));

    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (Context context, Intent intent){

            switch (intent.getAction()){

                case "rover-campaigns-unread-message-count":

                    // Update the notification indicator
                    int unreadMessageCount = intent.getIntExtra("unreadCount", 0);
                    toggleRoverMessageIndicator(unreadMessageCount);

                    break;

                // Login and logout both run initUI, so the feed reloads after any change of
                // signed-in state.
                case "login-successful":
                case "logout-successful":

                    // Update UI
                    initUI();

                    break;

            }

        }
    };

    /**
     * Any positive count shows the badge; zero or a negative count hides it with GONE so it takes
     * no space.
     */
    private void toggleRoverMessageIndicator(int count){

        AppCompatImageView indicator = view.findViewById(R.id.rover_unread_message_indicator);

        if (count > 0){
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }

    }

    /**
     * Logs the story's ID and title, then opens the native article screen with the News object
     * serialised under NEWS_ITEM and a slide-in transition.
     */
    @Override
    public void onNewsItemClicked(View v, News news) {

        Log.d(TAG, "News item was clicked");

        HashMap<String, String> params = new HashMap<>();
        params.put("News_ID", news.getPostID());
        params.put("News_Title", news.getPostTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Top_Story_Selected", params);

        // Open news article
        Intent i = new Intent(getActivity(), NativeNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_ITEM", news);
        i.putExtras(bundle);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

    }

    @Override
    public void FavPlayerClicked(Player player) {

        // Gets the tapped player and the whole favouritePlayers list last loaded by
        // presentLatestData; shown through the child fragment manager so the sheet belongs to this
        // fragment.
        EFC_PlayerBottomSheetFragment playerBottomSheetFragment = EFC_PlayerBottomSheetFragment.newInstance(player, favouritePlayers, "Both");
        playerBottomSheetFragment.show(getChildFragmentManager(), "PlayerBottomSheetFragment");


    }

    /**
     * Logs the entry ID and title, then opens the video player with the whole video object under
     * VIDEO_DATA.
     */
    @Override
    public void onVideoClicked(StreamAMGVideoData amgVideoData) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Video_Entry_ID", amgVideoData.getMediaData().getEntryId());
        params.put("Video_Title", amgVideoData.getMetaData().getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_TV_Selected", params);

        Intent i = new Intent(getActivity(), EFC_VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIDEO_DATA", amgVideoData);
        i.putExtras(bundle);
        startActivity(i);

    }

    /**
     * The analytics title joins the first two teamData names, so teams named A and B give "A v B".
     * An external match centre link is opened whatever the other flags say. Otherwise the in-app
     * match centre is fetched only when it isn't hidden and the period is neither Postponed nor
     * Abandoned, so tapping a postponed match logs the event and opens nothing.
     */
    @Override
    public void onFixtureClicked(Fixture fixture, boolean featuredMatch) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Match_ID", fixture.getMatchID());
        params.put("Match_Title", fixture.getTeamData().get(0).getTeamName() + " v " + fixture.getTeamData().get(1).getTeamName());

        if(featuredMatch){
            AnalyticsManager.getInstance(mContext).sendEvent("Latest_Featured_Match_Button", params);
        }
        else{
            AnalyticsManager.getInstance(mContext).sendEvent("Latest_Match_List_Selected", params);
        }

        // Check for one-off match centre link rules before we even get the match info
        if(fixture.getMediaAssets() != null && fixture.getMediaAssets().getExternalMatchCentre() != null){
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(fixture.getMediaAssets().getExternalMatchCentre()));
        }
        else if(!fixture.getHideAppMatchCentre() && !fixture.getPeriod().equals("Postponed") && !fixture.getPeriod().equals("Abandoned")){

            // Get filtered match data from the api and send to match centre
            getSingleMatch(fixture);

        }

    }

    /**
     * Passes the full video list fragment to loadDetailFragment under its tag.
     */
    @Override
    public void onVideoViewAll() {

        AnalyticsManager.getInstance(mContext).sendEvent("Latest_TV_View_All", null);

        // Open TV full list
        EFC_TvFragment fragment = new EFC_TvFragment();
        loadDetailFragment(fragment, "EFC_TvFragment");

    }

    @Override
    public void onNewsViewAll() {

        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Top_Story_View_All", null);

        // Load News full list
        EFC_NewsHomeFragment fragment = new EFC_NewsHomeFragment();
        loadDetailFragment(fragment, "EFC_NewsFragment");

    }

    /**
     * Logs the stream, then opens the live video player with mediaDatum's entry ID under ENTRY_ID.
     */
    @Override
    public void onStreamPlayWatch(StreamFixture streamFixture, MediaDatum mediaDatum, String entryId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Live_Entry_ID", mediaDatum.getEntryId());
        params.put("Live_Name", streamFixture.getName());
        AnalyticsManager.getInstance(mContext).sendEvent("Live_Fixture_Watch", params);

        Intent i = new Intent(getActivity(), LiveVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRY_ID", mediaDatum.getEntryId());
        i.putExtras(bundle);
        startActivity(i);

    }

    /**
     * Audio plays through the host activity rather than a new screen, so this fragment must be
     * hosted by MainActivity or the cast fails.
     */
    @Override
    public void onStreamPlayListen(StreamFixture streamFixture, MediaDatum mediaDatum, String entryId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Live_Entry_ID", mediaDatum.getEntryId());
        params.put("Live_Name", streamFixture.getName());
        AnalyticsManager.getInstance(mContext).sendEvent("Live_Fixture_Listen", params);

        MainActivity mainActivity =  (MainActivity)getActivity();
        mainActivity.playStreamFeedAudio(mediaDatum.getEntryId(), null, streamFixture);

    }

    /**
     * The experience is recorded on MainActivity before the Rover screen opens from the
     * experience's URL; the host must be MainActivity for the cast.
     */
    @Override
    public void onRoverItemClicked(RoverExperience roverExperience) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Rover_ID", roverExperience.getRoverID());
        params.put("Rover_Title", roverExperience.getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_App_Exclusives_Selected", params);

        MainActivity mainActivity =  (MainActivity)getActivity();
        mainActivity.setCurrentRoverExperience(roverExperience);

        Uri uri = Uri.parse(roverExperience.getUrl());
        startActivity(RoverActivity.makeIntent(mContext, uri, null));

    }

    @Override
    public void onRoverViewAll() {

        AnalyticsManager.getInstance(mContext).sendEvent("Latest_App_Exclusives_View_All", null);

        // View all Rover experiences
        EFC_RoverExperienceFragment fragment = new EFC_RoverExperienceFragment();
        loadDetailFragment(fragment, "EFC_RoverExperiencesFragment");

    }

    /**
     * Opens the advert link through ChromeTabLauncher first, then logs the link.
     */
    @Override
    public void onSponsorClicked(String sponsorLink) {

        ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(sponsorLink));

        HashMap<String, String> params = new HashMap<>();
        params.put("Ad_Link", sponsorLink);
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Ad_Selected", params);

    }

    // Handle stream lock icon
    @Override
    public void onStreamLocked() {

        // Show login UI
        LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(getActivity(), 1099);

    }

    // Featured match refresh interval
    private static final int INTERVAL = 60000;
    /**
     * Built with the no-argument constructor when the fragment object is created, so posts go to
     * the looper of the thread that created it.
     */
    Handler mHandler = new Handler();
    /**
     * Each run polls the featured match and then posts itself again INTERVAL later (60000 ms, one
     * minute). The result is a poll on resume and then one every minute until onPause removes the
     * pending post.
     */
    Runnable mHandlerTask = new Runnable()
    {
        @Override public void run() {

            updateFeaturedMatch();

            mHandler.postDelayed(mHandlerTask, INTERVAL);

        }
    };

    /**
     * The first poll runs at once on the caller's thread rather than being posted.
     */
    void startRepeatingTask()
    {
        mHandlerTask.run();
    }

    void stopRepeatingTask()
    {
        // Removes only the pending repost; a request already queued still arrives and writes
        // storage.
        mHandler.removeCallbacks(mHandlerTask);
    }

    /**
     * Each resume starts a new chain of posts, and onPause removing it is what keeps only one
     * running.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Start checking for featured match update interval
        startRepeatingTask();

        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Screen_Views", null);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop checking for featured match update interval
        stopRepeatingTask();

    }

    @Override
    public void onRefresh() {

        // Starts the full chain at fixtures, as the first load does.
        swipeRefreshLayout.setRefreshing(true);

        getFixturesData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    // Single Match Data Fetching

    private void getSingleMatch(Fixture fixture){

        // Fetches the full fixture before opening the match centre. The team ID follows
        // homeOrAway: Home sends homeTeamID and any other value sends awayTeamID, along with
        // matchID and seasonID.
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixture_single_url));
        String teamId = fixture.getHomeOrAway().equals("Home") ? fixture.getHomeTeamID() : fixture.getAwayTeamID();
        builder.appendQueryParameter("matchID", fixture.getMatchID());
        builder.appendQueryParameter("seasonID", String.valueOf(fixture.getSeasonID()));
        builder.appendQueryParameter("teamID", teamId);
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());
                Gson gson = new Gson();

                try {

                    // Create memory object from JSON
                    Fixture fixture = gson.fromJson(response.getString("body"), Fixture.class);
                    sendToMatchCentre(fixture);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Stops the refresh indicator whether or not the body parsed; the error path below
                // does the same.
                swipeRefreshLayout.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());

                swipeRefreshLayout.setRefreshing(false);

            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);

    }

    /**
     * Opens the match centre with the fetched Fixture serialised under FIXTURE_DATA.
     */
    private void sendToMatchCentre(Fixture fixture){

        // Gson returns null for a JSON null body, and then no screen opens. Nor does one once the
        // fragment has left its activity before the answer came.
        if(fixture != null && getActivity() != null){

            // Create intent
            Intent i = new Intent(mContext, EFC_MatchCentreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("FIXTURE_DATA", fixture);
            i.putExtras(bundle);
            startActivity(i);

        }

    }

    @Override
    public void onClick(View v) {

        // Only the toolbar account button is registered with this listener; any other ID does
        // nothing.
        if(v.getId() == R.id.latest_toolbar_account){

            // Send analytics event
            AnalyticsManager.getInstance(mContext).sendEvent("Latest_Account_Button", null);

            // Load account screen
            EFC_AccountFragment fragment = new EFC_AccountFragment();
            loadDetailFragment(fragment, "EFC_AccountFragment");

        }

    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onActivityCreated, so mContext is usually null here and gets the
        // application context, which onActivityCreated then replaces.
        super.onAttach(context);

        // If we didn't retrieve the Applications's context, do it now from parent
        if(mContext == null) mContext = context.getApplicationContext();

    }
}
