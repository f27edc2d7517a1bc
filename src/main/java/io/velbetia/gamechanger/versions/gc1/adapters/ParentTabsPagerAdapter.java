/*
 * Creates one MatchCentrePageFragment per tab title, each given a copy of the shared bundle plus
 * its tab index. That index selects both the layout the page inflates and how the page fills it.
 * Pages reload the fixture and squad from MatchCentreActivity whenever their view is built, and
 * redraw on each update while their view exists. Min by min, line-ups and stats are drawn from the
 * fixture and squad alone, while today's games and the table make their own requests through
 * FixturesDataService and TableDataService.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.Gc2SquadItemBinding;
import io.velbetia.gamechanger.databinding.V2FragmentFixturesBinding;
import io.velbetia.gamechanger.databinding.V2FragmentMatchBlogBinding;
import io.velbetia.gamechanger.databinding.V2FragmentMatchPlayerStatsBinding;
import io.velbetia.gamechanger.databinding.V2FragmentMatchSummaryBinding;
import io.velbetia.gamechanger.databinding.V2FragmentTablesBinding;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.news_article.NewsContentAdapter;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_TableAdapter;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;
import io.velbetia.gamechanger.versions.gc2.data.TableDataService;
import io.velbetia.gamechanger.versions.shared.adapters.BindingHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The match centre's tabs, in the order of the titles given: min by min, line-ups, stats, today's
 * games and the table. Every page starts from the fixture and squad in the bundle and follows
 * the "match-centre-update" broadcasts.
 */
public class ParentTabsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTabList;
    private Bundle mBundle;

    public ParentTabsPagerAdapter(FragmentManager fm, String[] tabList, Bundle bundle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabList = tabList;
        mBundle = bundle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The bundle is copied so that each page's TAB_INDEX stays in its own arguments and the
        // shared bundle passed to the constructor is left unchanged.
        Bundle args = new Bundle(mBundle);
        args.putInt(MatchCentrePageFragment.TAB_INDEX, position);
        MatchCentrePageFragment page = new MatchCentrePageFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return mTabList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabList[position];
    }

    public static class MatchCentrePageFragment extends Fragment {

        static final String TAB_INDEX = "TAB_INDEX";
        /**
         * Index 4, and any higher index, falls to the default branches in onCreateView and
         * showPage, which show the table.
         */
        private static final int MIN_BY_MIN = 0;
        private static final int LINEUPS = 1;
        private static final int STATS = 2;
        private static final int TODAYS_GAMES = 3;

        /**
         * Each pair holds the eventType key counted in showStats and the label shown between the
         * two teams' counts.
         */
        private static final String[][] STAT_TYPES = {
                {"Goal", "Goals"}, {"YellowCard", "Yellow cards"}, {"RedCard", "Red cards"}, {"Substitution", "Substitutions"}};

        private Context mContext;
        private int tab;
        private Fixture fixture;
        private List<Player> squadList;
        private ViewBinding binding;

        /**
         * Fields are updated even while the view is gone, and showPage runs only if a view exists.
         * The broadcast carries the fixture under "FIXTURE_DATA", not under the argument key
         * "MATCH_CENTRE_FIXTURE".
         */
        private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceive(Context context, Intent intent) {
                fixture = (Fixture) intent.getSerializableExtra("FIXTURE_DATA");
                squadList = (List<Player>) intent.getSerializableExtra("MATCH_CENTRE_SQUAD_LIST");
                if (binding != null) {
                    showPage();
                }
            }
        };

        @Override
        @SuppressWarnings("unchecked")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The application context outlives the fragment, so registering here and unregistering
            // in onDestroy use the same stable context. Glide and the adapters use it too.
            mContext = requireContext().getApplicationContext();
            tab = requireArguments().getInt(TAB_INDEX);
            fixture = (Fixture) requireArguments().getSerializable("MATCH_CENTRE_FIXTURE");
            squadList = (List<Player>) requireArguments().getSerializable("MATCH_CENTRE_SQUAD_LIST");
            // Registered for the fragment's whole life rather than its view's, so updates that
            // arrive while the view is destroyed still refresh the fields.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mUpdateReceiver, new IntentFilter("match-centre-update"));
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Updates broadcast before this page existed never reached it; the match centre holds the latest.
            if (getActivity() instanceof MatchCentreActivity) {
                fixture = ((MatchCentreActivity) getActivity()).fixture;
                squadList = ((MatchCentreActivity) getActivity()).squadList;
            }
            // Each tab index must pick the same binding class here as in showPage, because
            // showPage casts binding to the class this switch inflated.
            switch (tab) {
                case MIN_BY_MIN:
                    binding = V2FragmentMatchSummaryBinding.inflate(inflater, container, false);
                    break;
                case LINEUPS:
                    binding = V2FragmentMatchPlayerStatsBinding.inflate(inflater, container, false);
                    break;
                case STATS:
                    binding = V2FragmentMatchBlogBinding.inflate(inflater, container, false);
                    break;
                case TODAYS_GAMES:
                    binding = V2FragmentFixturesBinding.inflate(inflater, container, false);
                    break;
                default:
                    binding = V2FragmentTablesBinding.inflate(inflater, container, false);
                    break;
            }
            showPage();
            return binding.getRoot();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Nulled so that a broadcast arriving after the view is gone skips showPage, and so
            // that showTable's callback can tell its binding is stale.
            binding = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registration in onCreate. Without it, the broadcast manager would
            // keep a reference to this fragment after it is destroyed.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mUpdateReceiver);
        }

        private void showPage() {
            switch (tab) {
                case MIN_BY_MIN:
                    showMinByMin((V2FragmentMatchSummaryBinding) binding);
                    break;
                case LINEUPS:
                    showLineups((V2FragmentMatchPlayerStatsBinding) binding);
                    break;
                case STATS:
                    showStats((V2FragmentMatchBlogBinding) binding);
                    break;
                case TODAYS_GAMES:
                    showTodaysGames((V2FragmentFixturesBinding) binding);
                    break;
                default:
                    showTable((V2FragmentTablesBinding) binding);
                    break;
            }
        }

        /**
         * Both sides' events, latest first.
         */
        private void showMinByMin(V2FragmentMatchSummaryBinding b) {
            // Events are appended team by team in teamData order. A team with no event list adds
            // nothing.
            List<Object> events = new ArrayList<>();
            for (TeamDatum team : fixture.getTeamData()) {
                if (team.getTeamEvents() != null) {
                    events.addAll(team.getTeamEvents());
                }
            }
            // Comparing b before a sorts latest first. Collections.sort is stable, so events at
            // the same minute keep the order in which they were appended.
            Collections.sort(events, new Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    return Integer.compare(minute(b), minute(a));
                }
            });
            // Pull to refresh is disabled because this list is redrawn from broadcasts, not
            // fetched.
            b.swipeRefresh.setEnabled(false);
            b.commentaryRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            b.commentaryRecycler.setAdapter(new MatchEventsAdapter(mContext, events));
        }

        /**
         * "90+2" is minute 92.
         */
        private static int minute(Object event) {
            // The parts are summed, so "45" gives 45 and "45+3" gives 48. A missing eventTime
            // becomes "null", and that or any other non-numeric part makes parseInt throw
            // NumberFormatException.
            int minute = 0;
            for (String part : String.valueOf(((Map<?, ?>) event).get("eventTime")).split("\\+")) {
                minute += Integer.parseInt(part.trim());
            }
            return minute;
        }

        private void showLineups(V2FragmentMatchPlayerStatsBinding b) {
            // A null squad shows an empty list. The list is captured when the adapter is made, so
            // later squad updates appear only when showPage builds a new adapter.
            final List<Player> players = squadList != null ? squadList : new ArrayList<Player>();
            b.matchPlayerStatsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            b.matchPlayerStatsRecycler.setAdapter(new RecyclerView.Adapter<BindingHolder>() {
                @NonNull
                @Override
                public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BindingHolder(Gc2SquadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
                    Gc2SquadItemBinding row = (Gc2SquadItemBinding) holder.binding;
                    Player player = players.get(position);
                    row.playerItemNumber.setText(player.getShirtNumber());
                    row.playerItemFirstname.setText(player.getFirstName());
                    row.playerItemSurname.setText(player.getSurname());
                    // The captain and loaned-in tags are always hidden on this tab.
                    row.playerItemCaptainTag.setVisibility(View.GONE);
                    row.playerItemLoanedInTag.setVisibility(View.GONE);
                    if (player.getPlayerProfileData() != null) {
                        // The image URL is the image_handler_url string followed by the player's
                        // squad image key.
                        Glide.with(mContext)
                                .load(getString(R.string.image_handler_url) + player.getPlayerProfileData().getSquadImageKey())
                                .fitCenter()
                                .into(row.playerItemImage);
                    } else {
                        // Clearing cancels any pending load and blanks a recycled row, so a player
                        // without profile data does not show the previous occupant's photo.
                        Glide.with(mContext).clear(row.playerItemImage);
                    }
                }

                @Override
                public int getItemCount() {
                    return players.size();
                }
            });
        }

        /**
         * Goals, cards and substitutions counted from each side's events.
         */
        private void showStats(V2FragmentMatchBlogBinding b) {
            // Index 0 is taken as home and index 1 as away, so the fixture must carry at least two
            // team entries or get throws.
            TeamDatum home = fixture.getTeamData().get(0);
            TeamDatum away = fixture.getTeamData().get(1);
            // Team names are HTML-encoded before they go into the markup. Counts and labels are
            // inserted as they are.
            StringBuilder html = new StringBuilder("<table width='100%'><tr><th>")
                    .append(TextUtils.htmlEncode(home.getTeamName())).append("</th><th></th><th>")
                    .append(TextUtils.htmlEncode(away.getTeamName())).append("</th></tr>");
            for (String[] type : STAT_TYPES) {
                // For a home side with two Goal events and an away side with none, the Goals row
                // reads 2, Goals, 0.
                html.append("<tr><td>").append(count(home, type[0])).append("</td><td>").append(type[1])
                        .append("</td><td>").append(count(away, type[0])).append("</td></tr>");
            }
            b.webProgressBar.setVisibility(View.GONE);
            b.webView.loadDataWithBaseURL(null, html.append("</table>").toString(), "text/html", "utf-8", null);
        }

        private static int count(TeamDatum team, String eventType) {
            int count = 0;
            if (team.getTeamEvents() != null) {
                for (Object event : team.getTeamEvents()) {
                    // Matching is by exact key, so events with a missing eventType match none of
                    // the STAT_TYPES keys.
                    if (eventType.equals(((Map<?, ?>) event).get("eventType"))) {
                        count++;
                    }
                }
            }
            return count;
        }

        /**
         * The fixtures of all the club's teams that kick off today.
         */
        private void showTodaysGames(final V2FragmentFixturesBinding b) {
            b.fixturesTableFab.setVisibility(View.GONE);
            b.fixturesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            b.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadTodaysGames(b);
                }
            });
            loadTodaysGames(b);
        }

        /**
         * A new list and adapter are made on every load, so a refresh starts empty and replaces
         * the previous results instead of adding to them.
         */
        private void loadTodaysGames(final V2FragmentFixturesBinding b) {
            final List<Fixture> todaysGames = new ArrayList<>();
            final NewsContentAdapter.FixturesAdapter adapter = new NewsContentAdapter.FixturesAdapter(mContext, todaysGames,
                    new NewsContentAdapter.FixturesAdapter.FixtureClickListener() {
                        @Override
                        public void onFixtureClicked(Fixture fixtureData) {
                            Intent intent = new Intent(getActivity(), MatchCentreActivity.class);
                            intent.putExtra("FIXTURE_DATA", fixtureData);
                            startActivity(intent);
                        }
                    });
            b.fixturesRecycler.setAdapter(adapter);

            List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
            // With no saved teams no request is made, so the spinner is stopped here.
            if (teams == null) {
                b.swipeRefresh.setRefreshing(false);
                return;
            }
            // One request is made per saved team. Each response appends that team's fixtures that
            // DateUtil.matchIsToday accepts and then redraws, so three teams produce three
            // appends. The spinner stops at the first reply or error.
            for (Team team : teams) {
                new FixturesDataService(new FixturesDataService.Callback() {
                    @Override
                    public void notifyFixtures(List<Fixture> fixtures) {
                        for (Fixture fixture : fixtures) {
                            if (DateUtil.matchIsToday(mContext, fixture.getKickOffUTC())) {
                                todaysGames.add(fixture);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        b.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void notifyError(VolleyError error) {
                        b.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void notifyFeaturedMatch(Fixture fixture) {
                    }

                    @Override
                    public void notifySingleMatch(Fixture fixture) {
                    }
                }, mContext).getFixturesData(team.getTeamID());
            }
        }

        /**
         * The league table of the club's side in this match.
         */
        private void showTable(final V2FragmentTablesBinding b) {
            b.swipeRefresh.setEnabled(false);
            b.tablesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // A homeOrAway of "Home" picks teamData 0 and anything else picks 1. That side's ID is
            // both the table requested and the team passed to the table adapter.
            final String teamID = fixture.getTeamData().get(fixture.getHomeOrAway().equals("Home") ? 0 : 1).getTeamID();
            new TableDataService(new TableDataService.Callback() {
                @Override
                public void notifyTableData(TableData tableData) {
                    // binding == b holds only while the view this request was made for is still
                    // live, so a reply that arrives after the view is destroyed or rebuilt is
                    // dropped. Replies without standings are dropped too.
                    if (binding == b && tableData.getLeagueTable() != null
                            && tableData.getLeagueTable().getTeamStandings() != null) {
                        GC2_TableAdapter table = new GC2_TableAdapter(mContext, teamID, GC2_TableAdapter.MODE_TAB);
                        table.addData(tableData.getLeagueTable().getTeamStandings());
                        b.tablesRecycler.setAdapter(table);
                    }
                }

                // An error leaves the table empty, and since pull to refresh is disabled, this tab
                // offers no retry.
                @Override
                public void notifyError(VolleyError error) {
                }
            }, mContext).getTablesData(teamID);
        }
    }
}
