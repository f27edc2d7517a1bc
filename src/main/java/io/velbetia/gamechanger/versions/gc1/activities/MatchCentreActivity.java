/*
 * Shows one match fixture passed in the launching intent and keeps it current. onCreate reads the
 * fixture, finds the views and registers the live audio receiver, then addFixtureToScreen draws
 * the fixture. addFixtureToScreen runs again whenever newer data lands: from getSingleMatch
 * (requested on launch when the intent asks, and every 60 s while resumed and not FullTime) and
 * from getSquadData. Each redraw picks a pre-match layout with a countdown or an in-match layout
 * with scores and events, sets the ticket, live and package buttons from login state, entitlements
 * and the shared countdown fields, and fetches the highlights video and match report over Volley.
 * Live audio and video run only through local broadcasts: the activity asks whether audio is
 * playing, slides in a control bar when told so, and sends play, close and start requests with the
 * fixture attached. An app bar offset listener swaps the normal toolbar for a compact scoreboard
 * once the header is fully collapsed.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.SponsorManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Globals;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Sponsor;
import io.velbetia.gamechanger.models.SponsorLocation;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.adapters.MatchEventsAdapter;
import io.velbetia.gamechanger.versions.gc1.adapters.ParentTabsPagerAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays a fixture in the Match Centre screen.
 */
public class MatchCentreActivity extends AppCompatActivity {

    private static final String TAG = "MatchCentreActivity";
    /**
     * Application context, set first in onCreate and used for resources, Glide loads, Volley
     * queues and local broadcasts; mActivity is the activity itself, which ChromeTabLauncher
     * receives when the external match report is opened.
     */
    private Context mContext;
    private Activity mActivity;

    private Globals myGlobals;
    /**
     * Team ID for the side this fixture belongs to: teamData entry 0 for a Home fixture, entry 1
     * otherwise, set in onCreate. getSquadData queries with it, and getTeamTicketingLink uses it
     * as the key into the ticketing map, returning null while it is unset.
     */
    private String teamID;

    private FrameLayout audioControlContainer;
    private AppCompatTextView audioControlTitle;
    private AppCompatTextView audioControlStatus;
    private AppCompatImageButton audioControlPlayPause;
    private AppCompatImageButton audioControlClose;

    private RelativeLayout toolbarContainer;
    private LinearLayout toolbarMatchContainer;

    private BroadcastReceiver mMessageReceiver;
    /**
     * Set only by a LIVE_AUDIO_PLAYER_IS_LIVE reply. When true, activateLiveVideoAndAudio and
     * activateLiveAudio hide the whole actions container because the audio bar occupies that
     * space.
     */
    private boolean audioServiceBound;
    /**
     * Title from the same reply, shown on the audio bar by enableAudioControls; null until a reply
     * arrives.
     */
    private String audioTitle;

    private CoordinatorLayout coordinatorLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;

    private LinearLayout countdownContainer;
    private LinearLayout preMatchContainer;
    private LinearLayout inMatchContainer;
    private AppCompatTextView statusTag;
    private AppCompatTextView matchMinute;
    private AppCompatTextView date;
    private AppCompatTextView location;
    private AppCompatImageView competitionCrest;

    private AppCompatImageView matchCentreBackground;
    private AppCompatImageView matchCentreBackgroundGradient;

    private AppCompatTextView homeTeamPre;
    private AppCompatTextView awayTeamPre;
    private AppCompatImageView homeCrestPre;
    private AppCompatImageView awayCrestPre;

    private AppCompatTextView countdownTimerDays;
    private AppCompatTextView countdownTimerHours;
    private AppCompatTextView countdownTimerMinutes;
    private AppCompatTextView countdownTimerSeconds;

    private AppCompatTextView homeTeam;
    private AppCompatTextView awayTeam;
    private AppCompatImageView homeCrest;
    private AppCompatImageView awayCrest;
    private AppCompatTextView homeScore;
    private AppCompatTextView awayScore;
    private AppCompatTextView attendance;
    private AppCompatTextView referee;
    private AppCompatTextView extraInfo;

    // Video Highlights
    private AppCompatButton matchHighlightsButton;
    private StreamAMGVideoData highlightsVideo;

    // Match Report
    private AppCompatButton matchReportButton;
    /**
     * First news item returned for the report slug, with its content cleared; opened natively when
     * the report button is tapped and matchReportIsExternal is false.
     */
    private News matchReport;
    /**
     * Set by getMatchReport: false after a successful slug lookup, true after a failed request
     * with a valid report URL. The report button reads it at tap time, so the latest outcome
     * decides between the native article and a browser tab.
     */
    private boolean matchReportIsExternal;

    private LinearLayout actionsContainer;
    private LinearLayout nonSubActionsContainer;
    private LinearLayout subscriberActionsContainer;
    private View subscriberActionsSplitter;
    private LinearLayout packagesContainer;
    private LinearLayout buyTicketsButtonContainer;
    private LinearLayout listenLiveButtonContainer;
    private LinearLayout watchLiveButtonContainer;

    private AppCompatButton buyTicketsButton;
    private AppCompatButton listenLiveButton;
    private AppCompatButton watchLiveButton;
    private AppCompatButton packagesButton;

    private RecyclerView homeEventsRecycler;
    private RecyclerView awayEventsRecycler;
    private MatchEventsAdapter homeEventsAdapter;
    private MatchEventsAdapter awayEventsAdapter;

    private CustomTabLayout tabLayout;
    private ViewPager viewPager;

    private AppCompatImageButton backButton;

    /**
     * Squad for teamID, filled by getSquadData and null until that response arrives. It goes to
     * the tab pages, even when null, in the pager bundle or the match-centre-update broadcast.
     */
    public List<Player> squadList;

    /**
     * The single running kick-off countdown; setCountdownTimer cancels the previous one before
     * starting another, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Time left to kick-off split into whole days, hours, minutes and seconds by each countdown
     * tick. They start at -1, meaning no tick yet, and become 0 once kick-off has passed. The live
     * button checks need hoursUntil to be 0, so -1 keeps a PreMatch fixture's buttons dimmed.
     */
    private long daysUntil;
    private long hoursUntil;
    private long minutesUntil;
    private long secondsUntil;

    /**
     * Fixture currently shown. Each getSingleMatch response replaces it, and the click listeners
     * and mHandlerTask read this field when they run, so they use the latest copy rather than the
     * one present when they were set up.
     */
    public Fixture fixture;

    /**
     * From Globals; when true the buy-tickets container is never made visible. It stays false when
     * Globals or the value is missing.
     */
    private boolean hideBuyTickets;

    private AppCompatImageView toolbarMatchHomeCrest;
    private AppCompatTextView toolbarMatchHomeTeam;
    private AppCompatTextView toolbarMatchHomeScore;
    private AppCompatTextView toolbarMatchAwayTeam;
    private AppCompatTextView toolbarMatchAwayScore;
    private AppCompatTextView toolbarMatchTime;
    private AppCompatImageView toolbarMatchAwayCrest;

    /**
     * Resource flag read in onCreate; when true, logged-in users get the same non-subscriber
     * actions as logged-out users instead of the entitlement-based live buttons.
     */
    private boolean liveButtonsDisabled = false;

    /**
     * Position class of the app bar as last seen by onOffsetChangedListener, so toolbar visibility
     * is switched only when the class changes and not on every pixel of scrolling.
     */
    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Period drawn by the previous addFixtureToScreen pass. It starts as an empty string, which
     * differs from any non-empty period, so the first pass always runs enableScroll or
     * disableScroll; later passes rebuild the app bar layout only when the period changes.
     */
    private String previousState = "";

    /**
     * Copied from the fixture in onCreate. When true, setScreenActions shows live actions even
     * when the match is not today (except FullTime on another day), and the watch and listen
     * buttons are active whatever the countdown says.
     */
    private boolean forceLiveButtons = false;

    /**
     * Minutes before kick-off at which Watch Live (30) and Listen Live (15) become active; Globals
     * can override both. Example: with hoursUntil 0 and minutesUntil 20, video is active and audio
     * is still dimmed.
     */
    private int videoEnableButtonMins = 30;
    private int audioEnableButtonMins = 15;

    /**
     * The order here matters: mContext is set before setSponsor and the Globals reads, the
     * receiver is registered before the IS_LIVE_CHECK is sent, and every view is looked up before
     * addFixtureToScreen draws into it. Drawing, reloading and the squad query run only when the
     * intent supplied a fixture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_centre);

        mContext = getApplicationContext();
        mActivity = MatchCentreActivity.this;

        // Lock to portrait unless on a tablet that allows landscape
        boolean gcTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean landscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);

        if (!gcTablet || !landscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        liveButtonsDisabled = mContext.getResources().getBoolean(R.bool.disable_match_centre_live_buttons);

        // Set the sponsor
        setSponsor();

        // Globals may be null; then hideBuyTickets stays false and the 30 and 15 minute defaults
        // stay. Each value is also applied only when it is non-null, so a partial Globals keeps
        // the other defaults.
        myGlobals = StorageUtil.getInstance(mContext).getGlobalVariables();
        if (myGlobals != null) {

            if (myGlobals.getHideBuyTickets() != null) {
                hideBuyTickets = myGlobals.getHideBuyTickets();
            }

            if (myGlobals.getAppLiveVideoButtonShowBeforeKickOffMins() != null) {
                videoEnableButtonMins = myGlobals.getAppLiveVideoButtonShowBeforeKickOffMins();
            }

            if (myGlobals.getAppLiveAudioButtonShowBeforeKickOffMins() != null) {
                audioEnableButtonMins = myGlobals.getAppLiveAudioButtonShowBeforeKickOffMins();
            }
        }

        // Reset here so a PreMatch fixture drawn before the first countdown tick fails the
        // hoursUntil == 0 test and gets dimmed live buttons.
        daysUntil = -1;
        hoursUntil = -1;
        minutesUntil = -1;
        secondsUntil = -1;

        Intent i = getIntent();
        this.fixture = (Fixture) i.getSerializableExtra("FIXTURE_DATA");
        // When true, the intent's fixture is still drawn at once, and a fresh copy is requested
        // that redraws the screen when it lands.
        boolean requiresSingleContentReload = i.getBooleanExtra("REQUIRES_FIXTURE_DATA", false);

        // ANALYTICS
        HashMap<String, String> params = new HashMap<String, String>();
        // These lines read the fixture and its first two teamData entries before any null check,
        // so the launching intent must carry a FIXTURE_DATA extra with both teams. Match_Title
        // comes out as home team name, " v ", away team name.
        params.put("Match_ID", this.fixture.getMatchID());
        params.put("Match_Title", fixture.getTeamData().get(0).getTeamName() + " v " + fixture.getTeamData().get(1).getTeamName());
        AnalyticsManager.getInstance(mContext).sendEvent("Match_Centre_Screen_Views", params);

        // Backwards navigation button
        backButton = findViewById(R.id.toolbar_back);
        // The toolbar back button goes through onBackPressed, so it behaves like the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // One receiver serves every live audio action and only changes the audio bar: PAUSED and
        // STOP show the play icon, PLAY and RESUME the pause icon, STARTED slides the bar in, and
        // CLOSED slides it away. The null checks cover broadcasts that arrive before the bar views
        // are looked up.
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                switch (intent.getAction()) {

                    case "LIVE_AUDIO_PLAYER_STARTED":
                        showAudioControls();
                        break;

                    case "LIVE_AUDIO_PLAYER_PAUSED":
                    case "LIVE_AUDIO_PLAYER_STOP":
                        if (audioControlPlayPause != null) {
                            audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_play_arrow_black_24dp));
                        }
                        break;

                    case "LIVE_AUDIO_PLAYER_PLAY":
                    case "LIVE_AUDIO_PLAYER_RESUME":
                        if (audioControlPlayPause != null) {
                            audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_pause_black_24dp));
                        }
                        break;

                    case "LIVE_AUDIO_PLAYER_CLOSED":
                        liveAudioClosed();
                        break;

                    case "LIVE_AUDIO_PLAYER_IS_LIVE":

                        // Reply to the IS_LIVE_CHECK sent below. The flag and title are stored
                        // either way for later use by the activate methods, but only a true
                        // AUDIO_SERVICE_BOUND shows the bar.
                        audioServiceBound = intent.getBooleanExtra("AUDIO_SERVICE_BOUND", false);
                        audioTitle = intent.getStringExtra("AUDIO_TITLE");

                        if (audioServiceBound) {
                            showAudioControls();
                        }

                        break;
                }
            }
        };

        // Seven registrations of the same receiver, each adding one action. The single
        // unregisterReceiver call in onDestroy removes all of them.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_STARTED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_PAUSED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_PLAY"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_STOP"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_RESUME"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_CLOSED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_IS_LIVE"));

        // Ask the audio service if it is running
        Intent sendIntent = new Intent("LIVE_AUDIO_PLAYER_IS_LIVE_CHECK");
        // Sent only after the registrations above, so that a LIVE_AUDIO_PLAYER_IS_LIVE reply can
        // be caught. LocalBroadcastManager delivers on the main thread after the current work
        // finishes, so any reply is handled after onCreate has found the audio bar views below.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(sendIntent);

        audioControlContainer = findViewById(R.id.audio_control_container);
        // Hidden until the audio service reports that it is playing, at which point
        // showAudioControls makes it visible.
        audioControlContainer.setVisibility(View.GONE);

        audioControlTitle = findViewById(R.id.audio_control_bar_title);
        audioControlStatus = findViewById(R.id.audio_control_bar_status);
        audioControlPlayPause = findViewById(R.id.audio_control_bar_play_pause);
        audioControlClose = findViewById(R.id.audio_control_bar_close);

        toolbarContainer = findViewById(R.id.toolbar_container);
        toolbarMatchContainer = findViewById(R.id.toolbar_match_container);

        coordinatorLayout = findViewById(R.id.coordinator_layout);
        appBarLayout = findViewById(R.id.appbar);
        // The listener is defined further down and switches toolbarContainer and
        // toolbarMatchContainer, which are looked up just above, so those must be set before the
        // first offset callback.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);

        statusTag = findViewById(R.id.match_centre_status);
        matchMinute = findViewById(R.id.match_centre_minutes);
        date = findViewById(R.id.match_centre_date);
        location = findViewById(R.id.match_centre_location);
        competitionCrest = findViewById(R.id.match_centre_competition_crest);

        preMatchContainer = findViewById(R.id.match_centre_pre_match_container);
        homeTeamPre = findViewById(R.id.match_centre_home_team_pre);
        awayTeamPre = findViewById(R.id.match_centre_away_team_pre);
        homeCrestPre = findViewById(R.id.match_centre_home_crest_pre);
        awayCrestPre = findViewById(R.id.match_centre_away_crest_pre);
        countdownContainer = findViewById(R.id.match_centre_countdown_container);
        countdownTimerDays = findViewById(R.id.match_centre_countdown_timer_days);
        countdownTimerHours = findViewById(R.id.match_centre_countdown_timer_hours);
        countdownTimerMinutes = findViewById(R.id.match_centre_countdown_timer_minutes);
        countdownTimerSeconds = findViewById(R.id.match_centre_countdown_timer_seconds);

        inMatchContainer = findViewById(R.id.match_centre_in_match_container);
        homeTeam = findViewById(R.id.match_centre_home_team);
        awayTeam = findViewById(R.id.match_centre_away_team);
        homeCrest = findViewById(R.id.match_centre_home_crest);
        awayCrest = findViewById(R.id.match_centre_away_crest);
        homeScore = findViewById(R.id.match_centre_home_score);
        awayScore = findViewById(R.id.match_centre_away_score);
        attendance = findViewById(R.id.match_centre_attendance);
        referee = findViewById(R.id.match_centre_referee);
        extraInfo = findViewById(R.id.match_centre_extra_info);

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        actionsContainer = findViewById(R.id.match_centre_actions_container);
        nonSubActionsContainer = findViewById(R.id.match_centre_non_sub_actions);
        subscriberActionsContainer = findViewById(R.id.match_centre_subscriber_actions);
        packagesContainer = findViewById(R.id.match_centre_packages_container);
        buyTicketsButtonContainer = findViewById(R.id.match_centre_buy_tickets_container);
        listenLiveButtonContainer = findViewById(R.id.match_centre_listen_live_container);
        watchLiveButtonContainer = findViewById(R.id.match_centre_watch_live_container);

        buyTicketsButton = findViewById(R.id.match_centre_buy_tickets);
        subscriberActionsSplitter = findViewById(R.id.match_centre_subscriber_actions_splitter);
        listenLiveButton = findViewById(R.id.match_centre_listen_live);
        watchLiveButton = findViewById(R.id.match_centre_watch_live);
        packagesButton = findViewById(R.id.match_centre_packages_button);

        matchCentreBackground = findViewById(R.id.match_centre_background);
        matchCentreBackgroundGradient = findViewById(R.id.match_centre_background_gradient);

        matchReportButton = findViewById(R.id.match_centre_report_button);
        matchHighlightsButton = findViewById(R.id.match_centre_video_highlights_button_button);

        // With no fixture the screen keeps the bare layout: nothing is drawn, no reload or squad
        // query is made, and teamID stays null.
        if (fixture != null) {

            // Forces the live buttons to appear regardless of the time until kick-off
            forceLiveButtons = fixture.getForceVideoAudioButtonsToAppear();

            // Reload the fixture data if it is flagged to do so from the intent
            if (requiresSingleContentReload) {
                // The reload is queued before the first draw but answers asynchronously, so the
                // intent's copy is drawn first and then replaced by the response.
                getSingleMatch(fixture);
            }

            // Display the data to the screen
            addFixtureToScreen(fixture);

            // Set the teamID for the selected fixture
            if (fixture.getHomeOrAway().equals("Home")) {
                // teamData entry 0 is treated as the home side and entry 1 as the away side
                // throughout this class; any HomeOrAway value other than Home selects the away
                // team.
                teamID = fixture.getTeamData().get(0).getTeamID();
            } else {
                teamID = fixture.getTeamData().get(1).getTeamID();
            }

            // Get the squad list for the team
            getSquadData(teamID);
        }
    }

    /**
     * Fills the sponsor strip from the first sponsor at the matchCentre_FirstTeam_App location.
     * Without a location or sponsor the container's visibility is left as the layout sets it. The
     * logo URL is image_handler_url followed by the sponsor's image key.
     */
    private void setSponsor() {

        LinearLayout sponsorContainer = findViewById(R.id.sponsor_container);
        AppCompatTextView supportingText = findViewById(R.id.sponsor_supporting_text);
        AppCompatImageView sponsorLogo = findViewById(R.id.sponsor_logo);

        SponsorManager sponsorManager = SponsorManager.getInstance(mContext);
        SponsorLocation location = sponsorManager.getSponsorLocation("matchCentre_FirstTeam_App");

        if (location != null) {

            Sponsor sponsor = location.getSponsor(0);

            if (sponsor != null) {

                sponsorContainer.setVisibility(View.VISIBLE);

                if (sponsor.getSupportingText() != null) {
                    supportingText.setText(location.getSponsors().get(0).getSupportingText());
                }

                if (sponsor.getImageKey() != null) {

                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + sponsor.getImageKey())
                            .fitCenter()
                            .into(sponsorLogo);
                }

                if (sponsor.getLink() != null) {

                    sponsorLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Redraws the whole screen from a fixture. It runs on every data arrival: from onCreate, from
     * each getSingleMatch response and from the getSquadData response. Each call fetches the
     * highlights and report again and resets the action buttons before the period branch, so the
     * actions use the countdown values left by earlier ticks, not those of the timer this pass
     * starts.
     */
    private void addFixtureToScreen(Fixture fixture) {

        if (fixture != null) {

            // Get the match highlights video
            getMatchVideoHighlights(fixture);

            // Get the match report
            getMatchReport(fixture);

            // Set the correct background. Home or Away.
            setBackgroundImage(fixture);

            // Set the match date and venue
            String formattedDate = DateUtil.formatFixtureDate(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ());
            // formatFixtureDate receives both the UTC kick-off and the kick-off time zone from the
            // fixture.
            date.setText(formattedDate);
            location.setText(fixture.getVenue());

            // Set the competition logo on the screen
            if (fixture.getCompetitionIcons() != null) {

                // The white pill is used only when the resource flag asks for it and the fixture
                // has one; otherwise the full-colour pill is used if present. With neither, the
                // crest view keeps whatever it showed before.
                if (mContext.getResources().getBoolean(R.bool.use_white_comp_logo_in_match_centre) && fixture.getCompetitionIcons().getPillWhiteColour() != null) {

                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIcons().getPillWhiteColour())
                            .fitCenter()
                            .into(competitionCrest);

                } else if (fixture.getCompetitionIcons().getPillFullColour() != null) {

                    Glide.with(mContext)
                            .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIcons().getPillFullColour())
                            .fitCenter()
                            .into(competitionCrest);
                }
            }

            // This runs before setCountdownTimer below, so the first pass for a PreMatch fixture
            // still sees hoursUntil at -1. Later passes, such as the squad data redraw or the 60 s
            // refresh, see the values from the latest tick.
            setScreenActions(fixture);

            // Set fixture information on the screen based on the fixture period
            if (fixture.getPeriod().equals("PreMatch")) {

                showPreMatchElements(fixture);
                setCountdownTimer(fixture);

                // Set up the post pre-match Tabs layout if the match kick-off is today,
                // otherwise only show the pre-match countdown
                if (DateUtil.matchIsToday(mContext, fixture.getKickOffUTC())) {

                    // On match day a PreMatch fixture already gets the tabs and the collapsing
                    // header with the toolbar scoreboard, while the countdown keeps running above
                    // them.
                    if (!previousState.equals(fixture.getPeriod())) {
                        enableScroll();
                    }

                    previousState = fixture.getPeriod();

                    setupMatchCentreTabs(fixture);
                    setupToolbarScoreboard(fixture);

                } else {

                    // On other days only the countdown is shown: the header stops scrolling, and
                    // the tabs and pager are hidden with nested scrolling turned off, so the
                    // header fills the screen.
                    if (!previousState.equals(fixture.getPeriod())) {
                        disableScroll();
                    }

                    previousState = fixture.getPeriod();

                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    viewPager.setNestedScrollingEnabled(false);
                }

            } else {

                // Every period other than PreMatch takes this branch, including FullTime,
                // Postponed, Abandoned and Cancelled, and shows the score layout with tabs.
                if (!previousState.equals(fixture.getPeriod())) {
                    enableScroll();
                }

                previousState = fixture.getPeriod();

                // Show Tabs layout when the match is in progress
                setupMatchCentreTabs(fixture);
                setupToolbarScoreboard(fixture);
                showInMatchElements(fixture);
            }
        }
    }

    /**
     * A competition-specific background is used when ImageUtil returns a resource ID above 0, and
     * the gradient overlay stays. Otherwise the gradient is hidden and the home or away default
     * image is used, with any HomeOrAway value other than Home counting as away.
     */
    private void setBackgroundImage(Fixture fixture) {

        boolean hasBackground = false;

        // Try to set a pitch background based on the competitionID
        int backgroundResource = ImageUtil.getMatchCentreBackgroundResource(mContext, fixture.getCompetitionID());
        if (backgroundResource > 0) {

            matchCentreBackground.setImageResource(backgroundResource);

            hasBackground = true;
        }

        if (!hasBackground) {

            matchCentreBackgroundGradient.setVisibility(View.GONE);

            // Set the background based on whether it is a home or away match
            if (fixture.getHomeOrAway().equals("Home")) {
                matchCentreBackground.setImageDrawable(mContext.getDrawable(R.mipmap.match_centre_background_home));
            } else {
                matchCentreBackground.setImageDrawable(mContext.getDrawable(R.mipmap.match_centre_background_away));
            }
        }
    }

    // Run when the audio service broadcasts that it is running in the background
    private void showAudioControls() {

        // Binds the bar's buttons and title from audioTitle and hides the action buttons that the
        // bar replaces. Animating translationY to 0 brings back a bar that liveAudioClosed slid
        // down, and the pause icon is set when the slide ends.
        if (audioControlContainer != null) {

            enableAudioControls(audioTitle);

            actionsContainer.setVisibility(View.GONE);

            // Animate the container to slide in from the bottom
            audioControlContainer.setVisibility(View.VISIBLE);

            audioControlContainer.animate()
                    .translationY(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_pause_black_24dp));
                        }
                    });
        }
    }

    /**
     * Fetches a fresh copy of the fixture and, on success, stores it and redraws. The whole base
     * URL goes into encodedPath, so the builder only encodes the three query parameters. teamID is
     * the fixture's home or away team ID according to HomeOrAway. Failures are only logged, so the
     * screen keeps its previous data until a later refresh succeeds.
     */
    private void getSingleMatch(Fixture fixture) {

        String path = mContext.getString(R.string.fixture_single_url);
        Uri.Builder builder = new Uri.Builder();

        builder.encodedPath(mContext.getString(R.string.base_api_url) + path);

        String teamID = "";

        if (fixture.getHomeOrAway().equals("Home")) {
            teamID = fixture.getHomeTeamID();
        } else {
            teamID = fixture.getAwayTeamID();
        }

        builder.appendQueryParameter("matchID", fixture.getMatchID());
        builder.appendQueryParameter("seasonID", String.valueOf(fixture.getSeasonID()));
        builder.appendQueryParameter("teamID", teamID);

        String getURL = builder.build().toString();

        Log.d(TAG, getURL);

        // Each request made in this class gets a per-attempt timeout set below (5000 ms here) with
        // Volley's default retry count and backoff multiplier, and then goes onto the shared
        // VolleyRequest queue.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();

                        try {
                            // The fixture is read from the body member of the response. A missing
                            // body throws JSONException, which is printed and leaves the screen
                            // unchanged.
                            Fixture fixtureData = gson.fromJson(response.getString("body"), Fixture.class);

                            if (fixtureData != null) {
                                // Stored before drawing so that the click listeners and
                                // mHandlerTask work with the new copy.
                                MatchCentreActivity.this.fixture = fixtureData;
                                addFixtureToScreen(fixtureData);
                            }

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

        // Add a request for retrying
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Make the request
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    /**
     * Runs only when the fixture's media assets hold a report URL. A non-empty lookup result makes
     * the report open natively. An empty list leaves the button hidden. A request failure falls
     * back to the raw URL, but only when URLUtil accepts it as valid.
     */
    private void getMatchReport(Fixture fixture) {

        // Try and get the match report if it has already been set
        if (fixture.getMediaAssets() != null && fixture.getMediaAssets().getMatchReportUrl() != null) {

            String location = mContext.getString(R.string.website_url);
            // The slug is the report URL with every occurrence of the website_url string removed,
            // so a link under website_url becomes the remainder used as postSlug; a link elsewhere
            // goes unchanged into the query.
            String slug = fixture.getMediaAssets().getMatchReportUrl().replace(location, "");
            // Kept in a final local so the error listener tests the same URL this request was
            // built from.
            final String reportUrl = fixture.getMediaAssets().getMatchReportUrl();

            Uri.Builder builder = new Uri.Builder();

            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_by_slug));
            builder.appendQueryParameter("postSlug", slug);

            final String getURL = builder.build().toString();

            Log.d(TAG, getURL);

            final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getURL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Log.d(TAG, response.toString());

                            Gson gson = new Gson();

                            try {
                                // The body holds a list of news items, and only the first one is
                                // used as the report.
                                List<News> newsItems = gson.fromJson(response.getString("body"), new TypeToken<List<News>>() {
                                }.getType());

                                if (newsItems != null && !newsItems.isEmpty()) {

                                    matchReportIsExternal = false;

                                    // News found
                                    matchReport = newsItems.get(0);
                                    // The content is cleared before the item is later placed in
                                    // the NativeNewsActivity intent, so the serialized extra
                                    // carries the item without its content.
                                    matchReport.setContent(null);

                                    // Display the match report button
                                    displayMatchReport();
                                }
                            } catch (
                                    JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, error.toString());

                    // If the report could not be loaded, fall back to the external match report link
                    if (URLUtil.isValidUrl(reportUrl)) {

                        Log.d(TAG, "URL VALID");

                        matchReportIsExternal = true;
                        displayMatchReport();

                    } else {
                        Log.d(TAG, "URL NOT VALID");
                    }
                }
            });

            // Add a request for retrying
            request.setRetryPolicy(new DefaultRetryPolicy(
                    5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Make the request
            VolleyRequest.getInstance(mContext).addToRequestQueue(request);
        }
    }

    /**
     * May be called from either outcome of getMatchReport and again on later redraws; each call
     * replaces the listener. The button is never hidden again once shown.
     */
    private void displayMatchReport() {

        matchReportButton.setVisibility(View.VISIBLE);

        matchReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!matchReportIsExternal) {

                    // Launch the native article
                    if (matchReport != null) {

                        Log.d(TAG, "MATCH REPORT:" + matchReport.getPostTitle());

                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("News_ID", matchReport.getPostID());
                        params.put("News_Title", matchReport.getPostTitle());
                        AnalyticsManager.getInstance(mContext).sendEvent("Match_Centre_Report_Selected", params);

                        Intent i = new Intent(MatchCentreActivity.this, NativeNewsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("NEWS_ITEM", matchReport);
                        i.putExtras(bundle);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }

                } else {

                    // Reads the fixture field at tap time, which a refresh may have replaced since
                    // the report request ran.
                    if (fixture.getMediaAssets().getMatchReportUrl() != null) {

                        Log.d(TAG, "MATCH REPORT EXTERNAL: " + fixture.getMediaAssets().getMatchReportUrl());

                        ChromeTabLauncher.getInstance(mActivity).launchChromeTab(Uri.parse(fixture.getMediaAssets().getMatchReportUrl()));
                    }
                }
            }
        });
    }

    // Queries StreamAMG for the highlights video set in the fixture's media assets.
    private void getMatchVideoHighlights(Fixture fixture) {

        // Looks up the highlights entry by its ID on the video search endpoint; for an ID of 123
        // the query value is (mediaData.entryId:123). The endpoint string is used as it is,
        // without base_api_url. Unlike the other requests, the whole response, not a body member,
        // is parsed as a VideoFeed.
        if (fixture != null) {

            if (fixture.getMediaAssets() != null && fixture.getMediaAssets().getHighlightsVideoID() != null) {

                Uri.Builder builder = new Uri.Builder();
                builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
                builder.appendQueryParameter("query", "(mediaData.entryId:" + fixture.getMediaAssets().getHighlightsVideoID() + ")");

                final String getURL = builder.build().toString();

                Log.d(TAG, getURL);

                final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getURL, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                Log.d(TAG, response.toString());

                                VideoFeed videoFeed = new Gson().fromJson(response.toString(), VideoFeed.class);
                                displayVideoHighlights(videoFeed);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                    }
                });

                // Add a request for retrying
                request.setRetryPolicy(new DefaultRetryPolicy(
                        5000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Make the request
                VolleyRequest.getInstance(mContext).addToRequestQueue(request);
            }
        }
    }

    /**
     * Shows the highlights button for the first video in the feed and sets up the listener for playing it.
     *
     * @param videoFeed Contains one or more video that match the videoID
     */
    private void displayVideoHighlights(VideoFeed videoFeed) {

        // A null feed or an empty item list leaves the button hidden. When several items match,
        // only the first is offered.
        if (videoFeed != null) {

            if (videoFeed.getItemData() != null && videoFeed.getItemData().size() > 0) {

                Log.d(TAG, "Highlights Video Available");

                final StreamAMGVideoData videoData = videoFeed.getItemData().get(0);

                matchHighlightsButton.setVisibility(View.VISIBLE);

                matchHighlightsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("Video_Entry_ID", videoData.getMediaData().getEntryId());
                        params.put("Video_Title", videoData.getMetaData().getTitle());
                        AnalyticsManager.getInstance(mContext).sendEvent("Match_Centre_Highlights_Selected", params);

                        // The chosen video travels to VideoPlayerActivity as the serializable
                        // VIDEO_DATA extra.
                        Intent i = new Intent(MatchCentreActivity.this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("VIDEO_DATA", videoData);
                        i.putExtras(bundle);
                        startActivity(i);
                    }
                });
            }
        }
    }

    /**
     * Sets up the call-to-action buttons depending on if the user is logged in and if the fixture
     * period is PreMatch or InMatch.
     */
    private void setScreenActions(Fixture fixture) {

        if (fixture != null) {

            // Every container starts hidden, then one outcome applies. FullTime on another day:
            // nothing is shown. Match today and not Postponed or Abandoned, or forceLiveButtons
            // (&& binds before ||): logged-in users with live buttons enabled get
            // entitlement-based actions, and all others get the non-subscriber container without
            // tickets. Any other case, such as a PreMatch fixture next week: the non-subscriber
            // container with tickets, unless hideBuyTickets is set.
            nonSubActionsContainer.setVisibility(View.GONE);
            subscriberActionsContainer.setVisibility(View.GONE);
            packagesContainer.setVisibility(View.GONE);
            buyTicketsButtonContainer.setVisibility(View.GONE);
            listenLiveButtonContainer.setVisibility(View.GONE);
            watchLiveButtonContainer.setVisibility(View.GONE);
            subscriberActionsSplitter.setVisibility(View.GONE);

            // Set before the branches so the button works whichever branch shows it. The URL is
            // resolved at tap time, and a null result makes the tap do nothing.
            buyTicketsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String buyTicketURL = getTeamTicketingLink();

                    if (buyTicketURL != null) {

                        Log.d(TAG, "LAUNCH TICKET LINK: " + buyTicketURL);

                        ChromeTabLauncher.getInstance(MatchCentreActivity.this).launchChromeTab(Uri.parse(buyTicketURL));
                    }
                }
            });

            // Hide the live action container if the match is finished
            if (!fixture.getPeriod().equals("FullTime") || DateUtil.matchIsToday(mContext, fixture.getKickOffUTC())) {

                // If the match is today and the fixture is postponed or abandoned, then don't show the live actions,
                // otherwise show the live action buttons
                if (DateUtil.matchIsToday(mContext, fixture.getKickOffUTC()) && !fixture.getPeriod().equals("Postponed") && !fixture.getPeriod().equals("Abandoned") || forceLiveButtons) {

                    // If user is logged in and entitled to both audio and video then set these up
                    if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn() && !liveButtonsDisabled) {

                        // Video entitlement takes priority and brings audio with it. Audio
                        // entitlement alone shows only Listen Live. With neither, the packages
                        // link appears when the match_centre_show_packages flag is on.
                        if (LoginManager.getInstance(mContext).getAuthMethod().userHasVideoEntitlements) {

                            activateLiveVideoAndAudio();

                        } else if (LoginManager.getInstance(mContext).getAuthMethod().userHasAudioEntitlements) {

                            activateLiveAudio();

                        } else {
                            showPackages();
                        }

                    } else {

                        // Also reached by logged-in users when liveButtonsDisabled is true. The
                        // tickets container was reset to GONE above, and nothing on this path
                        // makes it visible.
                        nonSubActionsContainer.setVisibility(View.VISIBLE);

                        // Hide the tickets button before kick-off on match day
                        if (fixture.getPeriod().equals("PreMatch")) {

                            buyTicketsButtonContainer.setVisibility(View.GONE);
                        }
                    }

                } else {

                    nonSubActionsContainer.setVisibility(View.VISIBLE);
                    subscriberActionsContainer.setVisibility(View.GONE);

                    // Both login states give the same outcome: the tickets container is shown
                    // unless hideBuyTickets is set.
                    if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {

                        if (!hideBuyTickets) {

                            buyTicketsButtonContainer.setVisibility(View.VISIBLE);
                        }

                    } else {

                        if (!hideBuyTickets) {

                            buyTicketsButtonContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }


    /**
     * Picks the ticket URL for teamID from the Globals ticketing map: the home entry for Home
     * fixtures, the away entry for any other fixture, then default, then the buy_tickets_url
     * resource. Example: an away fixture whose entry has only home and default gives default. It
     * returns null when teamID or the map is missing, or when the map has no object for teamID,
     * because getJSONObject then throws and the exception is caught.
     */
    private String getTeamTicketingLink() {

        String url = null;

        if (teamID != null) {
            Globals myGlobals = StorageUtil.getInstance(mContext).getGlobalVariables();

            if (myGlobals != null && myGlobals.getAppMatchCentreTicketingURLs() != null) {

                try {

                    JSONObject ticketingURLs = myGlobals.getAppMatchCentreTicketingURLs().getJSONObject(teamID);

                    if (ticketingURLs != null) {

                        if (fixture.getHomeOrAway().equals("Home") && ticketingURLs.has("home") && !ticketingURLs.isNull("home")) {

                            url = ticketingURLs.getString("home");

                        } else if (!fixture.getHomeOrAway().equals("Home") && ticketingURLs.has("away") && !ticketingURLs.isNull("away")) {

                            url = ticketingURLs.getString("away");

                        } else if (ticketingURLs.has("default") && !ticketingURLs.isNull("default")) {

                            url = ticketingURLs.getString("default");

                        } else {
                            url = mContext.getString(R.string.buy_tickets_url);
                        }
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }

        return url;
    }

    /**
     * Re-enables both buttons, which the close tap disables, and binds their listeners again on
     * each showAudioControls. Play/pause only sends a request; the icon changes when the player
     * answers with PAUSED, PLAY, RESUME or STOP.
     */
    private void enableAudioControls(String title) {

        audioControlPlayPause.setEnabled(true);
        audioControlClose.setEnabled(true);

        audioControlTitle.setText(title);

        audioControlPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent("LIVE_AUDIO_PLAYER_PLAY_FROM_MATCH_CENTRE");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
            }
        });

        audioControlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d(TAG, "audioControlClose");

                // Tell the audio player to close
                Intent i = new Intent("LIVE_AUDIO_PLAYER_CLOSE_FROM_MATCH_CENTRE");
                // The bar is removed straight away instead of waiting for a CLOSED broadcast; if
                // one also arrives, the receiver runs liveAudioClosed a second time.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);

                // Remove the audio player from the screen
                liveAudioClosed();

                // Disable the audio controls
                audioControlClose.setEnabled(false);
                audioControlPlayPause.setEnabled(false);
            }
        });
    }

    /**
     * Slides the bar down by its own height, then hides it and shows actionsContainer again, so
     * the live buttons come back after the slide.
     */
    private void liveAudioClosed() {

        // Slide the player out of view
        audioControlContainer.animate()
                .translationY(audioControlContainer.getHeight())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        audioControlContainer.setVisibility(View.GONE);

                        actionsContainer.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Shown only when the match_centre_show_packages resource is true; the button opens the
     * stream_view_packages URL through ChromeTabLauncher.
     */
    private void showPackages() {

        if (mContext.getResources().getBoolean(R.bool.match_centre_show_packages)) {

            packagesContainer.setVisibility(View.VISIBLE);

            packagesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packagesURL = mContext.getString(R.string.stream_view_packages);

                    ChromeTabLauncher.getInstance(MatchCentreActivity.this).launchChromeTab(Uri.parse(packagesURL));
                }
            });
        }
    }

    /**
     * Shows both live buttons. Each one is either active (full alpha, sends a local broadcast
     * carrying the fixture) or dimmed to half alpha with a not-yet-live toast. A button is active
     * once the match is past PreMatch, when forceLiveButtons is set, or when hoursUntil is 0 and
     * minutesUntil is within that button's threshold.
     */
    private void activateLiveVideoAndAudio() {

        Log.d(TAG, "activateLiveVideoAndAudio");

        // Don't show the live buttons if the audio service is running as the player appears
        if (audioServiceBound) {
            // While the audio bar is on screen, the entire action area is hidden, not only these
            // buttons.
            actionsContainer.setVisibility(View.GONE);
        }

        subscriberActionsContainer.setVisibility(View.VISIBLE);
        subscriberActionsSplitter.setVisibility(View.VISIBLE);

        watchLiveButtonContainer.setVisibility(View.VISIBLE);
        listenLiveButtonContainer.setVisibility(View.VISIBLE);

        // Watch Live button
        if ((hoursUntil == 0 && minutesUntil <= videoEnableButtonMins) || !fixture.getPeriod().equals("PreMatch") || forceLiveButtons) {

            // Example with the defaults: a tick leaving 0 h 25 min gives an active Watch Live (25
            // <= 30) but a dimmed Listen Live (25 > 15). Button states are recomputed only when
            // addFixtureToScreen runs again, not on each tick.
            watchLiveButton.setAlpha(1f);
            watchLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "VIDEO CLICKED");

                    // Start the live stream activity
                    Intent i = new Intent("MESSAGE_LIVE_VIDEO_PLAYER");
                    // The broadcast carries the current fixture as FIXTURE_DATA for whichever
                    // component handles MESSAGE_LIVE_VIDEO_PLAYER.
                    i.putExtra("FIXTURE_DATA", fixture);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                }
            });

        } else {

            watchLiveButton.setAlpha(0.5f);
            watchLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, mContext.getString(R.string.stream_not_yet_live_message), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Listen Live button
        if ((hoursUntil == 0 && minutesUntil <= audioEnableButtonMins) || !fixture.getPeriod().equals("PreMatch") || forceLiveButtons) {

            listenLiveButton.setAlpha(1f);
            listenLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Start the audio service if necessary or change the audio stream already playing
                    // to the current screen's match
                    Intent i = new Intent("MESSAGE_LIVE_AUDIO_PLAYER");
                    i.putExtra("FIXTURE_DATA", fixture);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                }
            });

        } else {

            listenLiveButton.setAlpha(0.5f);
            listenLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, mContext.getString(R.string.stream_not_yet_live_message), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Audio-only variant: hides the watch button and splitter, and gates Listen Live by
     * audioEnableButtonMins with the same rule as activateLiveVideoAndAudio.
     */
    private void activateLiveAudio() {

        Log.d(TAG, "activateLiveAudio");

        if (audioServiceBound) {
            actionsContainer.setVisibility(View.GONE);
        }

        subscriberActionsContainer.setVisibility(View.VISIBLE);

        watchLiveButtonContainer.setVisibility(View.GONE);
        subscriberActionsSplitter.setVisibility(View.GONE);
        listenLiveButtonContainer.setVisibility(View.VISIBLE);

        if ((hoursUntil == 0 && minutesUntil <= audioEnableButtonMins) || !fixture.getPeriod().equals("PreMatch") || forceLiveButtons) {

            listenLiveButton.setAlpha(1f);
            listenLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Start the audio service if necessary or change the audio stream already playing
                    // to the current screen's match
                    Intent i = new Intent("MESSAGE_LIVE_AUDIO_PLAYER");
                    i.putExtra("FIXTURE_DATA", fixture);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                }
            });

        } else {

            listenLiveButton.setAlpha(0.5f);
            listenLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, mContext.getString(R.string.stream_not_yet_live_message), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fills the compact scoreboard that onOffsetChangedListener shows when the header is
     * collapsed, looking the views up on every call. Names are the teams' initials. Scores are set
     * only after PreMatch, so before kick-off the score views keep the layout's text. The time
     * always shows "-".
     */
    private void setupToolbarScoreboard(Fixture fixture) {

        // Home team
        toolbarMatchHomeTeam = findViewById(R.id.toolbar_match_home_team);
        toolbarMatchHomeScore = findViewById(R.id.toolbar_match_home_score);

        // Away team
        toolbarMatchAwayTeam = findViewById(R.id.toolbar_match_away_team);
        toolbarMatchAwayScore = findViewById(R.id.toolbar_match_away_score);

        // Minutes played
        toolbarMatchTime = findViewById(R.id.toolbar_match_time);

        // Team crests
        toolbarMatchHomeCrest = findViewById(R.id.toolbar_match_home_crest);
        toolbarMatchAwayCrest = findViewById(R.id.toolbar_match_away_crest);

        // Team names
        toolbarMatchHomeTeam.setText(fixture.getTeamData().get(0).getTeamNameInitials());
        toolbarMatchAwayTeam.setText(fixture.getTeamData().get(1).getTeamNameInitials());

        if (!fixture.getPeriod().equals("PreMatch")) {

            toolbarMatchHomeScore.setText(fixture.getTeamData().get(0).getScore());
            toolbarMatchAwayScore.setText(fixture.getTeamData().get(1).getScore());
        }

        toolbarMatchTime.setText("-");

        // Team Crests
        Glide.with(mContext)
                .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrest())
                .fitCenter()
                .into(toolbarMatchHomeCrest);

        // When a custom crest exists it is loaded after the standard one into the same view, so
        // Glide replaces the earlier request and the custom image is shown.
        Glide.with(mContext)
                .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrest())
                .fitCenter()
                .into(toolbarMatchAwayCrest);

        if (fixture.getTeamData().get(0).getTeamCrestCustom() != null) {

            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(toolbarMatchHomeCrest);
        }

        if (fixture.getTeamData().get(1).getTeamCrestCustom() != null) {

            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(toolbarMatchAwayCrest);
        }
    }

    /**
     * Switches to the score layout and fills it from the fixture. Every call builds new event
     * adapters for both teams, so each refresh replaces the event lists.
     */
    private void showInMatchElements(Fixture fixture) {

        inMatchContainer.setVisibility(View.VISIBLE);
        preMatchContainer.setVisibility(View.GONE);

        // Set the attendance if it is available
        if (fixture.getAttendance() != null) {

            // Attendance must be a numeric string, since Double.parseDouble throws
            // NumberFormatException otherwise. "#,###" adds grouping separators: "12345" gives
            // "12,345" in a locale that groups with commas.
            double amount = Double.parseDouble(fixture.getAttendance());
            DecimalFormat formatter = new DecimalFormat("#,###");
            String formattedAttendance = formatter.format(amount);

            attendance.setText(formattedAttendance);
            attendance.setVisibility(View.VISIBLE);

        } else {
            attendance.setVisibility(View.GONE);
        }

        // Set the match official's name if present
        if (fixture.getMatchOfficial() != null && fixture.getMatchOfficial().size() > 0) {

            // Only the first official is shown, as first name, a space, then surname; a null first
            // entry hides the view.
            if (fixture.getMatchOfficial().get(0) != null) {

                referee.setText(fixture.getMatchOfficial().get(0).getFirstName() + " " + fixture.getMatchOfficial().get(0).getSurname());
                referee.setVisibility(View.VISIBLE);

            } else {
                referee.setVisibility(View.GONE);
            }

        } else {
            referee.setVisibility(View.GONE);
        }

        // Set the match status
        switch (fixture.getPeriod()) {

            case "PreMatch":
                statusTag.setVisibility(View.GONE);
                break;

            // HalfTime hides the minute. FullTime and the other finished states leave matchMinute
            // as the last live pass set it.
            case "HalfTime":

                statusTag.setText("HT");
                statusTag.setVisibility(View.VISIBLE);

                matchMinute.setVisibility(View.GONE);

                break;

            case "FullTime":

                statusTag.setText("FT");
                statusTag.setVisibility(View.VISIBLE);

                break;

            case "Abandoned":

                statusTag.setText("ABANDONED");
                statusTag.setVisibility(View.VISIBLE);
                break;

            case "Postponed":

                statusTag.setText("POSTPONED");
                statusTag.setVisibility(View.VISIBLE);
                break;

            case "Cancelled":

                statusTag.setText("CANCELLED");
                statusTag.setVisibility(View.VISIBLE);
                break;

            default:

                // Match in play
                statusTag.setText("LIVE");
                statusTag.setVisibility(View.VISIBLE);

                // Reads the fixture field rather than the parameter; every caller passes the
                // object stored in that field, so the two are the same. A match minute of 67 is
                // shown as 67' MINS.
                if (this.fixture.getMatchMinute() != null) {
                    matchMinute.setText(this.fixture.getMatchMinute() + "' MINS");
                    matchMinute.setVisibility(View.VISIBLE);
                }

                break;
        }

        // Display the short team name if it is available
        homeTeam.setText(fixture.getTeamData().get(0).getShortTeamName() != null ? fixture.getTeamData().get(0).getShortTeamName() : fixture.getTeamData().get(0).getTeamName());
        awayTeam.setText(fixture.getTeamData().get(1).getShortTeamName() != null ? fixture.getTeamData().get(1).getShortTeamName() : fixture.getTeamData().get(1).getTeamName());

        homeScore.setText(fixture.getTeamData().get(0).getScore());
        awayScore.setText(fixture.getTeamData().get(1).getScore());

        // Add extra info if required e.g. Penalties
        if (fixture.getTeamData().get(0).getPenaltyShootOutScore() != null && fixture.getTeamData().get(1).getPenaltyShootOutScore() != null) {

            // Both penalty scores must be integer strings. The winner's score is printed first:
            // home 4 and away 3 gives "home name win 4-3 on penalties", and home 2 and away 4
            // gives "away name win 4-2 on penalties".
            int homePenalties = Integer.valueOf(fixture.getTeamData().get(0).getPenaltyShootOutScore());
            int awayPenalties = Integer.valueOf(fixture.getTeamData().get(1).getPenaltyShootOutScore());

            if (homePenalties > awayPenalties) {
                extraInfo.setText(fixture.getTeamData().get(0).getTeamName() + " win " + homePenalties + "-" + awayPenalties + " on penalties");
                extraInfo.setVisibility(View.VISIBLE);
            } else {
                extraInfo.setText(fixture.getTeamData().get(1).getTeamName() + " win " + awayPenalties + "-" + homePenalties + " on penalties");
                extraInfo.setVisibility(View.VISIBLE);
            }

        } else {
            extraInfo.setVisibility(View.GONE);
        }

        // Home crest
        if (fixture.getTeamData().get(0).getTeamCrest() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrest())
                    .fitCenter()
                    .into(homeCrest);
        }

        // Away crest
        if (fixture.getTeamData().get(1).getTeamCrest() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrest())
                    .fitCenter()
                    .into(awayCrest);
        }

        // Home custom crest - if exists
        if (fixture.getTeamData().get(0).getTeamCrestCustom() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(homeCrest);
        }

        // Away custom crest - if exists
        if (fixture.getTeamData().get(1).getTeamCrestCustom() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(awayCrest);
        }

        homeEventsRecycler = findViewById(R.id.match_centre_home_events);
        awayEventsRecycler = findViewById(R.id.match_centre_away_events);

        homeEventsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        awayEventsRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Each team's events come from its own teamData entry, with entry 0 in the home list and
        // entry 1 in the away list.
        homeEventsAdapter = new MatchEventsAdapter(mContext, fixture.getTeamData().get(0).getTeamEvents());
        homeEventsRecycler.setAdapter(homeEventsAdapter);

        awayEventsAdapter = new MatchEventsAdapter(mContext, fixture.getTeamData().get(1).getTeamEvents());
        awayEventsRecycler.setAdapter(awayEventsAdapter);
    }

    /**
     * Switches to the pre-match layout with team names and crests, using the short name when
     * present and the full name otherwise. Custom crests, when present, are loaded after the
     * standard ones and replace them.
     */
    private void showPreMatchElements(Fixture fixture) {

        preMatchContainer.setVisibility(View.VISIBLE);
        inMatchContainer.setVisibility(View.GONE);

        // Display the short team name if it is available
        homeTeamPre.setText(fixture.getTeamData().get(0).getShortTeamName() != null ? fixture.getTeamData().get(0).getShortTeamName() : fixture.getTeamData().get(0).getTeamName());
        awayTeamPre.setText(fixture.getTeamData().get(1).getShortTeamName() != null ? fixture.getTeamData().get(1).getShortTeamName() : fixture.getTeamData().get(1).getTeamName());

        // Home crest
        if (fixture.getTeamData().get(0).getTeamCrest() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrest())
                    .fitCenter()
                    .into(homeCrestPre);
        }

        // Away crest
        if (fixture.getTeamData().get(1).getTeamCrest() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrest())
                    .fitCenter()
                    .into(awayCrestPre);
        }

        // Home custom crest - if exists
        if (fixture.getTeamData().get(0).getTeamCrestCustom() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(0).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(homeCrestPre);
        }

        // Away custom crest - if exists
        if (fixture.getTeamData().get(1).getTeamCrestCustom() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + fixture.getTeamData().get(1).getTeamCrestCustom() + ".png")
                    .fitCenter()
                    .into(awayCrestPre);
        }
    }

    /**
     * Runs a countdown with one-second ticks to getKickOffUTCTimestamp, which must be in epoch
     * milliseconds like System.currentTimeMillis. A kick-off in the past sets all four fields to 0
     * and hides the countdown; with hoursUntil at 0 and minutesUntil at 0, the live button checks
     * then pass.
     */
    private void setCountdownTimer(Fixture fixture) {

        Log.d(TAG, "setCountdownTimer");

        final long timeDelta = fixture.getKickOffUTCTimestamp() - System.currentTimeMillis();

        if (timeDelta > 0) {

            // Each redraw calls this again, so the previous timer is cancelled first to keep a
            // single timer writing the fields and views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Set-up the countdown timer
            countDownTimer = new CountDownTimer(timeDelta, 1000) {

                public void onTick(long millisUntilFinished) {

                    // Each unit is taken off before the next is computed. Example: 90,061,000 ms
                    // gives 1 day (86,400,000), leaving 3,661,000; then 1 hour (3,600,000),
                    // leaving 61,000; then 1 minute, leaving 1,000; then 1 second, shown as 01 01
                    // 01 01.
                    daysUntil = (millisUntilFinished / (1000 * 60 * 60 * 24));
                    millisUntilFinished -= daysUntil * (1000 * 60 * 60 * 24);

                    hoursUntil = (millisUntilFinished / (1000 * 60 * 60));
                    millisUntilFinished -= hoursUntil * (1000 * 60 * 60);

                    minutesUntil = (millisUntilFinished / (1000 * 60));
                    millisUntilFinished -= minutesUntil * (1000 * 60);

                    secondsUntil = (millisUntilFinished / 1000);

                    String formattedDaysUntil = String.format("%02d", daysUntil);
                    countdownTimerDays.setText(formattedDaysUntil);

                    String formattedHoursUntil = String.format("%02d", hoursUntil);
                    countdownTimerHours.setText(formattedHoursUntil);

                    String formattedMinutesUntil = String.format("%02d", minutesUntil);
                    countdownTimerMinutes.setText(formattedMinutesUntil);

                    String formattedSecondsUntil = String.format("%02d", secondsUntil);
                    countdownTimerSeconds.setText(formattedSecondsUntil);
                }

                // At the end the countdown is hidden; the four fields keep the last tick's values.
                public void onFinish() {
                    countdownContainer.setVisibility(View.GONE);
                }

            }.start();

        } else {

            daysUntil = 0;
            hoursUntil = 0;
            minutesUntil = 0;
            secondsUntil = 0;

            countdownContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the pager and tabs once; later calls only broadcast
     * match-centre-update so the tab pages can refresh. The keys differ: the first bundle carries
     * the fixture under MATCH_CENTRE_FIXTURE, while the update carries it under FIXTURE_DATA, and
     * both carry MATCH_CENTRE_SQUAD_LIST.
     */
    private void setupMatchCentreTabs(final Fixture fixture) {

        // Show the Tabs layout
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setNestedScrollingEnabled(true);

        // Only load the Tabs if none have already been created
        if (tabLayout.getTabCount() == 0) {

            // The same title array goes to the pager adapter, whose pages the tabs are then built
            // from.
            final String[] tabList = {"Min by min", "Lineups", "Stats", "Today's Games", "Table"};

            tabLayout.removeAllTabs();

            for (String tab : tabList) {
                tabLayout.addTab(tabLayout.newTab());
            }

            // Set up the screen's view pager with the fixture data
            Bundle bundle = new Bundle();
            bundle.putSerializable("MATCH_CENTRE_FIXTURE", fixture);
            bundle.putSerializable("MATCH_CENTRE_SQUAD_LIST", (Serializable) squadList);
            ParentTabsPagerAdapter pagerAdapter = new ParentTabsPagerAdapter(getSupportFragmentManager(), tabList, bundle);

            viewPager.setAdapter(pagerAdapter);
            // Keeps the tab indicator in step when the user swipes pages; the tab listener below
            // moves the pager when a tab is tapped.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            // Remove the saved instance state to avoid state conflicts
            viewPager.setSaveEnabled(false);

            // setupWithViewPager rebuilds the tab list from the pager adapter, after which the tab
            // mode and listener are applied.
            tabLayout.setupWithViewPager(viewPager);

            // Set the display mode on runtime
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Nothing to do
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Nothing to do
                }
            });

        } else {

            // Update the screens
            Intent i = new Intent("match-centre-update");
            Bundle bundle = new Bundle();
            bundle.putSerializable("FIXTURE_DATA", fixture);
            bundle.putSerializable("MATCH_CENTRE_SQUAD_LIST", (Serializable) squadList);
            i.putExtras(bundle);
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        }
    }

    /**
     * Used for PreMatch fixtures on other days. New MATCH_PARENT params make the header fill the
     * screen, and the scroll flags and behaviour are then set on those new params objects, so the
     * replacement has to happen first.
     */
    public void disableScroll() {

        //When you want to disable scrolling the Toolbar
        //1. Make the app bar and the collapsing toolbar fill their parents
        appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT));
        collapsingToolbar.setLayoutParams(new AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.MATCH_PARENT));
        //2. Set the scroll flags to 0 so the Collapsing Toolbar Layout does not listen to nested scroll views
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                collapsingToolbar.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbar.setLayoutParams(params);
        // 3. disable scroll by setting touch behaviour to null
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams)
                appBarLayout.getLayoutParams();
        p.setBehavior(null);
        appBarLayout.setLayoutParams(p);
    }

    /**
     * Reverses disableScroll. With the behaviour restored and EXIT_UNTIL_COLLAPSED set, a full
     * collapse brings the offset to the total scroll range, where onOffsetChangedListener shows
     * the toolbar scoreboard.
     */
    public void enableScroll() {

        //When you want to enable scrolling the Toolbar
        //1. Make the app bar wrap its content
        appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        //2. set the scroll flags so the toolbar scrolls and collapses
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbar.setLayoutParams(params);
        //3. enable scroll by setting touch behaviour
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        p.setBehavior(new AppBarLayout.Behavior());
        appBarLayout.setLayoutParams(p);
    }

    /**
     * Sorts the vertical offset i into three states: 0 means fully expanded, an absolute value at
     * or beyond getTotalScrollRange means fully collapsed, and anything between means mid-scroll.
     * Only the collapsed state shows the match scoreboard in place of the normal toolbar.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        // Starts null, so the first callback always applies a visibility change.
        private State state;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            if (i == 0) {

                if (state != State.EXPANDED) {

                    Log.d(TAG, "Expanded");

                    toolbarContainer.setVisibility(View.VISIBLE);
                    toolbarMatchContainer.setVisibility(View.GONE);
                }

                state = State.EXPANDED;

            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {

                if (state != State.COLLAPSED) {

                    toolbarContainer.setVisibility(View.GONE);
                    toolbarMatchContainer.setVisibility(View.VISIBLE);
                }

                state = State.COLLAPSED;

            } else {

                if (state != State.IDLE) {

                    toolbarContainer.setVisibility(View.VISIBLE);
                    toolbarMatchContainer.setVisibility(View.GONE);
                }

                state = State.IDLE;
            }
        }
    };

    /**
     * Loads the squad for teamID from base_api_url plus squad_list_url, stores it in squadList,
     * and redraws with the current fixture so the tabs receive it. The timeout is 20000 ms, longer
     * than the 5000 ms of the other requests. Errors are ignored and leave squadList null.
     */
    private void getSquadData(String teamID) {

        Uri.Builder builder = new Uri.Builder();

        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.squad_list_url));
        builder.appendQueryParameter("teamID", teamID);

        String getURL = builder.build().toString();

        Log.d(TAG, getURL);

        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();

                        try {
                            squadList = gson.fromJson(response.getString("body"), new TypeToken<List<Player>>() {
                            }.getType());

                            // Update the fixture on the screen that also has the squad list data
                            addFixtureToScreen(fixture);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Add a request for retrying
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    /**
     * Unregisters the receiver from all seven actions and stops the countdown, so no tick writes
     * to views after destruction. onPause has already cleared the refresh loop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to the views this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Refresh period in milliseconds: 60000 ms is one minute, used both for the first delay after
     * onResume and between refreshes.
     */
    private static final int INTERVAL = 60000;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, the main thread,
     * so mHandlerTask runs there.
     */
    Handler mHandler = new Handler();

    /**
     * Requests a fresh fixture through getSingleMatch unless the match is FullTime, then reposts
     * itself in every case. Once the match is FullTime the task keeps rescheduling but makes no
     * more requests until onPause clears it.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {

            // Update the match data if it is not finished
            if (fixture != null) {

                if (!fixture.getPeriod().equals("FullTime")) {

                    getSingleMatch(fixture);
                }
            }

            // Loop it again
            mHandler.postDelayed(mHandlerTask, INTERVAL);
        }
    };

    /**
     * Runs the first refresh at once and starts the self-reposting loop. Nothing here checks for a
     * loop that is already running, so callers must clear any existing one before calling this.
     */
    void startRepeatingTask() {
        mHandlerTask.run();
    }

    /**
     * Removes everything queued on mHandler: the delayed start and the self-reposting mHandlerTask.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The onResume and onPause pair keeps at most one loop: onPause clears everything queued on
     * mHandler, and each resume queues one new starter.
     */
    @Override
    public void onResume() {
        // The activity has become visible (it is now "resumed").

        Log.d(TAG, "onResume");

        super.onResume();
        // The first refresh happens 60 s after resume, through mHandler. From then on
        // mHandlerTask reposts itself on mHandler every INTERVAL ms.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startRepeatingTask();
            }
        }, INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRepeatingTask();
    }
}
