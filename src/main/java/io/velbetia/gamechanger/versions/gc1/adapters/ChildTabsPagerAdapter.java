/*
 * Builds a fragment pager in which page i is a TeamFixturesFragment for teams.get(i) and tab i is
 * titled tabNames[i]. Each page loads its team's fixtures through FixturesDataService when its
 * view is created and on pull to refresh. The results fill a list held by a FixturesAdapter, and a
 * tap opens MatchCentreActivity with the tapped fixture.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.databinding.V2FragmentFixturesBinding;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.news_article.NewsContentAdapter;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per team, titled by tabNames in team order. The only tab type callers pass,
 * "MatchesV2", makes each page that team's fixtures.
 */
public class ChildTabsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTabNames;
    private List<Team> mTeams;

    public ChildTabsPagerAdapter(FragmentManager fm, String[] tabNames, String tabType, List<Team> teams) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen neighbour pages at STARTED, so
        // only the visible page reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabNames = tabNames;
        mTeams = teams;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The page count comes from tabNames, so teams must hold at least as many entries as there
        // are titles, or get throws.
        args.putSerializable("TEAM", mTeams.get(position));
        TeamFixturesFragment page = new TeamFixturesFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return mTabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabNames[position];
    }

    /**
     * The team's fixtures and results; a tap opens the match centre. Pull to refresh reloads.
     */
    public static class TeamFixturesFragment extends Fragment implements FixturesDataService.Callback {

        private Context mContext;
        private V2FragmentFixturesBinding binding;
        private Team team;
        /**
         * The adapter holds this same list object, so each load must clear and refill it in place
         * rather than assign a new list.
         */
        private List<Fixture> fixtures = new ArrayList<>();

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mContext = requireContext();
            team = (Team) requireArguments().getSerializable("TEAM");
            binding = V2FragmentFixturesBinding.inflate(inflater, container, false);
            // The table button in the shared fixtures layout is hidden on this page.
            binding.fixturesTableFab.setVisibility(View.GONE);
            binding.fixturesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            binding.fixturesRecycler.setAdapter(new NewsContentAdapter.FixturesAdapter(mContext, fixtures,
                    new NewsContentAdapter.FixturesAdapter.FixtureClickListener() {
                        @Override
                        public void onFixtureClicked(Fixture fixtureData) {
                            Intent intent = new Intent(getActivity(), MatchCentreActivity.class);
                            intent.putExtra("FIXTURE_DATA", fixtureData);
                            startActivity(intent);
                        }
                    }));
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadFixtures();
                }
            });
            // The first load runs on every view creation, so a page whose view was dropped fetches
            // again when it returns.
            loadFixtures();
            return binding.getRoot();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Cleared so that late service callbacks can tell the view is gone. notifyFixtures and
            // notifyError check it before touching any view.
            binding = null;
        }

        private void loadFixtures() {
            binding.swipeRefresh.setRefreshing(true);
            // A new service is created for each load, with this fragment as its callback.
            new FixturesDataService(this, mContext).getFixturesData(team.getTeamID());
        }

        @Override
        public void notifyFixtures(List<Fixture> data) {
            if (binding != null) {
                // The list is replaced, not appended to: a refresh returning 10 fixtures after an
                // earlier 10 leaves 10 rows. If the view is already gone, the data is dropped.
                fixtures.clear();
                fixtures.addAll(data);
                binding.fixturesRecycler.getAdapter().notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }
        }

        @Override
        public void notifyError(VolleyError error) {
            if (binding != null) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }

        /**
         * Required by the callback interface. This page only asks for a team's fixture list, so
         * these two stay empty.
         */
        @Override
        public void notifyFeaturedMatch(Fixture fixture) {
        }

        @Override
        public void notifySingleMatch(Fixture fixture) {
        }
    }
}
