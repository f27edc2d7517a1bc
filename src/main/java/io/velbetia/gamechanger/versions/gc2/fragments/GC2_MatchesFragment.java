/*
 * Lists one team's fixtures, grouped under month headers. The team comes from the fragment
 * arguments, and FixturesDataService fetches its fixtures and reports back through a callback that
 * rebuilds the list. The list holds finished results first, then the first live match or a
 * splitter, then upcoming or unplayed fixtures. The view scrolls to the current month's header or
 * to the live match. Tapping a match asks the service for full match data, whose callback opens
 * MatchCentreActivity, and swipe-to-refresh repeats the fetch.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_FixtureAdapter;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GC2_MatchesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GC2_FixtureAdapter.ClickListener {


    private Context mContext;
    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GC2_FixtureAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private Team teamData;
    private List<Fixture> fixtureList;
    /**
     * Month of the last header added. addMonthHeader compares each fixture's month against it, and
     * each rebuild resets it to 0.
     */
    int previousMonth = 0;
    /**
     * Row to scroll to after a rebuild. The scroll listener updates it as the user scrolls, and
     * the rebuild may override it with a header or live-match row.
     */
    private int mScrollPosition;

    private Fixture featuredMatch;

    private static final String TAG = "Matches";

    FixturesDataService.Callback fixturesDataCallback;
    FixturesDataService fixturesDataService;

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_matches, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The TEAM argument supplies the team whose ID is fetched here and again on refresh.
            teamData = (Team)bundle.getSerializable("TEAM");
            Log.d(TAG, "team: " + teamData.getTeamName());
        }

        // The callback must exist before the service is built, because the service keeps the
        // callback it is given.
        initCallbacks();
        fixturesDataService = new FixturesDataService(fixturesDataCallback, mContext);

        // get the recyclerView
        mRecyclerView = view.findViewById(R.id.matches_recycler);

        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mScrollPosition = RecyclerView.NO_POSITION;

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the manager set on the recycler itself, which is the instance used for
                // layout.
                mScrollPosition = ((LinearLayoutManager)GC2_MatchesFragment.this.mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(GC2_MatchesFragment.this);
        // The spinner runs until the callback delivers data or an error.
        swipeRefreshLayout.setRefreshing(true);

        fixturesDataService.getFixturesData(teamData.getTeamID());
    }

    void initCallbacks() {
        fixturesDataCallback = new FixturesDataService.Callback() {
            @Override
            public void notifyFixtures(List<Fixture> fixtureData) {
                fixtureList = fixtureData;
                addDataToAdapter(fixtureList);
            }

            @Override
            public void notifyFeaturedMatch(Fixture fixture) {
            }

            // Opens the match centre only while the fragment is attached to an activity.
            @Override
            public void notifySingleMatch(Fixture fixtureData) {
                if (GC2_MatchesFragment.this.getActivity() != null) {
                    Intent intent = new Intent(GC2_MatchesFragment.this.getActivity(), MatchCentreActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("FIXTURE_DATA", fixtureData);
                    intent.putExtras(mBundle);
                    GC2_MatchesFragment.this.startActivity(intent);
                }

            }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
                // On error the spinner stops and the list already shown stays as it was.
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * A null list changes nothing, so the refresh spinner keeps spinning.
     */
    private void addDataToAdapter(List<Fixture> fixtureData) {
        if (fixtureData != null) {
            Log.d(TAG, "addDataToAdapter");

            // first remove all decorations
            while (mRecyclerView.getItemDecorationCount() > 0) {
                // Removes decorations from index 0 until none remain.
                mRecyclerView.removeItemDecorationAt(0);
            }

            // A new adapter is created on each load, so rows from the previous load are dropped.
            mAdapter = new GC2_FixtureAdapter(mContext, GC2_MatchesFragment.this);
            mRecyclerView.setAdapter(mAdapter);

            // the adapter is rebuilt from scratch, so month headers start over
            previousMonth = 0;

            List<Fixture> results = new ArrayList<>();
            List<Fixture> fixtures = new ArrayList<>();
            List<Fixture> liveMatch = new ArrayList<>();

            // first scan the list to build a map of how many matches in each month
            HashMap<Integer, Integer> matchesInMonth = getMatchesInMonth(fixtureData);

            for (int index = 0; index < fixtureData.size(); index++) {

                Fixture fixture = fixtureData.get(index);

                // Fixtures with a null period are left out of the list, though getMatchesInMonth
                // still counts them.
                if (fixture.getPeriod() != null) {

                    if (fixture.getPeriod().equals("FullTime")) {
                        results.add(fixture);
                    }
                    else if (fixture.getPeriod().equals("PreMatch") ||
                            fixture.getPeriod().equals("Postponed") ||
                            fixture.getPeriod().equals("Abandoned") ||
                            fixture.getPeriod().equals("Cancelled")) {
                        // not yet played or not going to be played: listed after the splitter
                        fixtures.add(fixture);
                    } else {
                        // Any period other than FullTime and the four unplayed states is treated
                        // as live.
                        liveMatch.add(fixture);
                    }

                }
            }


            for (Fixture result : results) {
                addMonthHeader(result, matchesInMonth);
                mAdapter.addResult(result);
            }

            // Only the first live match is shown. The scroll target becomes its row, which is the
            // last item added, and this overrides any month-header target set so far.
            if (liveMatch.size() > 0) {
                Fixture fixture = liveMatch.get(0);
                addMonthHeader(fixture, matchesInMonth);
                mAdapter.addLiveMatch(fixture);
                mScrollPosition = mAdapter.getItemCount() - 1;
            } else {
                // add a spacer if no live match in list
                mAdapter.addSplitter();
            }

            for (Fixture fixture : fixtures) {
                addMonthHeader(fixture, matchesInMonth);
                mAdapter.addFixture(fixture);
            }


            //handle the scroll position
            mRecyclerView.scrollToPosition(mScrollPosition);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Adds a header when the month rises, or wraps from 12 to 1. For example, months 11, 11, 12, 1
     * give headers at 11, 12 and 1. A month lower than the previous one without a wrap, such as 5
     * after 7, gets no header, and neither does the same month number repeated.
     */
    private void addMonthHeader(Fixture fixture, HashMap<Integer, Integer> mapOfMonths) {
        int monthOfMatch = DateUtil.getMonthOfMatch(fixture.getKickOffUTC());
        
        if (monthOfMatch > previousMonth || (previousMonth == 12 && monthOfMatch == 1)) {

            // Counts are keyed by month number only, so fixtures from the same month in different
            // years share one count.
            int numberOfGames = mapOfMonths.get(monthOfMatch);

            HashMap<String, String> headerData = new HashMap<>();
            headerData.put("month", DateUtil.formatHeaderMonth(fixture.getKickOffUTC()));
            headerData.put("year", DateUtil.formatHeaderYear(fixture.getKickOffUTC()));
            headerData.put("count", String.valueOf(numberOfGames));
            mAdapter.addHeader(headerData);
            previousMonth = monthOfMatch;

            // When the header is for the current month, its row (the last item added) becomes the
            // scroll target.
            if (monthOfMatch == DateUtil.getMonthNow()) {
                mScrollPosition = mAdapter.getItemCount() -1;
            }
        }
    }

    /**
     * Counts every fixture per month number, whatever its period. For example, months 3, 3, 4 give
     * {3=2, 4=1}.
     */
    private HashMap<Integer, Integer> getMatchesInMonth(List<Fixture> fixtures) {
        HashMap<Integer, Integer> mapOfMonths = new HashMap<>();

        for (int i = 0; i < fixtures.size(); i++) {
            int month = DateUtil.getMonthOfMatch(fixtures.get(i).getKickOffUTC());
            if (mapOfMonths.containsKey(month)) {
                int count = mapOfMonths.get(month);
                count += 1;
                mapOfMonths.put(month, count);
            } else {
                mapOfMonths.put(month, 1);
            }
        }

        return mapOfMonths;
    }

    @Override
    public void onRefresh() {
        fixturesDataService.getFixturesData(teamData.getTeamID());
    }

    @Override
    public void MatchClicked(Fixture fixture) {

        // Postponed, abandoned and hidden matches are not opened. Otherwise the service fetches
        // the match, and an analytics event records its ID and an "A v B" title built from the
        // first two team entries.
        if (!fixture.getHideAppMatchCentre() && !fixture.getPeriod().equals("Postponed") && !fixture.getPeriod().equals("Abandoned")) {
            fixturesDataService.getSingleMatch(fixture);

            HashMap event = new HashMap<>();
            event.put("Match_ID", fixture.getMatchID());
            event.put("Match_Title", fixture.getTeamData().get(0).getTeamName() + " v " + fixture.getTeamData().get(1).getTeamName());
            AnalyticsManager.getInstance(mContext).sendEvent("Matches_Match_Selected", event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a team-tab analytics event on every resume once the team is known.
        if (teamData != null) {
            HashMap<String,String> useParams = new HashMap<>();
            useParams.put("Team_ID", teamData.getTeamID());
            useParams.put("Team_Name", teamData.getTeamName());
            AnalyticsManager.getInstance(mContext).sendEvent("Matches_Team_Tab_Selected", useParams);
        }
    }
}
