/*
 * Builds a vertical home feed in which each row is one section: featured match, fixture carousel,
 * team fixture tabs, top stories, favourite players, videos, sponsor, ticket, single banner, live
 * streams or experiences. Callers append sections through the add methods, and each stores its
 * model object in mData and records the new index in that type's TreeSet. getItemViewType later
 * looks the index up in those sets to pick a layout and view holder. Six of the holders build a
 * nested horizontal RecyclerView with its own adapter and relay that adapter's click callbacks to
 * the single ClickListener given by the host. Sections keep the order in which they were added;
 * mData only grows or has elements replaced in place, so recorded indices stay valid.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Globals;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.RoverExperience;
import io.velbetia.gamechanger.models.Sponsor;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoSection;
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class EFC_LatestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the debug messages from the update methods, the matches carousel and the
     * seasonal image URL.
     */
    private static final String TAG = "LatestAdapterV2";

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, and each has a matching position set below.
     */
    private static final int TYPE_FEATURED_MATCH = 0;
    private static final int TYPE_MATCHES = 1;
    private static final int TYPE_TOP_STORIES = 2;
    private static final int TYPE_FAV_PLAYERS = 3;
    private static final int TYPE_TOP_VIDEOS = 4;
    private static final int TYPE_SPONSOR = 5;
    private static final int TYPE_TICKET = 6;
    private static final int TYPE_SINGLE = 7;
    private static final int TYPE_STREAM_PLAY = 8;
    private static final int TYPE_ROVER_EXPERIENCES = 9;
    private static final int TYPE_MATCHES_TABS = 10;

    /**
     * Section models in display order. The element class depends on the section (a Fixture, a list
     * of fixtures, teams, news, players or experiences, a VideoSection, a Sponsor, a
     * StreamPlayFeed or a String), so onBindViewHolder picks its cast from the view type recorded
     * for that index.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Each set holds the mData indices added with the matching type. An index lands in exactly one
     * set because every add method appends one element and records size - 1; for example,
     * addStreamPlay followed by addFeaturedMatch puts 0 in the stream-play set and 1 in the
     * featured-match set.
     */
    private TreeSet<Integer> TYPE_FEATURED_MATCH_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_MATCHES_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_TOP_STORIES_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_FAV_PLAYERS_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_TOP_VIDEOS_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_SPONSOR_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_TICKET_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_SINGLE_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_STREAM_PLAY_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_ROVER_EXPERIENCES_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_MATCHES_TABS_SET = new TreeSet<>();

    /**
     * Context used by the holders for colours, string resources, Glide loads and StorageUtil
     * lookups.
     */
    private Context mContext;
    /**
     * Host receiver for every click raised by the rows and their nested adapters.
     */
    private ClickListener mCallback;
    /**
     * Handed to the matches-tabs pager adapter; it is read only when a matches-tabs row is bound.
     */
    private FragmentManager fm;

    /**
     * Callbacks the host implements. Holders call them directly or relay them from the nested
     * adapters' own listener interfaces, sometimes under a different name: a highlights tap in the
     * fixtures carousel arrives as onVideoClicked, and a match report arrives as onNewsItemClicked
     * with a null view.
     */
    public interface ClickListener{
        void onStreamPlayWatch(StreamFixture streamFixture, MediaDatum mediaDatum, String userCountry);
        void onStreamPlayListen(StreamFixture streamFixture, MediaDatum mediaDatum, String userCountry);
        void onStreamLocked();
        void onFixtureClicked(Fixture fixture, boolean isFeatured);
        void onNewsViewAll();
        void onNewsItemClicked(View view, News news);
        void onVideoClicked(StreamAMGVideoData video);
        void onVideoViewAll();
        void FavPlayerClicked(Player player);
        void onSponsorClicked(String link);
        void onRoverViewAll();
        void onRoverItemClicked(RoverExperience roverExperience);
    }

    /**
     * Leaves fm null; fm is read only when a matches-tabs row is bound.
     */
    public EFC_LatestAdapter(Context mContext, ClickListener mCallback) {
        this.mContext = mContext;
        this.mCallback = mCallback;
    }

    /**
     * Stores fm for the matches-tabs row, which passes it to its FragmentStatePagerAdapter.
     */
    public EFC_LatestAdapter(FragmentManager fm, Context mContext, ClickListener mCallback) {
        this.fm = fm;
        this.mContext = mContext;
        this.mCallback = mCallback;
    }

    /**
     * Appends a live-stream section at the end and records its index. notifyDataSetChanged rebinds
     * every row, and rows with nested carousels build new nested adapters when rebound. Every add
     * method below follows the same append, record and notify steps.
     */
    public void addStreamPlay(StreamPlayFeed streamPlayFeed){
        mData.add(streamPlayFeed);
        TYPE_STREAM_PLAY_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Each call adds another featured row; updateFeaturedMatch later replaces only the lowest
     * recorded index.
     */
    public void addFeaturedMatch(Fixture fixture){
        mData.add(fixture);
        TYPE_FEATURED_MATCH_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * True once addFeaturedMatch has run at least once, letting a caller choose between adding and
     * updating.
     */
    public boolean featuredMatchAdded(){
        return !(TYPE_FEATURED_MATCH_SET.isEmpty());
    }

    /**
     * Precondition: a featured match must already have been added, because TreeSet.first throws
     * NoSuchElementException on an empty set. The model is replaced in place and only that
     * position is notified, so other rows are not rebound.
     */
    public void updateFeaturedMatch(Fixture fixture){
        Log.d(TAG, "updateFeaturedMatch");
        int position = TYPE_FEATURED_MATCH_SET.first();
        mData.set(position, fixture);
        notifyItemChanged(position);
    }

    /**
     * The whole fixture list is stored as one element; MatchesViewHolder chooses the few fixtures
     * to show when it binds.
     */
    public void addMatches(List<Fixture> fixtures){
        mData.add(fixtures);
        TYPE_MATCHES_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Stores every team; the tabs row filters them down to those flagged for the home screen at
     * bind time.
     */
    public void addMatchesTabs(List<Team> teams){
        mData.add(teams);
        TYPE_MATCHES_TABS_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * True once addMatches has run at least once.
     */
    public boolean matchesAdded(){
        return !(TYPE_MATCHES_SET.isEmpty());
    }

    /**
     * Same precondition as updateFeaturedMatch: addMatches must have run first, or first() throws.
     * Rebinding that row rebuilds its carousel adapter and scroll position from the new list.
     */
    public void updateMatches(List<Fixture> fixtures){
        Log.d(TAG, "updateMatches");
        int position = TYPE_MATCHES_SET.first();
        mData.set(position, fixtures);
        notifyItemChanged(position);
    }

    /**
     * If this is the first section added, its row sits at position 0 and TopStoriesViewHolder
     * draws it with the white header style.
     */
    public void addTopStories(List<News> stories){
        mData.add(stories);
        TYPE_TOP_STORIES_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * The players list is handed unchanged to the nested adapter when the row binds.
     */
    public void addFavPlayers(List<Player> players){
        mData.add(players);
        TYPE_FAV_PLAYERS_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Stores the whole VideoSection; only its item data is read when the row binds.
     */
    public void addTopVideos(VideoSection videoSection){
        mData.add(videoSection);
        TYPE_TOP_VIDEOS_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * A sponsor without a link binds to a row that ignores taps.
     */
    public void addSponsor(Sponsor sponsor){
        mData.add(sponsor);
        TYPE_SPONSOR_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * The string fills the row's slot in mData, but TicketViewHolder.bind takes no argument, so
     * the row shows only its inflated layout.
     */
    public void addTicket(String sponsor){
        mData.add(sponsor);
        TYPE_TICKET_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * As with addTicket, the string holds the slot but is not passed to the holder.
     */
    public void addSingle(String sponsor){
        mData.add(sponsor);
        TYPE_SINGLE_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Appends the experiences list, shown as a horizontal carousel with a view-all button.
     */
    public void addRoverExperiences(List<RoverExperience> roverExperiences){
        mData.add(roverExperiences);
        TYPE_ROVER_EXPERIENCES_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Maps each view-type id to its layout and holder; holders look up their child views once in
     * their constructors, so binding only sets data.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_FEATURED_MATCH:
                View featuredMatch = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_featured_match, parent, false);
                return new FeaturedMatchViewHolder(featuredMatch);
            case TYPE_MATCHES:
                View matches = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_matches, parent, false);
                return new MatchesViewHolder(matches);
            case TYPE_TOP_STORIES:
                View topStories = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_top_stories, parent, false);
                return new TopStoriesViewHolder(topStories);
            case TYPE_FAV_PLAYERS:
                View favPlayers = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_fav_players, parent, false);
                return new FavPlayersViewHolder(favPlayers);
            case TYPE_TOP_VIDEOS:
                View topVideos = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_top_videos, parent, false);
                return new TopVideosViewHolder(topVideos);
            case TYPE_SPONSOR:
                View sponsor = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_sponsor, parent, false);
                return new SponsorViewHolder(sponsor);
            case TYPE_TICKET:
                View ticket = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_ticket, parent, false);
                return new TicketViewHolder(ticket);
            case TYPE_SINGLE:
                View single = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_single, parent, false);
                return new SingleViewHolder(single);
            case TYPE_STREAM_PLAY:
                View streamPlay = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_stream_play, parent, false);
                return new StreamPlayViewHolder(streamPlay);
            case TYPE_ROVER_EXPERIENCES:
                View roverExperiences = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_rover_experiences, parent, false);
                return new RoverExperiencesViewHolder(roverExperiences);
            case TYPE_MATCHES_TABS:
                View matchesTabsRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_latest_matches_tabs, parent, false);
                return new MatchesTabsViewHolder(matchesTabsRow);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's own view type, which RecyclerView took from getItemViewType for
        // this position, so each cast matches what the corresponding add method stored at that
        // index.
        switch (holder.getItemViewType()){
            case TYPE_FEATURED_MATCH:
                ((FeaturedMatchViewHolder)holder).bind((Fixture) mData.get(position));
                break;
            case TYPE_MATCHES:
                ((MatchesViewHolder)holder).bind((List<Fixture>) mData.get(position));
                break;
            case TYPE_TOP_STORIES:
                ((TopStoriesViewHolder)holder).bind((List<News>)mData.get(position), position);
                break;
            case TYPE_FAV_PLAYERS:
                ((FavPlayersViewHolder)holder).bind((List<Player>)mData.get(position));
                break;
            case TYPE_TOP_VIDEOS:
                ((TopVideosViewHolder)holder).bind((VideoSection) mData.get(position));
                break;
            case TYPE_SPONSOR:
                ((SponsorViewHolder)holder).bind((Sponsor)mData.get(position));
                break;
            case TYPE_TICKET:
                ((TicketViewHolder)holder).bind();
                break;
            case TYPE_SINGLE:
                ((SingleViewHolder)holder).bind();
                break;
            case TYPE_STREAM_PLAY:
                ((StreamPlayViewHolder)holder).bind((StreamPlayFeed) mData.get(position));
                break;
            case TYPE_ROVER_EXPERIENCES:
                ((RoverExperiencesViewHolder)holder).bind((List<RoverExperience>)mData.get(position));
                break;
            case TYPE_MATCHES_TABS:
                ((MatchesTabsViewHolder)holder).bind((List<Team>)mData.get(position));
                break;
        }
    }

    /**
     * Checks the per-type sets in turn, each contains() being a TreeSet lookup. Since indices are
     * recorded once and mData only grows or has elements replaced, the answer for a position does
     * not change after it is added; -1 comes back for a position found in no set.
     */
    @Override
    public int getItemViewType(int position) {
        if(TYPE_FEATURED_MATCH_SET.contains(position)){
            return TYPE_FEATURED_MATCH;
        }
        if(TYPE_MATCHES_SET.contains(position)){
            return TYPE_MATCHES;
        }
        if(TYPE_TOP_STORIES_SET.contains(position)){
            return TYPE_TOP_STORIES;
        }
        if(TYPE_FAV_PLAYERS_SET.contains(position)){
            return TYPE_FAV_PLAYERS;
        }
        if(TYPE_TOP_VIDEOS_SET.contains(position)){
            return TYPE_TOP_VIDEOS;
        }
        if(TYPE_SPONSOR_SET.contains(position)){
            return TYPE_SPONSOR;
        }
        if(TYPE_TICKET_SET.contains(position)){
            return TYPE_TICKET;
        }
        if(TYPE_SINGLE_SET.contains(position)){
            return TYPE_SINGLE;
        }
        if(TYPE_STREAM_PLAY_SET.contains(position)){
            return TYPE_STREAM_PLAY;
        }
        if(TYPE_ROVER_EXPERIENCES_SET.contains(position)){
            return TYPE_ROVER_EXPERIENCES;
        }
        if(TYPE_MATCHES_TABS_SET.contains(position)){
            return TYPE_MATCHES_TABS;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Shows one highlighted fixture (date, kick-off time or score, team names, crests and
     * competition badge) and reports taps with isFeatured true.
     */
    public class FeaturedMatchViewHolder extends RecyclerView.ViewHolder{
        View view;

        AppCompatTextView
                date,
                time,
                home_team,
                away_team,
                home_score,
                away_score;

        LinearLayout
                featured_container,
                score_container,
                time_container;

        AppCompatImageView
                competition_logo,
                home_crest,
                away_crest;

        AppCompatButton
                featured_match_centre_button;

        public FeaturedMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            // Layout views
            date = view.findViewById(R.id.featured_item_date);
            time = view.findViewById(R.id.featured_item_time);
            competition_logo = view.findViewById(R.id.featured_item_competition_logo);
            home_team = view.findViewById(R.id.featured_item_home_team);
            home_crest = view.findViewById(R.id.featured_item_home_crest);
            home_score = view.findViewById(R.id.featured_item_home_score);
            away_team = view.findViewById(R.id.featured_item_away_team);
            away_crest = view.findViewById(R.id.featured_item_away_crest);
            away_score = view.findViewById(R.id.featured_item_away_score);
            featured_container = view.findViewById(R.id.featured_container);
            score_container = view.findViewById(R.id.featured_score_container);
            time_container = view.findViewById(R.id.featured_time_container);
            featured_match_centre_button = view.findViewById(R.id.featured_match_centre_button);
        }

        /**
         * A null fixture leaves every view as it was, including values from a previously bound
         * fixture. Team data entry 0 fills the home_* views and entry 1 the away_* views, so the
         * list needs at least two entries.
         */
        public void bind(Fixture fixture){

            if (fixture != null) {

                TypedValue typedValue = new TypedValue();

                // Set formatted date and time
                date.setText(DateUtil.formatFixtureDateEV(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));
                time.setText(DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));

                // Set team names
                if (fixture.getTeamData().get(0).getTeamNameInitials() != null)
                    home_team.setText(fixture.getTeamData().get(0).getTeamNameInitials());
                else
                    home_team.setText(fixture.getTeamData().get(0).getTeamName());

                // Initials are preferred when present, falling back to the full team name.
                if (fixture.getTeamData().get(1).getTeamNameInitials() != null)
                    away_team.setText(fixture.getTeamData().get(1).getTeamNameInitials());
                else
                    away_team.setText(fixture.getTeamData().get(1).getTeamName());

                home_score.setText(fixture.getTeamData().get(0).getScore());
                away_score.setText(fixture.getTeamData().get(1).getScore());

                int white = ContextCompat.getColor(mContext, R.color.white);
                int accent = ContextCompat.getColor(mContext, R.color.colorAccent);

                // Set team name colours; both branches currently use the same colours
                if (fixture.getHomeOrAway().equals("Home")) {
                    home_team.setTextColor(white);
                    away_team.setTextColor(accent);
                } else {
                    home_team.setTextColor(white);
                    away_team.setTextColor(accent);
                }

                // Show score unless the match is still pre-match
                if (!fixture.getPeriod().equals("PreMatch")) {
                    // Any period other than the exact string PreMatch, such as Postponed, counts
                    // as started here, so the score replaces the kick-off time; getPeriod must not
                    // return null at this point.
                    score_container.setVisibility(View.VISIBLE);
                    time_container.setVisibility(View.GONE);
                    home_score.setText(fixture.getTeamData().get(0).getScore());
                    away_score.setText(fixture.getTeamData().get(1).getScore());
                } else {
                    score_container.setVisibility(View.GONE);
                    time_container.setVisibility(View.VISIBLE);
                }

                // Load competition icon, home and away club crests
                if (fixture.getCompetitionIcons() != null) {
                    // Every image key is appended to the image_handler_url string resource to form
                    // the load URL.
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIcons().getPillWhiteColour())
                            .fitCenter()
                            .into(competition_logo);
                }

                if (fixture.getTeamData().get(0).getTeamCrest() != null) {
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrest())
                            .fitCenter()
                            .into(home_crest);
                }

                if (fixture.getTeamData().get(1).getTeamCrest() != null) {
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrest())
                            .fitCenter()
                            .into(away_crest);
                }

                // Custom icons are requested after the standard ones into the same view, so when
                // both exist the later Glide request replaces the earlier one and the custom
                // image, with .png added to its key, is what shows.
                if (fixture.getCompetitionIconCustom() != null) {
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIconCustom() + ".png")
                            .fitCenter()
                            .into(competition_logo);
                }
                // With no icon of either kind, the view's request and image are cleared so a
                // recycled holder does not keep the badge of the fixture it showed before.
                if (fixture.getCompetitionIcons() == null && fixture.getCompetitionIconCustom() == null) {
                    Glide.with(mContext).clear(competition_logo);
                }

                // Custom crests likewise win over standard crests for the same side, because they
                // are requested later.
                if (fixture.getTeamData().get(0).getTeamCrestCustom() != null) {
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrestCustom() + ".png")
                            .fitCenter()
                            .into(home_crest);
                }

                if (fixture.getTeamData().get(1).getTeamCrestCustom() != null) {
                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrestCustom() + ".png")
                            .fitCenter()
                            .into(away_crest);
                }

                // The listener is set again on every bind and captures this fixture, so a recycled
                // row reports the fixture it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.onFixtureClicked(fixture, true);
                    }
                });
            }
        }
    }

    /**
     * Horizontal carousel of up to three fixtures centred on the stored featured match; the nested
     * adapter's match-centre, report and highlights taps are relayed to mCallback.
     */
    public class MatchesViewHolder extends RecyclerView.ViewHolder implements EFC_LatestMatchesAdapter.ClickListener{
        View view;
        RecyclerView recycler;

        public MatchesViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            recycler = view.findViewById(R.id.latest_matches_recycler);
        }

        public void bind(List<Fixture> fixtures){

            // A new nested adapter and snap helper are made on every bind, so a rebind after
            // updateMatches starts from an empty adapter.
            EFC_LatestMatchesAdapter mAdapter = new EFC_LatestMatchesAdapter(mContext, this);
            LinearSnapHelper helper = new LinearSnapHelper();
            helper.attachToRecyclerView(recycler);

            //Get the featured match from storage
            StorageUtil storageUtil = StorageUtil.getInstance(mContext);
            Fixture featuredMatch = storageUtil.getFeaturedMatch() ;

            // Picks the centre index. With no stored featured match it is fixtures.size(), which
            // narrows the window to the last fixture only. With one stored it starts at 0 and
            // becomes the index of the last fixture with the same match id, so a stored match
            // absent from the list leaves the window at the start.
            int featuredMatchIndex = fixtures.size();
            if(featuredMatch != null){
                featuredMatchIndex = 0;
                for(int i = 0; i < fixtures.size(); i++){
                    Fixture fixture = fixtures.get(i);

                    if(featuredMatch.getMatchID().equals(fixture.getMatchID()))
                        featuredMatchIndex = i;

                }
            }

            Log.d(TAG, "featuredMatchIndex = " + featuredMatchIndex);
            // The window runs from one before the centre to one after it, clamped to the list.
            // With 10 fixtures and the featured match at 4: start 3, end 6, showing fixtures 3, 4
            // and 5. At index 0: start -1 is clamped to 0 and end is 2. With no featured match:
            // start 9, end 12 clamped to 10, showing only fixture 9.
            int startIndex = featuredMatchIndex - 1;
            int endIndex = featuredMatchIndex + 2;

            if (startIndex < 0)
                startIndex = 0;
            if(endIndex > fixtures.size())
                endIndex = fixtures.size();

            // subList is a view over the caller's list rather than a copy, and it is read only
            // within this bind.
            List<Fixture> recentFixtures = fixtures.subList(startIndex, endIndex);
            Log.d(TAG, "Start index: " + startIndex + "     End index: " + endIndex);
            int scrollPoint = 0;
            Log.d(TAG, "Recent Fixtures:" + recentFixtures.size());
            for(int i = 0; i < recentFixtures.size(); i++){
                Fixture fixture = recentFixtures.get(i);

                // The featured fixture goes in as a featured card only when its kick-off is not
                // today, and the carousel scrolls to it. On match day it is left out, and the
                // scroll point moves to the entry before it; for window [A, F, B] with F today,
                // the adapter gets A and B and scrolls to 0.
                if(featuredMatch != null && featuredMatch.getMatchID().equals(fixture.getMatchID())){
                    if(!DateUtil.matchIsToday(mContext, featuredMatch.getKickOffUTC())) {
                        mAdapter.addFeatured(fixture);
                        scrollPoint = i;
                    }else {
                        if(i > 0)
                            scrollPoint = i - 1;
                        else
                            scrollPoint = 0;
                    }
                } else {
                    // Other fixtures are sorted by period: PreMatch, Postponed and Abandoned go in
                    // as upcoming fixtures, and any other period as a result. A fixture with a
                    // null period is not added.
                    if(fixture.getPeriod() != null){
                        // Fixture
                        if(fixture.getPeriod().equals("PreMatch") || fixture.getPeriod().equals("Postponed") || fixture.getPeriod().equals("Abandoned")){
                            mAdapter.addFixture(fixture);
                        }else{
                            // Result
                            mAdapter.addResult(fixture);
                        }
                    }
                }
            }

            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a fling
            // listener is already set, so clearing the one just installed lets the next bind
            // attach a new helper to this same recycler.
            recycler.setOnFlingListener(null);
            recycler.setAdapter(mAdapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // scrollPoint is an index into recentFixtures, applied once both adapter and layout
            // manager are set.
            recycler.scrollToPosition(scrollPoint);

            ScrollingPagerIndicator indicator = view.findViewById(R.id.indicator);
            indicator.attachToRecyclerView(recycler);
        }

        /**
         * Carousel taps report isFeatured false, unlike the featured row.
         */
        @Override
        public void onMatchCentre(Fixture fixture) {
            mCallback.onFixtureClicked(fixture, false);
        }

        /**
         * No source view is available on this path, so null is passed as the view.
         */
        @Override
        public void onMatchReport(News news) {
            mCallback.onNewsItemClicked(null, news);
        }

        @Override
        public void onMatchHighlights(StreamAMGVideoData video) {
            mCallback.onVideoClicked(video);
        }
    }

    /**
     * Tabbed pager with one page per team flagged for the home screen, built on fm.
     */
    public class MatchesTabsViewHolder extends RecyclerView.ViewHolder{
        View view;
        RecyclerView recycler;

        public MatchesTabsViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            recycler = view.findViewById(R.id.latest_matches_recycler);
        }

        public void bind(List<Team> teams){
            // Only teams flagged for the home screen get a tab
            List<Team> fixturesTeams = new ArrayList<>();
            for(Team team : teams){
                if(team.getShowFixturesOnAppHomescreen()){
                    fixturesTeams.add(team);
                }
            }

            // The pager adapter receives the same filtered list that names the tabs, so page count
            // and labels come from the same teams.
            EFC_LatestMatchesTabsAdapter mAdapter = new EFC_LatestMatchesTabsAdapter(fm, fixturesTeams);
            setTabLayout(fixturesTeams, mAdapter);
        }

        private void setTabLayout(List<Team> fixtures, FragmentStatePagerAdapter adapter) {

            final CustomTabLayout tabLayout = view.findViewById(R.id.tabs);
            // Holders are recycled, so tabs and selection listeners from an earlier bind are
            // removed first; otherwise a rebind would stack duplicate tabs and callbacks.
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
            // Add tabs to tabLayout
            for (int i = 0; i < fixtures.size(); i++) {
                tabLayout.addTab(tabLayout.newTab());
            }

            final CustomViewPager viewPager = view.findViewById(R.id.viewpager);
            viewPager.setAdapter(adapter);
            // Page-change listeners from an earlier bind are removed before the new tab link is
            // added.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            // Custom label views are attached after setupWithViewPager because that call
            // repopulates the tabs from the pager adapter and would drop views set earlier. Tab i
            // takes the name of team i, so the tab count must not exceed the team list size.
            for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
                AppCompatTextView tab = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.v2_latest_matches_custom_tab, null);
                tab.setText(fixtures.get(i).getTeamName());

                tabLayout.getTabAt(i).setCustomView(tab);
            }

            // Selecting a tab moves the pager to that page; unselect and reselect need no action.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Horizontal strip of news cards with a title, a view-all button and a seasonal banner image
     * that is drawn when the stored global settings supply one.
     */
    public class TopStoriesViewHolder extends RecyclerView.ViewHolder implements EFC_TopStoriesAdapter.ClickListener{
        View view;
        AppCompatTextView title;
        View backgroundView;
        RecyclerView recycler;
        AppCompatButton viewAll;
        View seasonalDecoration;

        public TopStoriesViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            title = view.findViewById(R.id.top_stories_title);
            backgroundView = view.findViewById(R.id.top_stories_background);
            recycler = view.findViewById(R.id.top_stories_recycler);
            viewAll = view.findViewById(R.id.top_stories_view_all);
            seasonalDecoration = view.findViewById(R.id.top_stories_seasonal_decoration);
        }

        public void bind(List<News> stories, int position){

            TypedValue typedValue = new TypedValue();
            // Resolving the theme attribute with resolveRefs true fills resourceId, which is then
            // turned into an actual colour; the attribute must point at a colour resource.
            mContext.getTheme().resolveAttribute(R.attr.accent_text_color, typedValue, true);
            int accentColour = ContextCompat.getColor(mContext, typedValue.resourceId);
            int whiteColour = ContextCompat.getColor(mContext, R.color.white);

            // Position decides the style. At the top of the feed the background view is shown and
            // the header uses white text and icon tint; lower down it uses the theme accent colour
            // and the background is hidden. Top stories added as the first section sit at position
            // 0 and get the white style.
            if(position == 0) {
                title.setTextColor(whiteColour);
                viewAll.setTextColor(whiteColour);
                setTextViewDrawableColor(viewAll, whiteColour);
                backgroundView.setVisibility(View.VISIBLE);
            }else{
                title.setTextColor(accentColour);
                viewAll.setTextColor(accentColour);
                setTextViewDrawableColor(viewAll, accentColour);
                backgroundView.setVisibility(View.GONE);
            }

            // The decoration is loaded only when globals, their seasonal styling and its image URL
            // are all non-null; otherwise the view keeps its current background.
            StorageUtil storageUtil = StorageUtil.getInstance(mContext);
            Globals globals = storageUtil.getGlobalVariables();
            if(globals != null && globals.getSeasonalStyling() != null && globals.getSeasonalStyling().getImageUrl() != null) {
                String strUrl = mContext.getString(R.string.image_handler_url) + globals.getSeasonalStyling().getImageUrl();
                    Log.d(TAG, strUrl);
                    Glide.with(mContext)
                            .asBitmap()
                            .load(strUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    BitmapDrawable background = new BitmapDrawable(mContext.getResources(), bitmap);
                                    // The bitmap repeats along the x axis only, so a narrow image
                                    // tiles across the row's width.
                                    background.setTileModeX(Shader.TileMode.REPEAT);
                                    seasonalDecoration.setBackground(background);
                                }
                            });

            }

            EFC_TopStoriesAdapter mAdapter = new EFC_TopStoriesAdapter(mContext, stories, this);
            LinearSnapHelper helper = new LinearSnapHelper();
            helper.attachToRecyclerView(recycler);
            // As in MatchesViewHolder, clearing the fling listener after attaching the snap helper
            // lets the next bind attach a new helper without the already-set check throwing.
            recycler.setOnFlingListener(null);
            recycler.setAdapter(mAdapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onNewsViewAll();
                }
            });

        }

        /**
         * Tints each non-null compound drawable (left, top, right, bottom) with SRC_IN, so the
         * icon takes the given colour while keeping its shape.
         */
        private void setTextViewDrawableColor(AppCompatButton textView, int color) {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }

        /**
         * Card taps are relayed together with the tapped view, unlike the match-report path.
         */
        @Override
        public void onNewsItemClicked(View view, News news) {
            mCallback.onNewsItemClicked(view, news);
        }
    }

    /**
     * Carousel of favourite players that attaches no snap helper; player taps are relayed
     * unchanged to mCallback.
     */
    public class FavPlayersViewHolder extends RecyclerView.ViewHolder implements EFC_FavPlayersAdapter.ClickListener{
        View view;
        RecyclerView recycler;

        public FavPlayersViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            recycler = view.findViewById(R.id.latest_fav_players_recycler);
        }

        public void bind(List<Player> players){
            EFC_FavPlayersAdapter adapter = new EFC_FavPlayersAdapter(mContext, players, this);
            recycler.setOnFlingListener(null);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void FavPlayerClicked(Player player) {
            mCallback.FavPlayerClicked(player);

        }
    }

    /**
     * Video carousel fed from the section's item data alone; no other field of the VideoSection is
     * read here.
     */
    public class TopVideosViewHolder extends RecyclerView.ViewHolder implements EFC_VideoCategoryAdapter.ClickListener{
        View view;
        RecyclerView recycler;
        AppCompatButton viewAll;
        AppCompatTextView title;

        public TopVideosViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            recycler = view.findViewById(R.id.video_category_recycler);
            viewAll = view.findViewById(R.id.video_category_view_all);
            title = view.findViewById(R.id.video_category_title);
        }

        public void bind(VideoSection videoSection){
            EFC_VideoCategoryAdapter adapter = new EFC_VideoCategoryAdapter(mContext, videoSection.getItemData(), this, true);
            LinearSnapHelper helper = new LinearSnapHelper();
            helper.attachToRecyclerView(recycler);
            recycler.setOnFlingListener(null);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onVideoViewAll();
                }
            });

        }

        /**
         * The nested adapter's VideoClicked is relayed as onVideoClicked, the same callback used
         * for match highlights.
         */
        @Override
        public void VideoClicked(StreamAMGVideoData video) {
            mCallback.onVideoClicked(video);
        }
    }

    /**
     * Sponsor banner whose tap hands the sponsor link to mCallback.
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder{
        View view;
        AppCompatImageView image;

        public SponsorViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            image = view.findViewById(R.id.sponsor_image);
        }

        public void bind(Sponsor sponsor){

            // A null or empty image key skips the load.
            if (sponsor.getImageKey() != null && !sponsor.getImageKey().isEmpty()) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + sponsor.getImageKey())
                        .centerInside()
                        .into(image);
            }

            // Without a link the click listener is removed, so a recycled row does not keep the
            // previous sponsor's link.
            if (sponsor.getLink() != null && !sponsor.getLink().isEmpty()) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.onSponsorClicked(sponsor.getLink());
                    }
                });
            } else {
                view.setOnClickListener(null);
            }
        }
    }

    /**
     * Static ticket row: all content comes from the inflated layout and bind sets nothing.
     */
    public class TicketViewHolder extends RecyclerView.ViewHolder{
        View view;

        public TicketViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bind(){

        }
    }

    /**
     * Static row like the ticket row; bind sets nothing.
     */
    public class SingleViewHolder extends RecyclerView.ViewHolder{
        View view;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bind(){

        }
    }

    /**
     * Carousel of live-stream fixtures with a page indicator; watch, listen and locked taps are
     * relayed to mCallback.
     */
    public class StreamPlayViewHolder extends RecyclerView.ViewHolder implements EFC_StreamPlayAdapter.ClickListener{
        View view;
        RecyclerView recycler;

        public StreamPlayViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            recycler = view.findViewById(R.id.stream_play_recycler);
        }

        public void bind(StreamPlayFeed streamPlayFeed){

            EFC_StreamPlayAdapter adapter = new EFC_StreamPlayAdapter(mContext, streamPlayFeed.getStreamFixtures(), this);
            LinearSnapHelper helper = new LinearSnapHelper();
            helper.attachToRecyclerView(recycler);
            recycler.setOnFlingListener(null);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            ScrollingPagerIndicator indicator = view.findViewById(R.id.indicator);

            // The indicator is shown and attached only when there is more than one stream fixture;
            // with zero or one it is hidden.
            if(streamPlayFeed.getStreamFixtures().size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                indicator.attachToRecyclerView(recycler);
            }else {
                indicator.setVisibility(View.GONE);
            }

        }

        /**
         * The country from the nested adapter is passed on as the userCountry argument.
         */
        @Override
        public void StreamFixtureWatch(StreamFixture streamFixture, MediaDatum mediaDatum, String country) {
            mCallback.onStreamPlayWatch(streamFixture, mediaDatum, country);
        }

        @Override
        public void StreamFixtureListen(StreamFixture streamFixture, MediaDatum mediaDatum, String country) {
            mCallback.onStreamPlayListen(streamFixture, mediaDatum, country);
        }

        @Override
        public void StreamLocked() {
            mCallback.onStreamLocked();
        }
    }

    /**
     * Carousel of experiences with a view-all button; item taps and view-all both go to mCallback.
     */
    public class RoverExperiencesViewHolder extends RecyclerView.ViewHolder implements EFC_RoverExperienceAdapter.ClickListener {
        View view;
        RecyclerView recycler;
        AppCompatTextView title;
        AppCompatButton viewAll;

        public RoverExperiencesViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            recycler = view.findViewById(R.id.experiences_recycler);
            title = view.findViewById(R.id.experiences_title);
            viewAll = view.findViewById(R.id.experiences_view_all);
        }

        public void bind(List<RoverExperience> roverExperiences){

            EFC_RoverExperienceAdapter adapter = new EFC_RoverExperienceAdapter(mContext, roverExperiences, this);
            LinearSnapHelper helper = new LinearSnapHelper();
            helper.attachToRecyclerView(recycler);
            recycler.setOnFlingListener(null);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onRoverViewAll();
                }
            });
        }

        @Override
        public void onRoverItemClicked(RoverExperience roverExperience) {
            mCallback.onRoverItemClicked(roverExperience);
        }
    }
}
